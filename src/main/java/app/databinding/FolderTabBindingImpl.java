/*
 * Builds the own-folder binding. mapBindings gathers the root and four id-tagged views into a
 * five-slot array. The private constructor then casts slots 1 to 4 into the base fields, tags the
 * root with this binding and invalidates it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

// Data binding implementation for the own-folder screen: slot 0 is the root, the ids fill the slots after it.
public class FolderTabBindingImpl extends FolderTabBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(jun.fan.privacy.R.id.tv_oneself_folder_name, 1);
        viewIndexes.put(jun.fan.privacy.R.id.iv_oneself_folder_add, 2);
        viewIndexes.put(jun.fan.privacy.R.id.tl_oneself_folder, 3);
        viewIndexes.put(jun.fan.privacy.R.id.vp_oneself_folder, 4);
    }
    public FolderTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots hold the root at 0 and the four ids after it; for example,
        // tv_oneself_folder_name at 1 becomes folderName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }
    private FolderTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // Tagging lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
}
