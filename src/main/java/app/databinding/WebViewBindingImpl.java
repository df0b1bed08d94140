/*
 * Builds the transfer-tab binding. mapBindings fills a three-slot array from the root using
 * viewIndexes, and the private constructor passes the progress bar and web view on to
 * WebViewBindingBase. It then tags the root with this binding and requests the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

// Data binding implementation for the transfer tab: slot 0 is the root, the ids fill the slots after it.
public class WebViewBindingImpl extends WebViewBindingBase {

    /**
     * Slots 1 and 2 must match the ProgressBar and WebView casts in the private constructor.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(jun.fan.privacy.R.id.pb_transfer, 1);
        viewIndexes.put(jun.fan.privacy.R.id.wv_transfer, 2);
    }
    public WebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 3 covers the root at slot 0 and both mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIndexes));
    }
    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ProgressBar) bindings[1], (android.webkit.WebView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
}
