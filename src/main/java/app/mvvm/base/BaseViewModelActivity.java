/*
 * Extends the binding activity by creating the view model right after the layout is bound, then
 * observing its two LiveData streams with this activity as the lifecycle owner.
 */
package app.mvvm.base;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.BaseViewModel;

public abstract class BaseViewModelActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseBindingActivity<DB> {

    public VM viewModel;

    public abstract VM createViewModel();

    /**
     * 处理更新的界面数据
     */
    public abstract void onEventChanged(Object value);

    /**
     * @param layoutResID 资源文件对应的id
     * @return binding对象
     */
    @Override
    public DB bindContentView(int layoutResID) {
        DB databinding = super.bindContentView(layoutResID);

        // Runs inside onCreate before initView(), so viewModel is ready there; a null result skips
        // both observers.
        viewModel = createViewModel();
        if (viewModel != null) {
            //在这里建立数据的监听:当结束加载时关闭loading
            DismissObserver dismissObserver = new DismissObserver(this);
            viewModel.stateLiveData.observe(this, dismissObserver);
            //在这里建立数据的监听:当事件需要更新数据时，更新界面上的数据
            ValueObserver valueObserver = new ValueObserver(this);
            viewModel.eventLiveData.observe(this, valueObserver);
        }
        return databinding;
    }
}
