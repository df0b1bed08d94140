package app.privacy;

/**
 * The type the privacy dialog's spans and listeners keep; the object is a PrivacyCallback.
 */
public class ActivityHolder {
}
