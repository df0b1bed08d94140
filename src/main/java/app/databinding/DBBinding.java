/*
 * Declares the decibel meter's eight views as final fields, plus a mutable presenter reference.
 * DbResultBindingImpl passes its slots 1 to 8 in this same order. Its executeBindings writes only
 * tvLowest, tvHighest and tvAverage, reading their values through mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.diagnostic.device.AudioTestPresenter;

import stark.app.base.view.CircularProgressView;

/**
 * Views of the decibel meter, plus the presenter whose bean they display.
 */
public abstract class DBBinding extends ViewDataBinding {
    public final ImageView backView;
    public final CircularProgressView progressView;
    public final TextView tvMsg;
    public final TextView tvPrompt;
    public final TextView tvLowest;
    public final TextView tvHighest;
    public final TextView tvAverage;
    public final TextView testText;
    /**
     * Null until setViewModel runs; while it is null, the bound texts are cleared.
     */
    public AudioTestPresenter mViewModel;

    public DBBinding(Object bindingComponent, View root, int localFieldCount, ImageView backView, CircularProgressView progressView, TextView tvMsg, TextView tvPrompt, TextView tvLowest, TextView tvHighest, TextView tvAverage, TextView testText) {
        super(bindingComponent, root, localFieldCount);
        this.backView = backView;
        this.progressView = progressView;
        this.tvMsg = tvMsg;
        this.tvPrompt = tvPrompt;
        this.tvLowest = tvLowest;
        this.tvHighest = tvHighest;
        this.tvAverage = tvAverage;
        this.testText = testText;
    }

    /**
     * DbResultBindingImpl stores the presenter here and schedules a rebind.
     */
    public abstract void setViewModel(AudioTestPresenter mViewModel);
}
