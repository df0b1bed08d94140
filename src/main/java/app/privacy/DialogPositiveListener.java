/*
 * Handles agreement by writing the consent flag into the held activity's private preferences, then
 * dismissing the dialog.
 */
package app.privacy;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import app.main.vault.PrivacyCallback;

/**
 * Agree button: remembers the consent ("isFirst" false in "sp_config") and closes the dialog.
 */
public class DialogPositiveListener implements DialogInterface.OnClickListener {
    public final ActivityHolder target;

    public DialogPositiveListener(PrivacyDialogHelper helper, ActivityHolder target) {
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The cast assumes the target is a PrivacyCallback; any other ActivityHolder throws a
        // ClassCastException here.
        Activity activity = ((PrivacyCallback) target).activity;
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the dialog closes without waiting for storage.
        activity.getSharedPreferences("sp_config", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("isFirst", false)
                .apply();
        dialog.dismiss();
    }
}
