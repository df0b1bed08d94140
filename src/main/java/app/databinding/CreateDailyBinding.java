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

/**
 * Binding for the create-daily layout. It has no expressions, so it only exposes views.
 */
public class CreateDailyBinding extends CreateDailyBindingBase {

    /**
     * The ids take slots 1 to 10. Slot 0 is the root.
     */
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

    public CreateDailyBinding(a.j.d_2 bindingComponent, View root) {
        // 11 slots: the root plus ten ids.
        this(bindingComponent, root, ViewDataBinding.g(bindingComponent, root, 11, VIEW_IDS));
    }
    private CreateDailyBinding(a.j.d_2 bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's parameter order. Each cast must
        // match the view type in the layout, or construction throws ClassCastException.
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
        root.setTag(a.j.i.a_2.dataBinding, this);
        synchronized(this) {
                // The first bind is pending until a clears this bit.
                mDirtyFlags = 0x2L;
        }
        k();
    }

    @Override
    public boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean h(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void a() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
