package app.util2;

/**
 * 权限回调接口
 */
public interface PermissionCallback {

    /**
     * Reached from PermissionFragment or from its dialog's cancel button.
     */
    void onPermissionGranted();

    void onPermissionDenied();

}
