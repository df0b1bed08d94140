package app.dialog;

import android.app.Dialog;

/**
 * Type of the loading dialog kept by the activity base.
 */
public class BaseDialog extends Dialog {

    protected BaseDialog(){
        super(null);
    }
}
