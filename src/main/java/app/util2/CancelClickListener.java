/*
 * Dismisses the permission dialog and reports denial through the owning fragment's callback.
 */
package app.util2;

import android.content.DialogInterface;

/**
 * 对话框点击监听
 */
public class CancelClickListener implements DialogInterface.OnClickListener {

    public final PermissionFragment fragment;

    public CancelClickListener(PermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.callback.onPermissionDenied();
    }
}
