package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * View bindings for the tools screen.
 */
public abstract class ToolsBindingBase extends ViewDataBinding {
    public final ImageView buttonOne;
    public final ImageView buttonTwo;
    public final ImageView buttonThree;
    public final ImageView buttonFour;
    /**
     * Parameter order decides which view each field gets. The subclass casts must follow the same
     * order.
     */
    public ToolsBindingBase(Object bindingComponent, View root, int localFieldCount
        , ImageView buttonOne
        , ImageView buttonTwo
        , ImageView buttonThree
        , ImageView buttonFour
        ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
    }
}
