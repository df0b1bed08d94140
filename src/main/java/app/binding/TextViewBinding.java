/*
 * Binding base that keeps one TextView supplied by the subclass; MessageBinding passes the view it
 * mapped to slot 1 and a field count of 0.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding extends ViewDataBinding {

    // views
    public final TextView textView;

    public TextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                    TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}
