/*
 * Holds the forget-password screen's seven views as final fields: a back icon, a problem text, an
 * answer field, two password fields, a see icon and a confirm text. ForgetPasswordBindingImpl
 * passes slots 1 to 7 in this parameter order, which matches the field order.
 */
package app.databinding;

import android.view.View;

/**
 * View bindings for the forget-password screen.
 */
public abstract class ForgetPasswordBinding extends ViewsOnlyBinding {
    public final android.widget.ImageView backIcon;
    public final android.widget.TextView problemText;
    public final android.widget.EditText answerInput;
    /**
     * passwordInput receives et_forget_password, and confirmPasswordInput receives
     * et_forget_password_again.
     */
    public final android.widget.EditText passwordInput;
    public final android.widget.EditText confirmPasswordInput;
    public final android.widget.ImageView seeIcon;
    /**
     * confirmIcon is typed TextView and receives the view with id iv_forget_password_confirm.
     */
    public final android.widget.TextView confirmIcon;
    public ForgetPasswordBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView backIcon
        , android.widget.TextView problemText
        , android.widget.EditText answerInput
        , android.widget.EditText passwordInput
        , android.widget.EditText confirmPasswordInput
        , android.widget.ImageView seeIcon
        , android.widget.TextView confirmIcon
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.problemText = problemText;
        this.answerInput = answerInput;
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.seeIcon = seeIcon;
        this.confirmIcon = confirmIcon;
    }
}
