/*
 * Builds the unlock screen binding. mapBindings gathers the root and nine id-tagged views into a
 * ten-slot array. The private constructor then casts slots 1 to 9 into the base fields, tags the
 * root with this binding and invalidates it last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

// Data binding implementation for the unlock screen: slot 0 is the root, the ids fill the slots after it.
public class LoginPasswordBindingImpl extends LoginPasswordBinding {

    /**
     * Each id's slot number must equal its cast position in the private constructor; swapping two
     * digit ids here would swap the digit views.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(jun.fan.privacy.R.id.iv_input_password_back, 1);
        viewIndexes.put(jun.fan.privacy.R.id.tv_password_1, 2);
        viewIndexes.put(jun.fan.privacy.R.id.tv_password_2, 3);
        viewIndexes.put(jun.fan.privacy.R.id.tv_password_3, 4);
        viewIndexes.put(jun.fan.privacy.R.id.tv_password_4, 5);
        viewIndexes.put(jun.fan.privacy.R.id.tv_password_5, 6);
        viewIndexes.put(jun.fan.privacy.R.id.tv_password_6, 7);
        viewIndexes.put(jun.fan.privacy.R.id.tv_input_password_forget, 8);
        viewIndexes.put(jun.fan.privacy.R.id.nk_input_password, 9);
    }
    public LoginPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0, then nine ids, ending with nk_input_password at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIndexes));
    }
    private LoginPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (stark.app.base.view.MyPasswordTextView) bindings[2]
            , (stark.app.base.view.MyPasswordTextView) bindings[3]
            , (stark.app.base.view.MyPasswordTextView) bindings[4]
            , (stark.app.base.view.MyPasswordTextView) bindings[5]
            , (stark.app.base.view.MyPasswordTextView) bindings[6]
            , (stark.app.base.view.MyPasswordTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (stark.app.base.view.NumericKeyboard) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        // The tag lets DataBindingUtil.getBinding(root) return this binding; invalidation follows
        // once every field is set.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
}
