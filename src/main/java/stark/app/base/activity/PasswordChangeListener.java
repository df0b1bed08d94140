/*
 * Text change listener for the last PIN digit view, holding the InputPasswordActivity it was built
 * with.
 */
package stark.app.base.activity;

import stark.app.base.view.MyPasswordTextView;

public class PasswordChangeListener implements MyPasswordTextView.OnMyTextChangedListener {

    public final InputPasswordActivity activity;

    public PasswordChangeListener(InputPasswordActivity inputPasswordActivity) {
        activity = inputPasswordActivity;
    }

}
