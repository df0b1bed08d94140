/*
 * Builds the home screen binding in two steps. mapBindings collects the root and the four
 * id-tagged views into an array, then the private constructor casts slots 1 to 4 into the base
 * fields and registers this binding on the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

// Data binding implementation for the home screen: slot 0 is the root, the ids fill the slots after it.
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(jun.fan.privacy.R.id.vp_home, 1);
        viewIndexes.put(jun.fan.privacy.R.id.iv_home_bottom_home, 2);
        viewIndexes.put(jun.fan.privacy.R.id.iv_home_bottom_transfer, 3);
        viewIndexes.put(jun.fan.privacy.R.id.iv_home_tools, 4);
    }
    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 5 is the root slot plus the four table entries; for example, vp_home lands in
        // bindings[1] and becomes fragmentPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.app.base.view.MyViewPager) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding(root) return this object later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
}
