/*
 * Observer for stateLiveData: any non-null StateBean closes the activity's loading dialog if it is
 * showing and clears the field, so a later state finds nothing to dismiss.
 */
package app.mvvm.base;

import androidx.lifecycle.Observer;

import app.dialog.BaseDialog;
import app.common.mvvm.state.StateBean;

public class DismissObserver implements Observer {
    public final BaseViewModelActivity activity;

    @Override
    public void onChanged(Object o) {
        StateBean stateBean = (StateBean) o;
        // A null state posted to the LiveData throws here.
        if (stateBean == null) {
            throw new NullPointerException();
        }
        BaseDialog loadingDialog = activity.loadingDialog;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            activity.loadingDialog = null;
        }
    }

    public DismissObserver(BaseViewModelActivity activity) {
        this.activity = activity;
    }
}
