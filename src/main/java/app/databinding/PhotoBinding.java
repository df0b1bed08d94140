/*
 * Gives the photo layout typed access to its list and action views without binding data.
 * mapBindings collects the root LinearLayout and six id views, and the constructor passes the six
 * to PhotoBindingBase in that class's parameter order. The only state is mDirtyFlags, which holds
 * 0x2 after construction or invalidateAll and is zeroed by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jun.fan.privacy.R;

public class PhotoBinding extends PhotoBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.rv_photo, 1);
        VIEW_IDS.put(R.id.tv_photo_no_data, 2);
        VIEW_IDS.put(R.id.ll_photo_select_all, 3);
        VIEW_IDS.put(R.id.iv_photo_select_all, 4);
        VIEW_IDS.put(R.id.tv_photo_delete, 5);
        VIEW_IDS.put(R.id.tv_photo_manager, 6);
    }
    public final LinearLayout mboundView0;

    public PhotoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the array size: the root at index 0 plus the six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }
    private PhotoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 4, the select-all image, goes first, followed by 3, 1, 5, 6 and 2, so index 5
        // becomes tvDelete and index 2 becomes tvPhotoNoData.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 is the only bit. Once executeBindings clears it, hasPendingBindings reports nothing pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change arrives here to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }
}
