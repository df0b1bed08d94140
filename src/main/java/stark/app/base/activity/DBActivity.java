/*
 * Runs a sound-level test screen. The presenter comes from ViewModelProvider and is given the
 * binding, and a single text button starts or stops recording through the presenter's
 * toggleRecording. testState mirrors the presenter's recording flag so the button label stays in
 * step, including after the activity is recreated. initView colours and pads the status bar.
 */
package stark.app.base.activity;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import app.activity.StatusBarHelper;
import app.databinding.DBBinding;
import app.diagnostic.device.AudioTestPresenter;
import app.mvvm.base.BaseViewModelActivity;

import jun.fan.privacy.R;

public class DBActivity extends BaseViewModelActivity<AudioTestPresenter, DBBinding> {
    /**
     * 1 means idle and 2 means recording; the value decides which way the next tap toggles.
     */
    public int testState = 1;

    @Override
    public AudioTestPresenter createViewModel() {
        // ViewModelProvider keeps one presenter per activity across configuration changes, which
        // is why initData checks its recording flag.
        return new ViewModelProvider(this).get(AudioTestPresenter.class);
    }

    @Override
    public void onEventChanged(Object event) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_d_b;
    }

    @Override
    public void initData() {
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // The presenter gets the current binding, which replaces any binding left from an earlier
        // instance of the activity.
        viewModel.binding = binding;
        binding.progressView.setProgColor(R.color.db_progress_color);
        binding.progressView.setProgWidth(30);
        binding.progressView.setBackColor(R.color.db_bg_color);
        binding.progressView.setBackWidth(30);
        // A presenter kept across recreation may still be recording.
        if (viewModel.recording) {
            binding.testText.setText(R.string.db_stop_test);
            testState = 2;
        }
        binding.testText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (testState == 1) {
                    viewModel.toggleRecording();
                    // A start that failed leaves the screen idle.
                    if (viewModel.recording) {
                        binding.testText.setText(R.string.db_stop_test);
                        testState = 2;
                    }
                } else {
                    // Stopping is assumed to succeed, so the label and state are reset without
                    // checking the recording flag.
                    binding.testText.setText(R.string.db_start_test);
                    viewModel.toggleRecording();
                    testState = 1;
                }
            }
        });
        binding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        int colorBg = Color.parseColor("#3E8468");
        Window window = getWindow();
        View decorView = window.getDecorView();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // The parsed constant never equals -1, so the status bar is always padded and coloured.
        if (colorBg != -1) {
            int statusBarHeight = StatusBarHelper.getStatusBarHeight(this);
            ViewGroup contentView = getWindow().getDecorView().findViewById(android.R.id.content);
            contentView.setPadding(0, statusBarHeight, 0, 0);
            getWindow().setStatusBarColor(colorBg);
        }
    }
}
