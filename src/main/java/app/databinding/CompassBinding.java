/*
 * Binds the compass layout to a CompassPresenter. mapBindings collects the views into an array,
 * the constructor hands them to the base class, and executeBindings copies the degree and
 * direction strings of the presenter's current CompassBean into two text views. Each source of
 * change sets its own bit in mDirtyFlags before a rebind: setViewModel sets 0x4, a new value in
 * beanLiveData sets 0x1 (local field 0), a change on the bean sets 0x2 (local field 1), and 0x8
 * marks a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.diagnostic.device.CompassPresenter;

import jun.fan.privacy.R;

import stark.app.base.bean.CompassBean;

public class CompassBinding extends CompassBindingBase {

    /**
     * Slots 1 and 2 are missing here. They hold the two text views that executeBindings fills in, and their tags
     * are cleared below.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.iv_compass_back, 3);
        VIEW_IDS.put(R.id.ivCompass, 4);
        VIEW_IDS.put(R.id.tv_compass_latitude, 5);
        VIEW_IDS.put(R.id.tv_compass_longitude, 6);
    }
    public final LinearLayout mboundView0;

    public CompassBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the bindings array: the root at index 0 plus indexes 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }
    private CompassBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, the LiveData and the bean. The array entries
        // are reordered to match the base constructor's parameters, so index 2 becomes
        // tvCompassDegree and index 1 becomes tvCompassDirection.
        super(bindingComponent, root, 2
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCompassDegree.setTag(null);
        this.tvCompassDirection.setTag(null);
        // Stores this binding on the root view under the library's dataBinding key, so it can be
        // found from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Only the full-invalidation bit is set. Because executeBindings tests against
                // 0xf, this still makes the first pass read the presenter and set both texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a change has not yet reached the views. executeBindings clears the
            // flags under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the registration slots in executeBindings: 0 is the LiveData
        // and 1 is the bean. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBeanLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeBean((CompassBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBeanLiveData(androidx.lifecycle.MutableLiveData viewModelBeanLiveData, int fieldId) {
        // Only fieldId 0 is handled. Other property ids return false and leave the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(CompassBean bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CompassPresenter mViewModel) {
        // The field is written before the flag is set, so a pass scheduled by requestRebind sees
        // the new presenter.
        this.mViewModel = mViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Variable id 1 is the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step. A change that arrives during the
            // pass sets a fresh bit and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompassPresenter viewModel = mViewModel;
        LiveData viewModelBeanLiveData = null;
        String beanDegress = null;
        String beanDirection = null;
        CompassBean bean = null;

        // 0xf covers all four bits, so any change rereads the whole chain from presenter to bean.
        // A null presenter, LiveData or bean leaves both strings null.
        if ((dirtyFlags & 0xfL) != 0) {
                // read viewModel.beanLiveData
                viewModelBeanLiveData = (viewModel != null) ? viewModel.beanLiveData : null;

                // Moves the slot 0 observer onto the current LiveData, so a later value change
                // reaches onChangeViewModelBeanLiveData. Passing null drops the observation.
                updateLiveDataRegistration(0, viewModelBeanLiveData);

                // read viewModel.beanLiveData.getValue()
                bean = (viewModelBeanLiveData != null) ? (CompassBean) viewModelBeanLiveData.getValue() : null;
                // Registers the bean in slot 1 in the same way, so changes on it reach
                // onChangeBean.
                updateRegistration(1, bean);

                if (bean != null) {
                    beanDegress = bean.getDegress();
                    beanDirection = bean.getDirection();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompassDegree, beanDegress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompassDirection, beanDirection);
        }
    }
    /**
     * The all-ones start value lasts only until the constructor body replaces it with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x8 alone, which still passes the 0xf test, so the
            // next pass refreshes both texts.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 1 is the view model's variable id, as setViewModel notifies.
        if (variableId == 1) {
            // A value that is not a CompassPresenter makes the cast throw. A null is accepted, and
            // the next pass then sets both texts to null.
            setViewModel((CompassPresenter) variable);
            return true;
        }
        return false;
    }
}
