/*
 * Binds the decibel layout and keeps its three statistic texts in step with the presenter's bean
 * live data. setViewModel and onFieldChange set dirty bits, and a rebind follows. executeBindings
 * then clears the bits, registers the live data again in observed slot 0 and rewrites all three
 * texts, whichever bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.diagnostic.device.AudioTestPresenter;

import jun.fan.privacy.R;

import stark.app.base.bean.DBBean;
import stark.app.base.view.CircularProgressView;

/**
 * Binds the decibel layout. The lowest, highest and average texts come from the presenter's bean.
 */
public class DbResultBindingImpl extends DBBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.iv_db_back, 1);
        VIEW_IDS.put(R.id.cpv_db, 2);
        VIEW_IDS.put(R.id.tv_msg, 3);
        VIEW_IDS.put(R.id.tv_prompt, 4);
        VIEW_IDS.put(R.id.tv_db_lowest, 5);
        VIEW_IDS.put(R.id.tv_db_highest, 6);
        VIEW_IDS.put(R.id.tv_db_average, 7);
        VIEW_IDS.put(R.id.tv_db_test, 8);
    }
    // Dirty bits: 0x1 live data changed, 0x2 view model set, 0x4 first bind pending.
    public long mDirtyFlags = 0xffffffffffffffffL;

    public DbResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }
    private DbResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: 0 is the bean's live data.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (CircularProgressView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops any pending 0x1 or 0x2 bit. Nothing is lost,
            // because executeBindings rewrites every text for any bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, so it stays true from a change until executeBindings takes the
            // flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the only variable accepted, the same id that setViewModel announces; any other
        // id returns false.
        if (variableId == 1) {
            setViewModel((AudioTestPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AudioTestPresenter mViewModel) {
        // A null presenter is allowed: the next pass drops the live data registration and clears
        // the texts.
        this.mViewModel = mViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the bean live data registered in executeBindings, with field id 0 marks the
        // binding dirty. Returning true lets the base class schedule the rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are taken and zeroed under the lock, so a change that arrives while the views
        // update sets fresh bits and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) == 0) {
            return;
        }
        LiveData<DBBean> beanLiveData = mViewModel != null ? mViewModel.beanLiveData : null;
        // Registering on every pass moves the observer to a replaced live data object, or removes
        // it when the presenter or its live data is null.
        updateLiveDataRegistration(0, beanLiveData);
        DBBean bean = beanLiveData != null ? beanLiveData.getValue() : null;
        // A missing bean sets each text to null, clearing it.
        TextViewBindingAdapter.setText(tvLowest, bean != null ? bean.getLowest() : null);
        TextViewBindingAdapter.setText(tvHighest, bean != null ? bean.getHighest() : null);
        TextViewBindingAdapter.setText(tvAverage, bean != null ? bean.getAverage() : null);
    }
}
