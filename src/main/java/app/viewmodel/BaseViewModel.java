package app.viewmodel;

import a.n.p;
import a.n.x;

import app.common.mvvm.state.StateBean;

/**
 * 抽象出ViewModel基类，封装通用方法
 */

public abstract class BaseViewModel extends x {

    /**
     * 加载状态：收到时关闭loading
     */
    public ValueLiveData<StateBean> stateLiveData = new ValueLiveData<>();

    /**
     * 界面事件：交给页面处理
     */
    public p<Object> eventLiveData = new p<>();

    /**
     * After this both streams are null; later reads of either field see null.
     */
    @Override
    public void a() {
        stateLiveData = null;
        eventLiveData = null;
    }
}
