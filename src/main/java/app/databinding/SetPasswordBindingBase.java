/*
 * Holds final references to the set-password screen's three text inputs, two text views, two image
 * views and refresh text view. Each is assigned once in the constructor from views a subclass has
 * already located in the inflated layout. No binding logic lives here; dirty tracking and
 * rebinding belong to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View bindings for the set-password screen.
 */
public abstract class SetPasswordBindingBase extends ViewDataBinding {
    public final EditText passwordInput;
    public final EditText passwordAgainInput;
    public final EditText answerInput;
    public final TextView problemText;
    public final TextView confirmText;
    public final ImageView backButton;
    public final ImageView eyeButton;
    public final TextView refreshButton;
    public SetPasswordBindingBase(Object bindingComponent, View root, int localFieldCount
        , EditText passwordInput
        , EditText passwordAgainInput
        , EditText answerInput
        , TextView problemText
        , TextView confirmText
        , ImageView backButton
        , ImageView eyeButton
        , TextView refreshButton
        ) {
        // localFieldCount goes straight to ViewDataBinding; SetPasswordBindingImpl passes 0
        // because it observes no fields.
        super(bindingComponent, root, localFieldCount);
        this.passwordInput = passwordInput;
        this.passwordAgainInput = passwordAgainInput;
        this.answerInput = answerInput;
        this.problemText = problemText;
        this.confirmText = confirmText;
        this.backButton = backButton;
        this.eyeButton = eyeButton;
        this.refreshButton = refreshButton;
    }
}
