/*
 * Holds the home page's views as final fields: four image buttons named daily, photo, video and
 * word, and a folder row layout with its add and name texts. The constructor stores each argument
 * in the field of the same name, so callers must pass the views in declaration order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the home page: the four vault entries and the own folder row.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final ImageView privateDailyButton;
    public final ImageView privatePhotoButton;
    public final ImageView privateVideoButton;
    public final ImageView privateWordButton;
    public final RelativeLayout folderLayout;
    public final TextView addFolderText;
    public final TextView folderNameText;

    /**
     * localFieldCount goes unchanged to ViewDataBinding as the number of observed fields.
     */
    public FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount, ImageView privateDailyButton, ImageView privatePhotoButton, ImageView privateVideoButton, ImageView privateWordButton, RelativeLayout folderLayout, TextView addFolderText, TextView folderNameText) {
        super(bindingComponent, root, localFieldCount);
        this.privateDailyButton = privateDailyButton;
        this.privatePhotoButton = privatePhotoButton;
        this.privateVideoButton = privateVideoButton;
        this.privateWordButton = privateWordButton;
        this.folderLayout = folderLayout;
        this.addFolderText = addFolderText;
        this.folderNameText = folderNameText;
    }
}
