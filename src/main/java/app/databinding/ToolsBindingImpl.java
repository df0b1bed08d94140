package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

// Data binding implementation for the tools screen
public class ToolsBindingImpl extends ToolsBindingBase {

    /**
     * Four ids fill slots 1 to 4 and the root layout takes slot 0, giving an array size of 5.
     */
    public static final  SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(jun.fan.privacy.R.id.iv_tools_flash_light, 1);
        viewIndexes.put(jun.fan.privacy.R.id.iv_tools_decimeter, 2);
        viewIndexes.put(jun.fan.privacy.R.id.iv_tools_altitude_needle, 3);
        viewIndexes.put(jun.fan.privacy.R.id.iv_tools_back, 4);
    }
    public long dirtyFlags = -1L;
    public final  LinearLayout rootLayout;
    public ToolsBindingImpl(a.j.d_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.g(bindingComponent, root, 5, viewIndexes));
    }
    private ToolsBindingImpl(a.j.d_2 bindingComponent, View root, Object[] bindings) {
        // Field names do not follow slot numbers. buttonOne gets slot 3 and buttonFour gets slot
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        View view = root;
        view.setTag(a.j.i.a_2.dataBinding, this);
        // Written under the lock shared with d() and a(), before k() runs.
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        k();
    }
    @Override
    public boolean d() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void a() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean h(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
