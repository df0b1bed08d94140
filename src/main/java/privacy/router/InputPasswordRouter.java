/*
 * Runs only through the PermissionCallback methods. All of its state lives on owner.activity: the
 * flag, context and folder name are read when the grant arrives, so they must already be set by
 * then.
 */
package privacy.router;

import android.content.Intent;

import app.util2.PermissionCallback;

import stark.app.base.activity.PasswordChangeListener;
import stark.app.base.activity.OneselfFolderActivity;
import stark.app.base.activity.PrivateDailyActivity;
import stark.app.base.activity.PrivatePhotoActivity;
import stark.app.base.activity.PrivateVideoActivity;
import stark.app.base.activity.PrivateWordActivity;

/**
 * Once no storage permission is denied, opens the private section chosen by the activity's flag,
 * then closes that activity.
 */
public class InputPasswordRouter implements PermissionCallback{

    public final PasswordChangeListener owner;

    public InputPasswordRouter(PasswordChangeListener owner) {
        this.owner = owner;
    }
    /**
     * A denial does nothing, and the password screen stays open.
     */
    @Override
    public void onPermissionDenied() {

    }

    @Override
    public void onPermissionGranted() {
        Intent intent = null;

        // A switch on a String throws NullPointerException if flag is null. Flags "1" to "4" open
        // the photo, video, word and daily activities, and any value outside "1" to "5" starts
        // nothing.
        switch (owner.activity.flag) {
            case "1":
                owner.activity.startActivity(new Intent(owner.activity.context, PrivatePhotoActivity.class));
                break;
            case "2":
                owner.activity.startActivity(new Intent(owner.activity.context, PrivateVideoActivity.class));
                break;
            case "3":
                owner.activity.startActivity(new Intent(owner.activity.context, PrivateWordActivity.class));
                break;
            case "4":
                owner.activity.startActivity(new Intent(owner.activity.context, PrivateDailyActivity.class));
                break;
            case "5":
                // Only flag "5" passes data: the folder name, under the key oneselfFolderName.
                intent = new Intent(owner.activity.context, OneselfFolderActivity.class);
                intent.putExtra("oneselfFolderName", owner.activity.oneselfFolderName);
                owner.activity.startActivity(intent);
                break;
        }
        // Runs for every flag, including unmatched ones, so the screen closes even when no
        // activity was started.
        owner.activity.finish();
    }
}
