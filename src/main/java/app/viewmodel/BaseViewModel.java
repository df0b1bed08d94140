/*
 * View model base holding the two streams an activity observes: stateLiveData ends loading and
 * eventLiveData carries screen events; onCleared sets both fields to null.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.mvvm.state.StateBean;

/**
 * 抽象出ViewModel基类，封装通用方法
 */

public abstract class BaseViewModel extends ViewModel {

    /**
     * 加载状态：收到时关闭loading
     */
    public ValueLiveData<StateBean> stateLiveData = new ValueLiveData<>();

    /**
     * 界面事件：交给页面处理
     */
    public MutableLiveData<Object> eventLiveData = new MutableLiveData<>();

    @Override
    public void onCleared() {
        stateLiveData = null;
        eventLiveData = null;
    }
}
