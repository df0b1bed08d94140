/*
 * Resets the stored app password after a security question check. initView styles the status bar
 * and wires the back, confirm and eye icons to onClick, and initData shows the stored question
 * from the "problem" config key. onClick either toggles masking of both password fields, or on
 * confirm checks the typed answer against the "answer" key. If the answer matches and the new
 * password is non-empty and typed twice alike, it is saved under "password" and the screen closes.
 */
package stark.app.base.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import app.databinding.ForgetPasswordBinding;
import app.mvvm.base.BaseBindingActivity;
import app.activity.StatusBarHelper;
import app.util2.StorageUtils;

import jun.fan.privacy.R;

public class ForgetPasswordActivity extends BaseBindingActivity<ForgetPasswordBinding> implements View.OnClickListener{

    /**
     * Eye toggle state: 1 means the next tap masks both password fields, 2 means the next tap
     * shows them as plain text.
     */
    public int passwordVisibleState = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initView() {
        int statusColor = Color.parseColor("#1F1F1F");
        Window window = getWindow();
        View decorView = window.getDecorView();
        // These layout flags let content draw under the status bar; the top padding added below
        // keeps it from being covered.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE; //全屏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);  //去除半透明状态栏
        decorView.setSystemUiVisibility(option);  //设置decorView
        // setStatusBarColor only takes effect with this flag set and translucent status cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);  //设置透明
        // parseColor("#1F1F1F") yields 0xFF1F1F1F, which is not -1, so the padding and bar color
        // are always applied here.
        if (statusColor != -1) {
            ViewGroup contentView = window.getDecorView().findViewById(Window.ID_ANDROID_CONTENT);
            contentView.setPadding(0, StatusBarHelper.getStatusBarHeight(this), 0, 0);
            getWindow().setStatusBarColor(statusColor);
        }
        binding.backIcon.setOnClickListener(this);
        binding.confirmIcon.setOnClickListener(this);
        binding.seeIcon.setOnClickListener(this);
    }

    @Override
    public void initData() {
        binding.problemText.setText(StorageUtils.getConfigValue(context, "problem", ""));
    }

    @Override
    public void onClick(View v) {
        // The three registered icons are told apart by view id.
        switch (v.getId()) {
            case R.id.iv_forget_password_back:
                finish();
                break;
            case R.id.iv_forget_password_see:
                if (passwordVisibleState == 1) {
                    binding.seeIcon.setImageResource(R.drawable.aaby);
                    binding.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.confirmPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordVisibleState = 2;
                } else {
                    binding.seeIcon.setImageResource(R.drawable.aayanj);
                    binding.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.confirmPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordVisibleState = 1;
                }
                break;
            case R.id.iv_forget_password_confirm:
                Toast mToast;
                // isEmpty checks length only, so an answer made of spaces passes this check.
                if (TextUtils.isEmpty(binding.answerInput.getText().toString())) {
                    //答案为空
                    mToast = Toast.makeText(this, R.string.forget_password_answer_tips, Toast.LENGTH_SHORT);
                    mToast.show();
                }
                else{
                    //获取答案
                    String answer = StorageUtils.getConfigValue(context, "answer", "");
                    // Empty input was rejected above, so if the lookup yields its empty default,
                    // every attempt counts as wrong.
                    if(!answer.equals(binding.answerInput.getText().toString())){
                        //答案错误
                        mToast = Toast.makeText(this, R.string.forget_password_answer_error, Toast.LENGTH_SHORT);
                        mToast.show();
                        binding.answerInput.setText("");
                        // Returns at once so the password fields are not checked after a wrong
                        // answer, and the cleared field forces a retype.
                        return;
                    }
                    if (TextUtils.isEmpty(binding.passwordInput.getText().toString())) {
                        mToast = Toast.makeText(context, R.string.forget_password_confirm_tips1, Toast.LENGTH_SHORT);
                        mToast.show();
                    }else if(!binding.passwordInput.getText().toString().equals(binding.confirmPasswordInput.getText().toString())){
                        mToast = Toast.makeText(context, R.string.forget_password_confirm_tips2, Toast.LENGTH_SHORT);
                        mToast.show();
                    }else{
                        //规范设置密码 关闭页面
                        StorageUtils.putConfigValue(context, "password", binding.passwordInput.getText().toString());
                        finish();
                    }
                }
                break;
        }
    }

}
