/*
 * Receives permission results for request code 66, rechecks which permissions are still denied,
 * and reports the outcome to a callback. If a denied permission can no longer show a rationale, it
 * offers a dialog whose buttons either open app settings or report denial. activity and callback
 * are set by the caller and cleared in onDestroy.
 */
package app.util2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.os.Bundle;

import java.util.List;

/**
 * 权限请求的Fragment
 */
public class PermissionFragment extends Fragment {

    public PermissionCallback callback;

    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //防止因为旋转屏幕等原因销毁 Fragment
        setRetainInstance(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Results for any other request code are ignored, so the request must be made with 66.
        final int REQUEST_CODE_EXTERNAL_STORAGE_PERMISSION = 66;
        if (requestCode == REQUEST_CODE_EXTERNAL_STORAGE_PERMISSION) {
            // The grant state is read fresh from the activity rather than from grantResults.
            List<String> deniedPermissionList = StorageUtils.findDeniedPermissions(activity, permissions);
            if (deniedPermissionList.size() > 0) {
                //当用户点击了拒绝并且勾选了不再询问 则出现此对话框
                for (int i = 0; i < deniedPermissionList.size(); i++) {
                    // Only the first denied permission that returns false here gets a dialog; the
                    // method then returns and the callback is left to the dialog buttons.
                    if (!shouldShowRequestPermissionRationale(deniedPermissionList.get(i))) {
                        final AlertDialog dialog = new AlertDialog.Builder(activity)
                                .setTitle("权限被拒绝")
                                .setMessage("权限管理-->打开拒绝的权限")
                                //用户同意，去打开设置
                                .setPositiveButton("去打开",
                                        new OpenSettingsListener(this))
                                //用户取消了授权
                                .setNegativeButton("取消",
                                        new CancelClickListener(this))
                                .show();
                        return;
                    }
                }
                // Reached when every denied permission can still show a rationale, which means the
                // user may simply be asked again.
                callback.onPermissionDenied();
            } else {
                if (callback != null) {
                    callback.onPermissionGranted();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Dropped so the retained fragment holds no activity after it is destroyed.
        activity = null;
        callback = null;
        super.onDestroy();
    }

}
