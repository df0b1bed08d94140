/*
 * Holds the unlock screen's views as final fields: a back icon, six password digit views, a forget
 * text and a numeric keyboard. LoginPasswordBindingImpl fills them from its slots 1 to 9 in
 * parameter order, which matches the field order.
 */
package app.databinding;

import android.view.View;

/**
 * View bindings for the unlock screen.
 */
public abstract class LoginPasswordBinding extends ViewsOnlyBinding {
    public final android.widget.ImageView backIcon;
    /**
     * pwdDigit1 through pwdDigit6 receive tv_password_1 through tv_password_6 from slots 2 to 7,
     * so digit n maps to id tv_password_n.
     */
    public final stark.app.base.view.MyPasswordTextView pwdDigit1;
    public final stark.app.base.view.MyPasswordTextView pwdDigit2;
    public final stark.app.base.view.MyPasswordTextView pwdDigit3;
    public final stark.app.base.view.MyPasswordTextView pwdDigit4;
    public final stark.app.base.view.MyPasswordTextView pwdDigit5;
    public final stark.app.base.view.MyPasswordTextView pwdDigit6;
    /**
     * forgetText comes from tv_input_password_forget in slot 8.
     */
    public final android.widget.TextView forgetText;
    /**
     * keyboard is the last slot, 9, from nk_input_password.
     */
    public final stark.app.base.view.NumericKeyboard keyboard;
    public LoginPasswordBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView backIcon
        , stark.app.base.view.MyPasswordTextView pwdDigit1
        , stark.app.base.view.MyPasswordTextView pwdDigit2
        , stark.app.base.view.MyPasswordTextView pwdDigit3
        , stark.app.base.view.MyPasswordTextView pwdDigit4
        , stark.app.base.view.MyPasswordTextView pwdDigit5
        , stark.app.base.view.MyPasswordTextView pwdDigit6
        , android.widget.TextView forgetText
        , stark.app.base.view.NumericKeyboard keyboard
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.pwdDigit1 = pwdDigit1;
        this.pwdDigit2 = pwdDigit2;
        this.pwdDigit3 = pwdDigit3;
        this.pwdDigit4 = pwdDigit4;
        this.pwdDigit5 = pwdDigit5;
        this.pwdDigit6 = pwdDigit6;
        this.forgetText = forgetText;
        this.keyboard = keyboard;
    }
}
