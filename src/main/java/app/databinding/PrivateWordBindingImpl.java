/*
 * Binds the private-word layout to fixed view references and tracks whether a rebind is pending.
 * The public constructor has ViewDataBinding.mapBindings fill nine slots: slot 0 is the root
 * layout and slots 1 to 8 are the ids in viewIndexes. It then passes the cast views up to
 * ListToolbarBinding. No variables or observable fields are bound, so executeBindings only clears
 * dirtyFlags, and the lock on this instance orders that against hasPendingBindings and
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

// Data binding implementation for the private word screen
public class PrivateWordBindingImpl extends ListToolbarBinding {

    /**
     * Maps each layout id to its slot in the array that mapBindings returns; the slot numbers must
     * stay in step with the casts in the private constructor.
     */
    public static final  SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(jun.fan.privacy.R.id.iv_private_word_back, 1);
        viewIndexes.put(jun.fan.privacy.R.id.iv_private_word_add, 2);
        viewIndexes.put(jun.fan.privacy.R.id.rv_private_word, 3);
        viewIndexes.put(jun.fan.privacy.R.id.tv_private_word_no_data, 4);
        viewIndexes.put(jun.fan.privacy.R.id.ll_private_word_select_all, 5);
        viewIndexes.put(jun.fan.privacy.R.id.iv_private_word_select_all, 6);
        viewIndexes.put(jun.fan.privacy.R.id.tv_private_word_delete, 7);
        viewIndexes.put(jun.fan.privacy.R.id.tv_private_word_manager, 8);
    }
    /**
     * Starts with every bit set. The constructor narrows it to 0x2 before calling requestRebind().
     */
    public long dirtyFlags = -1L;
    public final  LinearLayout rootLayout;
    public PrivateWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexes));
    }
    private PrivateWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order differs from slot order, so each cast must match the view
        // type at its slot: slot 2 (iv_private_word_add) is cast to ImageView and slot 1
        // (iv_private_word_back) to TextView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag key, so the
        // library can find the binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
