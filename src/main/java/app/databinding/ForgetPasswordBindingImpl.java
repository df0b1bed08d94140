/*
 * Builds the forget-password binding. mapBindings gathers the root and the seven id-tagged views
 * into an eight-slot array. The private constructor then casts slots 1 to 7 into the base fields
 * in table order, tags the root and invalidates the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

// Data binding implementation for the forget-password screen: slot 0 is the root, the ids fill the slots after it.
public class ForgetPasswordBindingImpl extends ForgetPasswordBinding {

    /**
     * Slot numbers here must match the cast positions below. A mismatch hands a field the wrong
     * view, or throws ClassCastException when the type differs.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(jun.fan.privacy.R.id.iv_forget_password_back, 1);
        viewIndexes.put(jun.fan.privacy.R.id.tv_forget_password_problem, 2);
        viewIndexes.put(jun.fan.privacy.R.id.et_forget_password_answer, 3);
        viewIndexes.put(jun.fan.privacy.R.id.et_forget_password, 4);
        viewIndexes.put(jun.fan.privacy.R.id.et_forget_password_again, 5);
        viewIndexes.put(jun.fan.privacy.R.id.iv_forget_password_see, 6);
        viewIndexes.put(jun.fan.privacy.R.id.iv_forget_password_confirm, 7);
    }
    public ForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, then seven ids, from iv_forget_password_back at 1 to
        // iv_forget_password_confirm at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIndexes));
    }
    private ForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
}
