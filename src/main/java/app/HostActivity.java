package app;

import app.main.vault.PrivacyCallback;

import stark.app.base.HomeActivity;

/**
 * The home activity as seen by the first-start privacy dialog's listeners and spans.
 */
public class HostActivity extends PrivacyCallback {

    public HostActivity(HomeActivity activity) {
        super(activity);
    }
}
