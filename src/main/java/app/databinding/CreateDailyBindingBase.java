/*
 * Exposes the views of the daily-note editor as public final fields, each set once by the
 * constructor from the array the subclass maps. The fields cover the text entry area and a
 * selector panel with a title, a cancel image and a SeekBar. No binding logic lives here; flags
 * and rebinds belong to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CreateDailyBindingBase extends ViewDataBinding {

    public final EditText etCreateDailyContent;

    public final TextView ivCreateDailyBack;

    public final ImageView ivSelectorCancel;

    public final LinearLayout llCreateDailySelector;

    public final LinearLayout llText;

    public final SeekBar sbSelector;

    public final TextView tvCreateDailyColor;

    public final TextView tvCreateDailyConfirm;

    public final TextView tvCreateDailySize;

    public final TextView tvSelectorTitle;

    public CreateDailyBindingBase(Object _bindingComponent, View _root, int _localFieldCount, EditText etCreateDailyContent, TextView ivCreateDailyBack, ImageView ivSelectorCancel, LinearLayout llCreateDailySelector, LinearLayout llText, SeekBar sbSelector, TextView tvCreateDailyColor, TextView tvCreateDailyConfirm, TextView tvCreateDailySize, TextView tvSelectorTitle) {
        // _localFieldCount is the number of observed fields, which is 0 when CreateDailyBinding
        // calls this.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned exactly once here, and the final modifier keeps every view
        // reference fixed for the binding's lifetime.
        this.etCreateDailyContent = etCreateDailyContent;
        this.ivCreateDailyBack = ivCreateDailyBack;
        this.ivSelectorCancel = ivSelectorCancel;
        this.llCreateDailySelector = llCreateDailySelector;
        this.llText = llText;
        this.sbSelector = sbSelector;
        this.tvCreateDailyColor = tvCreateDailyColor;
        this.tvCreateDailyConfirm = tvCreateDailyConfirm;
        this.tvCreateDailySize = tvCreateDailySize;
        this.tvSelectorTitle = tvSelectorTitle;
    }

}
