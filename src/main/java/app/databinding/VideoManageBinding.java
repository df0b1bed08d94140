/*
 * Holds six references into the video management layout: a select-all row and its icon, the list,
 * an empty-state text, and the delete and manage texts. Screens use these fields directly instead
 * of looking views up. Each field is set once in the constructor, and the rebind state is left to
 * ViewsOnlyBinding.
 */
package app.databinding;

import android.view.View;

/**
 * View bindings for the own-folder video tab.
 */
public abstract class VideoManageBinding extends ViewsOnlyBinding {
    public final android.widget.LinearLayout selectAllLayout;
    public final android.widget.ImageView selectAllIcon;
    public final androidx.recyclerview.widget.RecyclerView videoList;
    public final android.widget.TextView noDataText;
    public final android.widget.TextView deleteText;
    public final android.widget.TextView managerText;
    /**
     * The views arrive already found in the inflated layout. localFieldCount goes straight to
     * ViewDataBinding, and VideoManageBindingImpl passes 0 because this layout observes no fields.
     */
    public VideoManageBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout selectAllLayout
        , android.widget.ImageView selectAllIcon
        , androidx.recyclerview.widget.RecyclerView videoList
        , android.widget.TextView noDataText
        , android.widget.TextView deleteText
        , android.widget.TextView managerText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.selectAllLayout = selectAllLayout;
        this.selectAllIcon = selectAllIcon;
        this.videoList = videoList;
        this.noDataText = noDataText;
        this.deleteText = deleteText;
        this.managerText = managerText;
    }
}
