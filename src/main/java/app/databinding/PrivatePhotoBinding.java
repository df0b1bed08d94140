/*
 * Holds the private photo screen's eight views as final fields. PrivatePhotoBindingImpl fills them
 * from slots 1 to 8 in parameter order, matching the field order. Some field names differ from the
 * ids they receive, so check the impl's table before renaming.
 */
package app.databinding;

import android.view.View;

/**
 * View bindings for the private photo screen.
 */
public abstract class PrivatePhotoBinding extends ViewsOnlyBinding {
    /**
     * titleText is typed TextView and receives iv_private_photo_back from slot 1.
     */
    public final android.widget.TextView titleText;
    public final android.widget.ImageView addIcon;
    public final android.widget.TextView managerText;
    public final android.widget.LinearLayout selectAllLayout;
    public final android.widget.ImageView selectAllIcon;
    /**
     * photoList receives rv_private_photo; noDataText and deleteText receive the no-data and
     * delete texts in slots 7 and 8.
     */
    public final androidx.recyclerview.widget.RecyclerView photoList;
    public final android.widget.TextView noDataText;
    public final android.widget.TextView deleteText;
    public PrivatePhotoBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleText
        , android.widget.ImageView addIcon
        , android.widget.TextView managerText
        , android.widget.LinearLayout selectAllLayout
        , android.widget.ImageView selectAllIcon
        , androidx.recyclerview.widget.RecyclerView photoList
        , android.widget.TextView noDataText
        , android.widget.TextView deleteText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.addIcon = addIcon;
        this.managerText = managerText;
        this.selectAllLayout = selectAllLayout;
        this.selectAllIcon = selectAllIcon;
        this.photoList = photoList;
        this.noDataText = noDataText;
        this.deleteText = deleteText;
    }
}
