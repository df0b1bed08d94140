package app.binding;

import a.j.d_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

public class MessageBinding extends TextViewBinding {

    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        // tv_msg fills slot 1, which the constructor casts to TextView; slot 0 is the root
        // LinearLayout.
        idMap.put(ResourceIds.tv_msg, 1);
    }

    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    public MessageBinding(d_2 bindingComponent, View root) {
        // The view array read below must hold slots 0 and 1.
        this(bindingComponent, root, ViewDataBinding.g(bindingComponent, root, 2, idMap));
    }

    // 布局中的视图只取一次，再交给父类
    private MessageBinding(d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(a.j.i.a_2.dataBinding, this);
        synchronized (this) {
            // Starts at 1 so d() reports pending changes until a() clears it.
            dirtyFlags = 1L;
        }
        k();
    }

    /**
     * Setting 0 here is the only way d() turns false.
     */
    @Override
    public void a() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean d() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean h(int localFieldId, Object variable, int bindingVariable) {
        return false;
    }
}
