package app.mvvm.base;

import a.n.q;

/**
 * Forwards every event value, null included, to onEventChanged unchanged.
 */
public class ValueObserver implements q<Object> {
    public final BaseViewModelActivity activity;

    public ValueObserver(BaseViewModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(Object eventInfo) {
        activity.onEventChanged(eventInfo);
    }
}
