/*
 * Gives the daily-note editor layout typed access to its views without binding any data.
 * mapBindings finds ten views by id, and the constructor passes them to the base class in that
 * class's parameter order. No variables or observed fields exist, so setVariable and onFieldChange
 * always return false, and a pass only clears the single pending bit 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jun.fan.privacy.R;

public class CreateDailyBinding extends CreateDailyBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.iv_create_daily_back, 1);
        VIEW_IDS.put(R.id.tv_create_daily_confirm, 2);
        VIEW_IDS.put(R.id.et_create_daily_content, 3);
        VIEW_IDS.put(R.id.ll_text, 4);
        VIEW_IDS.put(R.id.tv_create_daily_color, 5);
        VIEW_IDS.put(R.id.tv_create_daily_size, 6);
        VIEW_IDS.put(R.id.ll_create_daily_selector, 7);
        VIEW_IDS.put(R.id.tv_selector_title, 8);
        VIEW_IDS.put(R.id.iv_selector_cancel, 9);
        VIEW_IDS.put(R.id.sb_selector, 10);
    }
    public final LinearLayout mboundView0;

    public CreateDailyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the array size: the root at index 0 plus the ten ids in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }
    private CreateDailyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The entries are reordered to fit the base constructor: index 3, the
        // content EditText, comes first, and index 1 lands in ivCreateDailyBack.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (TextView) bindings[1]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (SeekBar) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view under the library's dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // The first bind is pending until executeBindings clears this bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings.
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
     * The all-ones start value is replaced by 0x2 in the constructor body before requestRebind is
     * called.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets the flags to 0x2 and schedules a pass. With no bound data, that pass only
            // clears the flag.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
