/*
 * Binding for a layout whose root is a LinearLayout holding one TextView with id tv_msg; it
 * declares no variables, so setVariable and onFieldChange accept nothing, and dirtyFlags only
 * records whether a rebind is pending.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

public class MessageBinding extends TextViewBinding {

    /**
     * Puts tv_msg in slot 1 of the array that mapBindings fills; slot 0 holds the root, which is
     * why the constructor asks for 2 slots.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(ResourceIds.tv_msg, 1);
    }

    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    public MessageBinding(DataBindingComponent bindingComponent, View root) {
        // If the layout has no view with id tv_msg, bindings[1] stays null and the TextView handed
        // to the parent is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, idMap));
    }

    // 布局中的视图只取一次，再交给父类
    private MessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);

        rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on the root once it is bound, then tags the root with this binding
        // under the dataBinding id so the binding can be found from the view.
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Starts at 1 so hasPendingBindings() reports pending changes until executeBindings() clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Setting 0 here is the only way hasPendingBindings() turns false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingVariable) {
        // Returns false because the binding was built with a local field count of 0, so no
        // observed field can change.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled; false tells the caller the id was ignored.
        return false;
    }
}
