/*
 * Deletes the shared folder path, switches the home screen back to its add-folder prompt, shows a
 * success toast and closes the dialog. The fragment's binding and dialog must still exist when the
 * button is clicked.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import app.util2.StorageUtils;

public class DeleteConfirmListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public DeleteConfirmListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        StorageUtils.deletePath(fragment.folderPath);
        fragment.binding.addFolderText.setVisibility(View.VISIBLE);
        fragment.binding.folderLayout.setVisibility(View.GONE);
        Toast.makeText(fragment.context, "文件夹删除成功", Toast.LENGTH_SHORT).show();
        fragment.deleteFolderDialog.dismiss();
    }
}
