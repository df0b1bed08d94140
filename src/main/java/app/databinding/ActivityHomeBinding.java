/*
 * Holds the home screen's view pager and three bottom icons as final fields.
 * ActivityHomeBindingImpl fills them once from its id table, so the view each field holds is fixed
 * by that table's slot order, not by the field names.
 */
package app.databinding;

import android.view.View;

/**
 * View bindings for the home screen.
 */
public abstract class ActivityHomeBinding extends ViewsOnlyBinding {
    public final stark.app.base.view.MyViewPager fragmentPager;
    public final android.widget.ImageView bottomHomeIcon;
    public final android.widget.ImageView bottomTransferIcon;
    public final android.widget.ImageView toolsIcon;
    /**
     * Arguments arrive in slot order 1 to 4 of the impl's table.
     */
    public ActivityHomeBinding(Object bindingComponent, View root, int localFieldCount
        , stark.app.base.view.MyViewPager fragmentPager
        , android.widget.ImageView bottomHomeIcon
        , android.widget.ImageView bottomTransferIcon
        , android.widget.ImageView toolsIcon
        ) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentPager = fragmentPager;
        this.bottomHomeIcon = bottomHomeIcon;
        this.bottomTransferIcon = bottomTransferIcon;
        this.toolsIcon = toolsIcon;
    }
}
