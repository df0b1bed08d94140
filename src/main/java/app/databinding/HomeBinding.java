/*
 * Gives the home fragment layout typed access to its views and binds no data. The constructor maps
 * the root ScrollView and seven id views, passes the seven to FragmentHomeBinding, records itself
 * on the root and schedules one pass. Every later pass, including one requested by invalidateAll,
 * only clears the pending bit 0x2, and setVariable accepts no variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jun.fan.privacy.R;

public class HomeBinding extends FragmentHomeBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.iv_home_private_photo, 1);
        VIEW_IDS.put(R.id.iv_home_private_video, 2);
        VIEW_IDS.put(R.id.iv_home_private_daily, 3);
        VIEW_IDS.put(R.id.iv_home_private_word, 4);
        VIEW_IDS.put(R.id.tv_home_add_file, 5);
        VIEW_IDS.put(R.id.rl_home_create_file, 6);
        VIEW_IDS.put(R.id.tv_home_file_name, 7);
    }
    public final ScrollView mboundView0;

    public HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the array size: the root at index 0 plus the seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }
    private HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the binding be looked up from its root view later.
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
            // Nonzero only between construction or invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones at first, but the constructor body sets 0x2 before the first requestRebind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Makes hasPendingBindings report true until the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are declared, so every id is rejected.
        return false;
    }
}
