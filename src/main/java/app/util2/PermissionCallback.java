package app.util2;

/**
 * 权限回调接口
 */
public interface PermissionCallback {

    /**
     * Reached once no permission is denied. onPermissionDenied is also reached from the dialog's
     * cancel button.
     */
    void onPermissionGranted();

    void onPermissionDenied();

}
