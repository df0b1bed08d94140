package app.main.vault;

import android.app.Activity;

import app.privacy.ActivityHolder;

/**
 * Holds the activity that the privacy dialog's spans and buttons act on.
 */
public class PrivacyCallback extends ActivityHolder {
    public final Activity activity;

    public PrivacyCallback(Activity activity) {
        this.activity = activity;
    }
}
