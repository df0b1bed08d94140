/*
 * Holds a WebView and a ProgressBar as final fields for a layout binding, and passes the remaining
 * constructor arguments to ViewsOnlyBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

public abstract class WebViewBindingBase extends ViewsOnlyBinding {

    public final ProgressBar progressBar;

    public final WebView webView;

    public WebViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }

}
