/*
 * Hosts a WebView that opens a fixed page with JavaScript enabled and caching turned off. The
 * WebViewClient shows and hides a progress bar around page loads and blocks one exact URL, and the
 * WebChromeClient updates that bar and shows page alerts in a native dialog. The fragment itself
 * is exposed to page scripts under the name "android". Back key presses step through page history
 * before falling through to the host, and onDestroyView detaches and destroys the view.
 */
package app.ui;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import app.databinding.WebViewBindingBase;
import app.mvvm.base.BaseBindingFragment;
import jun.fan.privacy.R;

public class WebFragment extends BaseBindingFragment<WebViewBindingBase> {

    @Override
    public void initData() {
    }

    public WebView webView;
    /**
     * Shares the progress bar with chromeClient: this client toggles its visibility, and
     * chromeClient sets its value.
     */
    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            binding.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("oriel","拦截url:"+url);
            if(url.equals("http://www.google.com/")) {
                Toast.makeText(requireActivity(), "国内不能访问google,拦截该url", Toast.LENGTH_LONG).show();
                // Returning true cancels the navigation; the super call returns false, which lets
                // the WebView load the URL itself.
                return true;//表示我已经处理过了
            }

            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    public WebChromeClient chromeClient =new WebChromeClient(){

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log.e("oriel", "网页标题:" + title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            binding.progressBar.setProgress(newProgress);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setMessage(message).setPositiveButton("确定", null);
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
            result.confirm();
            return true;
        }
    };

    @Override
    public void initView() {
        webView = binding.webView;

        // Nothing in this call waits for the page, so the clients and settings below are set while
        // it loads.
        webView.loadUrl("https://zhidao.baidu.com/question/680467168059728012.html");
        //支持javascript交互
        webView.addJavascriptInterface(this, "android");

        webView.setWebChromeClient(chromeClient);

        webView.setWebViewClient(webViewClient);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置支持JS
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置不用缓存
        webSettings.setAllowContentAccess(true);//允许访问内容提供者
        webSettings.setDatabaseEnabled(true);//开启 database storage API 功能
        webSettings.setDomStorageEnabled(true); //开启 DOM storage API 功能
        webSettings.setSavePassword(false);//关闭密码保存提醒功能
        webSettings.setSaveFormData(false);//禁用保存表单数据
        webSettings.setUseWideViewPort(true);//网页按宽视口自适应显示
        webSettings.setLoadWithOverviewMode(true);

        webView.clearHistory();

        //点击返回上一页面而不是退出浏览器
        webView.setOnKeyListener(new View.OnKeyListener(){
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only a back press with history left is consumed; otherwise false lets the
                // fragment's host handle back normally.
                if(event.getAction() == KeyEvent.ACTION_DOWN && webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK){
                    webView.goBack();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_transfer;
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // Loading an empty page first stops any running page before the view is torn down.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
    //实现js调用方法.该方法执行在子线程中
    @JavascriptInterface
    public void getClient(String params){
        Log.e("oriel", "html调用客户端:" + params);
    }
}
