/*
 * Binds the tools layout to four image views and has no data variables. The public constructor has
 * mapBindings fill five slots: slot 0 is the root LinearLayout and slots 1 to 4 are the ids in
 * viewIndexes, which are then passed up to ToolsBindingBase. dirtyFlags is the only mutable state.
 * It is set to 0x2 at construction and by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings, all under this instance's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

// Data binding implementation for the tools screen
public class ToolsBindingImpl extends ToolsBindingBase {

    public static final  SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(jun.fan.privacy.R.id.iv_tools_flash_light, 1);
        viewIndexes.put(jun.fan.privacy.R.id.iv_tools_decimeter, 2);
        viewIndexes.put(jun.fan.privacy.R.id.iv_tools_altitude_needle, 3);
        viewIndexes.put(jun.fan.privacy.R.id.iv_tools_back, 4);
    }
    /**
     * Starts as -1, with every bit set, and is narrowed to 0x2 in the constructor.
     */
    public long dirtyFlags = -1L;
    public final  LinearLayout rootLayout;
    public ToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }
    private ToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: compassButton takes slot 3
        // (iv_tools_altitude_needle), backButton slot 4, decibelButton slot 2 and flashlightButton
        // slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Written under the lock shared with hasPendingBindings() and executeBindings(), before requestRebind() runs.
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Accepts no variable ids; returning false tells the caller the id was not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
