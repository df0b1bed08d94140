package app.privacy;

/**
 * Passed to the privacy dialog's spans and listeners; it carries no state.
 */
public class PrivacyDialogHelper {
}
