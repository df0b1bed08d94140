/*
 * Holds final references to the tools screen's four image views, each assigned once by the
 * constructor from views a subclass has mapped out of the inflated layout, with the rest of the
 * binding lifecycle left to ViewDataBinding and that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * View bindings for the tools screen.
 */
public abstract class ToolsBindingBase extends ViewDataBinding {
    public final ImageView compassButton;
    public final ImageView backButton;
    public final ImageView decibelButton;
    public final ImageView flashlightButton;
    public ToolsBindingBase(Object bindingComponent, View root, int localFieldCount
        , ImageView compassButton
        , ImageView backButton
        , ImageView decibelButton
        , ImageView flashlightButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.compassButton = compassButton;
        this.backButton = backButton;
        this.decibelButton = decibelButton;
        this.flashlightButton = flashlightButton;
    }
}
