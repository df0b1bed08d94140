package app.activity;

import android.content.Context;

/**
 * Reads the system status bar height.
 */
public class StatusBarHelper {

    /** The "status_bar_height" dimension of the system, or 0 when it is missing. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            return context.getResources().getDimensionPixelSize(id);
        }
        return 0;
    }
}
