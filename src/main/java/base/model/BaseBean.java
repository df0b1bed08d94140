package base.model;

import androidx.databinding.BaseObservable;

/**
 * Observable base of the beans that bindings watch; notifyChange() redraws the bound views.
 */
public class BaseBean extends BaseObservable {
}
