/*
 * Collects a six-digit code on a custom numeric keyboard. Key presses fill the digit views
 * pwdDigit1 to pwdDigit6 from the left, and delete clears them from the right, so the filled
 * digits stay a prefix. The last digit view gets a PasswordChangeListener holding this activity.
 * initView also reads the "flag" and "oneselfFolderName" extras and wires the back button and the
 * forgot-password text, which opens ForgetPasswordActivity.
 */
package stark.app.base.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.databinding.LoginPasswordBinding;
import app.mvvm.base.BaseBindingActivity;
import app.activity.StatusBarHelper;

import jun.fan.privacy.R;

import stark.app.base.view.MyPasswordTextView;
import stark.app.base.view.NumericKeyboard;

public class InputPasswordActivity extends BaseBindingActivity<LoginPasswordBinding> implements View.OnClickListener{

    /**
     * Read in initView; getStringExtra gives null when the caller did not put the extra.
     */
    public String flag;
    public String oneselfFolderName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_password;
    }

    @Override
    public void initView() {
        int statusColor = getResources().getColor(R.color.color_black);
        Window window = getWindow();
        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE; //全屏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);  //去除半透明状态栏
        decorView.setSystemUiVisibility(option);  //设置decorView
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);  //设置透明
        // Applies the padding and the resource color unless that color equals -1, which is opaque
        // white.
        if (statusColor != -1) {
            ViewGroup contentView = window.getDecorView().findViewById(Window.ID_ANDROID_CONTENT);
            contentView.setPadding(0, StatusBarHelper.getStatusBarHeight(this), 0, 0);
            getWindow().setStatusBarColor(statusColor);
        }
        Intent intent = getIntent();
        flag = intent.getStringExtra("flag");
        oneselfFolderName = intent.getStringExtra("oneselfFolderName");

        binding.backIcon.setOnClickListener(this);
        binding.forgetText.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Keyboard callbacks only route into appendInput and clearLastInput; the digit views are
        // not touched directly here.
        binding.keyboard.setOnNumberClick(new NumericKeyboard.OnNumberClickListener() {
            @Override
            public void numberButtonClick(String number) {
                appendInput(number);
            }
            @Override
            public void numberDeleteClick() {
                clearLastInput();
            }
        });
        // Only the sixth digit view, the last one appendInput fills, gets the listener.
        binding.pwdDigit6.setOnMyTextChangedListener(new PasswordChangeListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_input_password_back:
                finish();
                break;
            // Opens the recovery screen on top without finishing this one, so backing out of it
            // returns here.
            case R.id.tv_input_password_forget:
                //忘记密码
                startActivity(new Intent(context, ForgetPasswordActivity.class));
        }
    }

    /**
     * Scans from the sixth view down and clears the first non-empty one. For example, with digits
     * 1 to 3 filled it clears pwdDigit3; with all six empty nothing changes.
     */
    private void clearLastInput() {
        MyPasswordTextView selectedTextView = null;
        if (!TextUtils.isEmpty(binding.pwdDigit6.getTextContent())) {
            selectedTextView = binding.pwdDigit6;
        } else if (!TextUtils.isEmpty(binding.pwdDigit5.getTextContent())) {
            selectedTextView = binding.pwdDigit5;
        } else if (!TextUtils.isEmpty(binding.pwdDigit4.getTextContent())) {
            selectedTextView = binding.pwdDigit4;
        } else if (!TextUtils.isEmpty(binding.pwdDigit3.getTextContent())) {
            selectedTextView = binding.pwdDigit3;
        } else if (!TextUtils.isEmpty(binding.pwdDigit2.getTextContent())) {
            selectedTextView = binding.pwdDigit2;
        } else if (!TextUtils.isEmpty(binding.pwdDigit1.getTextContent())) {
            selectedTextView = binding.pwdDigit1;
        }
        if (selectedTextView != null) {
            selectedTextView.setTextContent("");
        }
    }

    /**
     * Scans from the first view up and writes into the first empty one. For example, with digits 1
     * to 3 filled the number goes into pwdDigit4; once all six are filled, further presses are
     * dropped.
     */
    private void appendInput(String number) {
        MyPasswordTextView selectedTextView = null;
        if (TextUtils.isEmpty(binding.pwdDigit1.getTextContent())) {
            selectedTextView = binding.pwdDigit1;
        } else if (TextUtils.isEmpty(binding.pwdDigit2.getTextContent())) {
            selectedTextView = binding.pwdDigit2;
        } else if (TextUtils.isEmpty(binding.pwdDigit3.getTextContent())) {
            selectedTextView = binding.pwdDigit3;
        } else if (TextUtils.isEmpty(binding.pwdDigit4.getTextContent())) {
            selectedTextView = binding.pwdDigit4;
        } else if (TextUtils.isEmpty(binding.pwdDigit5.getTextContent())) {
            selectedTextView = binding.pwdDigit5;
        } else if (TextUtils.isEmpty(binding.pwdDigit6.getTextContent())) {
            selectedTextView = binding.pwdDigit6;
        }
        if (selectedTextView != null) {
            selectedTextView.setTextContent(number);
        }
    }
}
