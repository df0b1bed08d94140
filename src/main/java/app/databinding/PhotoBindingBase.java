/*
 * Exposes the photo layout's views as public final fields, each set once by the constructor. The
 * class adds no binding logic and leaves flags and rebinds to its subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PhotoBindingBase extends ViewDataBinding {

    public final ImageView ivPhotoSelectAll;

    public final RecyclerView rvPhoto;

    public final TextView tvPhotoNoData;

    public final LinearLayout llPhotoSelectAll;

    public final TextView tvPhotoManager;

    public final TextView tvDelete;

    public PhotoBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPhotoSelectAll, LinearLayout llPhotoSelectAll, RecyclerView rvPhoto, TextView tvDelete, TextView tvPhotoManager, TextView tvPhotoNoData) {
        // Passes the observed-field count to ViewDataBinding; PhotoBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhotoSelectAll = ivPhotoSelectAll;
        this.llPhotoSelectAll = llPhotoSelectAll;
        this.rvPhoto = rvPhoto;
        this.tvDelete = tvDelete;
        this.tvPhotoManager = tvPhotoManager;
        this.tvPhotoNoData = tvPhotoNoData;
    }

}
