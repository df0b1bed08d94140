/*
 * Holds a file list screen's views as final fields: an add icon, a title, a select-all icon and
 * its layout, the list, and delete, manage and empty-state texts. The constructor stores each
 * argument in the same-named field, so the eight views must arrive in declaration order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of a file list screen: back, add, manage, select all, delete and the empty state.
 */
public abstract class ListToolbarBinding extends ViewDataBinding {
    public final ImageView addIcon;
    public final TextView titleText;
    public final ImageView selectAllIcon;
    public final LinearLayout selectAllLayout;
    public final RecyclerView wordList;
    public final TextView deleteText;
    public final TextView managerText;
    public final TextView noDataText;

    /**
     * localFieldCount is passed unchanged to ViewDataBinding as the count of observed fields.
     */
    public ListToolbarBinding(Object bindingComponent, View root, int localFieldCount, ImageView addIcon, TextView titleText, ImageView selectAllIcon, LinearLayout selectAllLayout, RecyclerView wordList, TextView deleteText, TextView managerText, TextView noDataText) {
        super(bindingComponent, root, localFieldCount);
        this.addIcon = addIcon;
        this.titleText = titleText;
        this.selectAllIcon = selectAllIcon;
        this.selectAllLayout = selectAllLayout;
        this.wordList = wordList;
        this.deleteText = deleteText;
        this.managerText = managerText;
        this.noDataText = noDataText;
    }
}
