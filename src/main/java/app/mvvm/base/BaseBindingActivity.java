/*
 * Activity base that registers itself in ActivityStack on create and removes itself on destroy;
 * between those it inflates getLayoutId(), binds the layout root, then calls initView() and
 * initData() in that order, so both can already use binding.
 */
package app.mvvm.base;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.activity.ActivityStack;
import app.dialog.BaseDialog;

public abstract class BaseBindingActivity<DB extends ViewDataBinding> extends AppCompatActivity {

    public BaseDialog loadingDialog;

    public DB binding;
    public Context context;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        context = this;

        // getInstance() runs first so the static stack exists; synchronizing on that instance
        // guards the shared Stack during add and remove.
        synchronized (ActivityStack.getInstance()) {
            ActivityStack.activityStack.add(this);
        }
        //初始化binding
        binding = bindContentView(getLayoutId());
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (binding != null) {
            binding.unbind();
        }

        synchronized (ActivityStack.getInstance()) {
            ActivityStack.activityStack.remove(this);
        }
    }

    public DB bindContentView(int layoutResID) {
        DB databinding;
        setContentView(layoutResID);
        // setContentView places the layout under android.R.id.content, so child 0 of that view is
        // the inflated root; the layout must be a data-binding layout for bind() to work.
        databinding = DataBindingUtil.bind(((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0));
        return databinding;
    }

}
