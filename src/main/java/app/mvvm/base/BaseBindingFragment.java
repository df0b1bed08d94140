package app.mvvm.base;

import a.j.e;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Fragment base: subclasses give the layout id and two setup hooks.
 */
public abstract class BaseBindingFragment<DB extends ViewDataBinding> extends Fragment {

    public DB binding;
    public Context context;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void O(Context context) {
        super.O(context);

        this.context = context;
    }

    @Override
    public void L(Bundle savedInstanceState) {
        D = true;
        q();
        // initView runs before initData, the same order as the activity base.
        initView();
        initData();
    }

    @Override
    public View U(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // The view is not attached to container here; binding is kept for the whole view lifetime.
        binding = e.d(inflater, getLayoutId(), container, false);
        return binding.e;
    }

    @Override
    public void V() {
        D = true;
        // binding may still be null at this point; null listeners are skipped.
        if (binding != null) {
            for (ViewDataBinding.h listener : binding.d_4) {
                if (listener != null) {
                    listener.a();
                }
            }
        }
    }
}
