/*
 * Forwards every value from eventLiveData, null included, to the activity's onEventChanged without
 * inspecting it.
 */
package app.mvvm.base;

import androidx.lifecycle.Observer;

public class ValueObserver implements Observer<Object> {
    public final BaseViewModelActivity activity;

    public ValueObserver(BaseViewModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object eventInfo) {
        activity.onEventChanged(eventInfo);
    }
}
