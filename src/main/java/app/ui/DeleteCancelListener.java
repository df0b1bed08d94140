/*
 * Closes the fragment's delete-folder dialog and leaves the folder and the home screen untouched.
 */
package app.ui;

import android.view.View;

public class DeleteCancelListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public DeleteCancelListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.deleteFolderDialog.dismiss();
    }
}
