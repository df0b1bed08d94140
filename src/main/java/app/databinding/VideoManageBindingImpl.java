/*
 * Builds the video-management binding from an inflated root. mapBindings walks the view tree and
 * puts each view with a listed id into the slot that viewIndexes gives it. The private constructor
 * then casts those slots into the typed fields of VideoManageBinding. Finally it tags the root
 * with this binding and schedules the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

// Data binding implementation for the own-folder video tab: slot 0 is the root, the ids fill the slots after it.
public class VideoManageBindingImpl extends VideoManageBinding {

    /**
     * The slot numbers here must stay in step with the casts in the private constructor and with
     * the array size 7 passed to mapBindings.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(jun.fan.privacy.R.id.ll_video_select_all, 1);
        viewIndexes.put(jun.fan.privacy.R.id.iv_video_select_all, 2);
        viewIndexes.put(jun.fan.privacy.R.id.rv_video, 3);
        viewIndexes.put(jun.fan.privacy.R.id.tv_video_no_data, 4);
        viewIndexes.put(jun.fan.privacy.R.id.tv_video_delete, 5);
        viewIndexes.put(jun.fan.privacy.R.id.tv_video_manager, 6);
    }
    public VideoManageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 7 covers the root at slot 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIndexes));
    }
    private VideoManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot order 1 to 6, so if the layout changes a view's type, this
        // line throws a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // Stores the binding on the root under the library's data binding tag, which is where the
        // library looks for a view's existing binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
}
