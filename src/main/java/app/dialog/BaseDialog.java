/*
 * Dialog base whose constructor is protected, so only subclasses build it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {

    protected BaseDialog(Context context){
        super(context);
    }
}
