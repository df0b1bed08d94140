package app.ui.anim;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * A dialog with the given theme that shows the given view.
 */
public class ThemedDialog extends Dialog {

    public ThemedDialog(Context context, View view, int theme) {
        super(context, theme);
        setContentView(view);
    }
}
