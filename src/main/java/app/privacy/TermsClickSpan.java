/*
 * Clickable text span without underline; a click passes the target's activity and the asset URL of
 * terms.html to BaseWebviewActivity.u. The target must be a PrivacyCallback, or the cast in
 * onClick throws.
 */
package app.privacy;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.main.vault.PrivacyCallback;

import stark.common.basic.base.BaseWebviewActivity;

public class TermsClickSpan extends ClickableSpan {
    public final ActivityHolder target;

    public TermsClickSpan(PrivacyDialogHelper helper, ActivityHolder target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        BaseWebviewActivity.u(((PrivacyCallback) target).activity, "file:///android_asset/terms.html");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
