/*
 * Holds the own-folder screen's name text, add icon, tab strip and pager as final fields.
 * FolderTabBindingImpl fills them once from slots 1 to 4, in this parameter order.
 */
package app.databinding;

import android.view.View;

/**
 * View bindings for the own-folder screen.
 */
public abstract class FolderTabBinding extends ViewsOnlyBinding {
    public final android.widget.TextView folderName;
    public final android.widget.ImageView addIcon;
    /**
     * tabLayout receives tl_oneself_folder, and viewPager receives vp_oneself_folder.
     */
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;
    public FolderTabBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView folderName
        , android.widget.ImageView addIcon
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.folderName = folderName;
        this.addIcon = addIcon;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
