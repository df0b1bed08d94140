/*
 * Builds the private video binding. mapBindings gathers the root and eight id-tagged views into a
 * nine-slot array. The private constructor then casts slots 1 to 8 into the base fields in table
 * order, tags the root and invalidates the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

// Data binding implementation for the private video screen: slot 0 is the root, the ids fill the slots after it.
public class PrivateVideoBindingImpl extends PrivateVideoBinding {

    /**
     * Slot numbers must match the cast positions below; for example, ll_private_video_select_all
     * at 4 is cast to LinearLayout and becomes selectAllLayout.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(jun.fan.privacy.R.id.iv_private_video_back, 1);
        viewIndexes.put(jun.fan.privacy.R.id.iv_private_video_add, 2);
        viewIndexes.put(jun.fan.privacy.R.id.tv_private_video_manager, 3);
        viewIndexes.put(jun.fan.privacy.R.id.ll_private_video_select_all, 4);
        viewIndexes.put(jun.fan.privacy.R.id.iv_private_video_select_all, 5);
        viewIndexes.put(jun.fan.privacy.R.id.rv_private_video, 6);
        viewIndexes.put(jun.fan.privacy.R.id.tv_private_video_no_data, 7);
        viewIndexes.put(jun.fan.privacy.R.id.tv_private_video_delete, 8);
    }
    public PrivateVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIndexes));
    }
    private PrivateVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        // The tag lets DataBindingUtil.getBinding(root) find this binding; invalidation comes
        // last, after all fields are set.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
}
