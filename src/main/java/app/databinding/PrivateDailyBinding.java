/*
 * Holds the private diary screen's eight views as final fields. PrivateDailyBindingImpl fills them
 * from slots 1 to 8 in parameter order, matching the field order. Some field names differ from the
 * ids they receive, so check the impl's table before renaming.
 */
package app.databinding;

import android.view.View;

/**
 * View bindings for the private diary screen.
 */
public abstract class PrivateDailyBinding extends ViewsOnlyBinding {
    public final android.widget.ImageView backIcon;
    public final android.widget.ImageView addIcon;
    public final android.widget.TextView managerText;
    public final android.widget.LinearLayout selectAllLayout;
    /**
     * selectIcon receives iv_private_daily_select_all, slot 5.
     */
    public final android.widget.ImageView selectIcon;
    /**
     * recyclerView receives rv_private_daily in slot 6.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * emptyView receives tv_private_daily_no_data, and bottomBar receives tv_private_daily_delete.
     */
    public final android.widget.TextView emptyView;
    public final android.widget.TextView bottomBar;
    public PrivateDailyBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView backIcon
        , android.widget.ImageView addIcon
        , android.widget.TextView managerText
        , android.widget.LinearLayout selectAllLayout
        , android.widget.ImageView selectIcon
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView emptyView
        , android.widget.TextView bottomBar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.addIcon = addIcon;
        this.managerText = managerText;
        this.selectAllLayout = selectAllLayout;
        this.selectIcon = selectIcon;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.bottomBar = bottomBar;
    }
}
