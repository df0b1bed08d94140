package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of a photo list screen with select-all and delete controls.
 */
public abstract class PhotoBindingBase extends ViewDataBinding {

    public final ImageView ivBack;

    public final RecyclerView rvSong;

    public final TextView tvSongNoneData;

    public final LinearLayout llSongSelectAll;

    public final TextView tvSongSelectAll;

    public final TextView tvDelete;

    /**
     * Subclasses must pass views in this parameter order, which differs from the field order.
     */
    public PhotoBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, LinearLayout llSongSelectAll, RecyclerView rvSong, TextView tvDelete, TextView tvSongSelectAll, TextView tvSongNoneData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llSongSelectAll = llSongSelectAll;
        this.rvSong = rvSong;
        this.tvDelete = tvDelete;
        this.tvSongSelectAll = tvSongSelectAll;
        this.tvSongNoneData = tvSongNoneData;
    }

}
