/*
 * Holds the compass screen's views as public final fields, together with the presenter currently
 * bound. The subclass implements setViewModel, sets the change flags and schedules rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.diagnostic.device.CompassPresenter;

public abstract class CompassBindingBase extends ViewDataBinding {

    public final TextView ivBack;

    public final TextView tvCompassLatitude;

    public final TextView tvCompassLongitude;

    public final ImageView ivCompass;

    public final TextView tvCompassDegree;

    public final TextView tvCompassDirection;

    /**
     * Written by setViewModel and read once at the start of each pass. It may be null.
     */
    public CompassPresenter mViewModel;

    public CompassBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCompass, TextView ivBack, TextView tvCompassDegree, TextView tvCompassDirection, TextView tvCompassLatitude, TextView tvCompassLongitude) {
        // _localFieldCount sizes the observer slots. CompassBinding passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCompass = ivCompass;
        this.ivBack = ivBack;
        this.tvCompassDegree = tvCompassDegree;
        this.tvCompassDirection = tvCompassDirection;
        this.tvCompassLatitude = tvCompassLatitude;
        this.tvCompassLongitude = tvCompassLongitude;
    }

    public abstract void setViewModel(CompassPresenter mViewModel);

}
