/*
 * Handles refusal in the privacy dialog by dismissing it and finishing the activity reached
 * through the target.
 */
package app.privacy;

import android.content.DialogInterface;

import app.main.vault.PrivacyCallback;

/**
 * Disagree button: closes the dialog and leaves the app.
 */
public class DialogNegativeListener implements DialogInterface.OnClickListener {
    public final ActivityHolder target;

    public DialogNegativeListener(PrivacyDialogHelper helper, ActivityHolder target) {
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Unlike the agree button, no preference is written here. The target must be a
        // PrivacyCallback, or the cast on the next line throws.
        dialog.dismiss();
        ((PrivacyCallback) target).activity.finish();
    }
}
