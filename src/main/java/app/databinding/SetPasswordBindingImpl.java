package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

// Data binding implementation for the set-password screen
public class SetPasswordBindingImpl extends SetPasswordBindingBase {

    /**
     * Eight ids fill slots 1 to 8 and slot 0 holds the root layout, which is why the array is
     * sized 9.
     */
    public static final  SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(jun.fan.privacy.R.id.iv_set_password_back, 1);
        viewIndexes.put(jun.fan.privacy.R.id.et_set_password, 2);
        viewIndexes.put(jun.fan.privacy.R.id.iv_set_password_see, 3);
        viewIndexes.put(jun.fan.privacy.R.id.et_set_password_again, 4);
        viewIndexes.put(jun.fan.privacy.R.id.tv_set_password_problem, 5);
        viewIndexes.put(jun.fan.privacy.R.id.iv_set_password_refresh, 6);
        viewIndexes.put(jun.fan.privacy.R.id.et_set_password_answer, 7);
        viewIndexes.put(jun.fan.privacy.R.id.iv_set_password_confirm, 8);
    }
    /**
     * Starts with every bit set. The constructor narrows it to 0x2 before calling requestRebind().
     */
    public long dirtyFlags = -1L;
    public final  LinearLayout rootLayout;
    public SetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexes));
    }
    private SetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order here is not slot order: problemText receives slot 5, backButton slot 1 and
        // refreshButton slot 6. Each cast must match the view type at its slot.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Written under the lock that hasPendingBindings() and executeBindings() use, so
        // hasPendingBindings() sees a nonzero value once this block ends.
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work.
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
