/*
 * Robolectric tests for the home screen: its bottom tabs over a ViewPager, the privacy dialog
 * shown on first start, the vault entries that lead to the password screens, and the web tab.
 * start stores the isFirst flag in sp_config before building the activity, because that flag
 * decides whether the dialog shows. It then idles the main looper so posted work has run. click
 * performs a click and returns the intent it started, or null if none.
 */
package jun.fan.privacy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.ui.HomeFragment;
import app.ui.WebFragment;
import app.util2.StorageUtils;
import stark.app.base.HomeActivity;
import stark.app.base.activity.InputPasswordActivity;
import stark.app.base.activity.SetPasswordActivity;
import stark.app.base.activity.ToolsActivity;
import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static HomeActivity start(boolean first) {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("sp_config", Context.MODE_PRIVATE).edit().putBoolean("isFirst", first).commit();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent click(HomeActivity activity, View view) {
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void bottomIconsSwitchPagesAndToolsIconOpensTools() {
        HomeActivity activity = start(false);
        View home = activity.binding.bottomHomeIcon, transfer = activity.binding.bottomTransferIcon;
        assertTrue(home.isSelected());
        assertFalse(transfer.isSelected());

        transfer.performClick();
        // Page 1 is the transfer tab. Only one of the two icons is selected at a time.
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertTrue(transfer.isSelected());
        assertFalse(home.isSelected());
        home.performClick();
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertTrue(home.isSelected());
        assertFalse(transfer.isSelected());

        Intent tools = click(activity, activity.binding.toolsIcon);
        assertEquals(ToolsActivity.class.getName(), tools.getComponent().getClassName());
        // The tools screen opens with the open animation as its enter transition.
        assertEquals(R.anim.open, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        // Building the tools screen from the started intent checks that the intent starts it and
        // that the screen inflates its binding.
        assertNotNull(Robolectric.buildActivity(ToolsActivity.class, tools).setup().get().binding);
    }

    @Test
    public void privacyDialogLinksOpenPolicyAndTermsPages() throws Exception {
        HomeActivity activity = start(true);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The message text is the first child of the dialog's custom view.
        TextView content = (TextView) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0);
        Spanned text = (Spanned) content.getText();
        String[] pages = {"privacy.html", "terms.html"};
        String[] words = {"《隐私政策》", "《用户协议》"};
        for (int i = 0; i < 2; i++) {
            int at = text.toString().indexOf(words[i]);
            // Exactly one clickable span must cover the first character of each bracketed link
            // word.
            ClickableSpan[] spans = text.getSpans(at, at + 1, ClickableSpan.class);
            assertEquals(1, spans.length);
            spans[0].onClick(content);
            Intent page = shadowOf(activity).getNextStartedActivity();
            BaseWebviewActivity web = Robolectric.buildActivity(BaseWebviewActivity.class, page).setup().get();
            // The web screen's content root holds its WebView as the first child.
            WebView webView = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals("file:///android_asset/" + pages[i], shadowOf(webView).getLastLoadedUrl());
            // Opening the asset checks that the page named in the URL is packaged; open throws if
            // it is not.
            web.getAssets().open(pages[i]).close();
        }
    }

    @Test
    public void privacyDialogAgreeIsRememberedAndDisagreeLeaves() {
        HomeActivity first = start(true);
        // The negative button finishes the activity. isFirst stays true, so the next start shows
        // the dialog again.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isFinishing());

        HomeActivity second = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(second.isFinishing());
        // Agreeing writes isFirst as false, so later starts skip the dialog.
        assertFalse(second.getSharedPreferences("sp_config", Context.MODE_PRIVATE).getBoolean("isFirst", true));

        Robolectric.buildActivity(HomeActivity.class).setup();
        // The third start creates no dialog, so the latest one is still the dialog from the second
        // start.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void vaultEntriesGoToSetPasswordElseUnlockWithTheirFlag() {
        // With storage mounted, the folder can be created, and the name stored under fileName
        // makes the home page show the folder row.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertTrue(new File(Environment.getExternalStorageDirectory(), "appOneselfFolder").mkdirs());
        StorageUtils.putConfigValue(RuntimeEnvironment.getApplication(), "fileName", "旅行");
        HomeActivity activity = start(false);
        HomeFragment home = (HomeFragment) activity.fragments.get(0);
        assertEquals(View.VISIBLE, home.binding.folderLayout.getVisibility());
        assertEquals(View.GONE, home.binding.addFolderText.getVisibility());
        assertEquals("旅行", home.binding.folderNameText.getText().toString());

        View[] entries = {home.binding.privatePhotoButton, home.binding.privateVideoButton,
                home.binding.privateWordButton, home.binding.privateDailyButton, home.binding.folderLayout};
        // With no password stored, every entry opens the set-password screen, the folder row
        // included.
        Intent set = null;
        for (View entry : entries) {
            set = click(activity, entry);
            assertEquals(SetPasswordActivity.class.getName(), set.getComponent().getClassName());
        }
        // Building the last set-password intent checks that the screen starts from it.
        Robolectric.buildActivity(SetPasswordActivity.class, set).setup();

        // Once a password exists, each entry opens the unlock screen instead, with flags "1" to
        // "5" in the order listed. Only the folder row, flag 5, also passes the folder name.
        StorageUtils.putConfigValue(activity, "password", "123456");
        for (int i = 0; i < entries.length; i++) {
            Intent unlock = click(activity, entries[i]);
            assertEquals(InputPasswordActivity.class.getName(), unlock.getComponent().getClassName());
            assertEquals(String.valueOf(i + 1), unlock.getStringExtra("flag"));
            assertEquals(i == 4 ? "旅行" : null, unlock.getStringExtra("oneselfFolderName"));
            Robolectric.buildActivity(InputPasswordActivity.class, unlock).setup();
        }
    }

    /**
     * Starts home and switches to the second page, which holds the web fragment.
     */
    private static WebFragment transferTab() {
        HomeActivity activity = start(false);
        activity.binding.bottomTransferIcon.performClick();
        return (WebFragment) activity.fragments.get(1);
    }

    @Test
    public void transferTabLoadsWithProgressBarAndBackGoesThroughHistory() {
        WebFragment tab = transferTab();
        WebView webView = tab.webView;
        // Loading begins when the fragment is created, with an https address.
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("https://"));
        assertSame(tab.webViewClient, shadowOf(webView).getWebViewClient());
        assertSame(tab.chromeClient, shadowOf(webView).getWebChromeClient());

        // The clients are called directly, in the order the page engine would call them. Start
        // shows the bar, progress sets its value, and finish hides it.
        tab.webViewClient.onPageStarted(webView, "https://a/", null);
        assertEquals(View.VISIBLE, tab.binding.progressBar.getVisibility());
        tab.chromeClient.onProgressChanged(webView, 60);
        assertEquals(60, tab.binding.progressBar.getProgress());
        tab.webViewClient.onPageFinished(webView, "https://a/");
        assertEquals(View.GONE, tab.binding.progressBar.getVisibility());

        // WebView hands key events to its (absent) engine, so the key listener is taken from the view.
        View.OnKeyListener keys = ReflectionHelpers.getField(
                ReflectionHelpers.getField(webView, "mListenerInfo"), "mOnKeyListener");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertFalse(keys.onKey(webView, KeyEvent.KEYCODE_BACK, back)); // no history: the host handles back
        shadowOf(webView).pushEntryToHistory("https://a/");
        shadowOf(webView).pushEntryToHistory("https://b/");
        shadowOf(webView).pushEntryToHistory("https://c/");
        // One press, as the system delivers it (down, then up), goes back one page.
        assertTrue(keys.onKey(webView, KeyEvent.KEYCODE_BACK, back));
        keys.onKey(webView, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("https://b/", webView.getUrl());
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
    }

    @Test
    public void transferTabRefusesBlockedAddressAndShowsJsAlerts() {
        WebFragment tab = transferTab();
        WebView webView = tab.webView;
        // true means the fragment handles the address itself and the WebView does not load it. The
        // toast is read after idling the main looper.
        assertTrue(tab.webViewClient.shouldOverrideUrlLoading(webView, "http://www.google.com/"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("国内不能访问google,拦截该url", ShadowToast.getTextOfLatestToast());
        // Any other address returns false and loads as usual.
        assertFalse(tab.webViewClient.shouldOverrideUrlLoading(webView, "https://b/"));

        boolean[] confirmed = {false};
        JsResult result = new JsResult(r -> confirmed[0] = true);
        // true tells the WebView the alert is handled. confirmed shows the result is confirmed at
        // once, while the fragment's own dialog is still showing.
        assertTrue(tab.chromeClient.onJsAlert(webView, "https://b/", "你好", result));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("你好", shadowOf(alert).getMessage().toString());
        assertTrue(confirmed[0]);
    }
}
