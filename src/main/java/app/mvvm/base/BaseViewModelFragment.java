/*
 * Fragment base that only adds the view model type parameter and declares no members.
 */
package app.mvvm.base;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.BaseViewModel;

public abstract class BaseViewModelFragment<VM extends BaseViewModel,DB extends ViewDataBinding> extends BaseBindingFragment<DB> {
}
