/*
 * Handles the dialog's settings button by dismissing the dialog and opening this app's system
 * details page, where permissions can be turned on by hand.
 */
package app.util2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 对话框点击监听
 */
public class OpenSettingsListener implements DialogInterface.OnClickListener {

    public final PermissionFragment fragment;

    public OpenSettingsListener(PermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        /* 取消对话框 */
        dialog.dismiss();
        Intent intent = new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package",
                fragment.activity.getPackageName(), null);
        intent.setData(uri);
        // This request code is 55, while PermissionFragment only handles code 66 in
        // onRequestPermissionsResult, so returning from settings does not go through that branch.
        final int REQUEST_CODE_EXTERNAL_STORAGE_PERMISSION = 55;
        fragment.startActivityForResult(intent,
                REQUEST_CODE_EXTERNAL_STORAGE_PERMISSION);

    }
}
