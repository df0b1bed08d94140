/*
 * Collects a password, a security question and an answer, then saves them through StorageUtils
 * under the keys "password", "problem" and "answer". The refresh button cycles problemIndex
 * through the question array loaded in initData. The eye button switches both password inputs
 * between masked and plain together. Confirm checks length, then the match, then the answer, and
 * saves and closes only when all three pass.
 */
package stark.app.base.activity;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.databinding.SetPasswordBindingBase;
import app.mvvm.base.BaseBindingActivity;
import app.util2.StorageUtils;

import jun.fan.privacy.R;

/**
 * Sets the vault password: six digits entered twice, a security question that refresh changes,
 * and its answer, which ForgetPasswordActivity checks later.
 */
public class SetPasswordActivity extends BaseBindingActivity<SetPasswordBindingBase> implements View.OnClickListener {

    /**
     * In state 1, the next eye tap masks both inputs and moves to state 2. In state 2, the tap
     * shows them plain and returns to state 1.
     */
    public int passwordVisibleState = 1;
    public String[] problems;
    /**
     * Starts at 0, so initData shows the first question.
     */
    public int problemIndex = 0;
    public TextView problemView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    public void initView() {
        problemView = binding.problemText;
        binding.refreshButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        binding.eyeButton.setOnClickListener(this);
        binding.confirmText.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The array must hold at least one question, because initData reads index 0 and refresh
        // takes the index modulo its length.
        problems = getResources().getStringArray(R.array.set_password_problems);
        problemView.setText(problems[problemIndex]);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_set_password_back:
                finish();
                break;
            case R.id.iv_set_password_refresh:
                // Wraps around at the end. For example, with three questions, index 2 becomes (2 +
                // 1) % 3 = 0.
                problemIndex = (problemIndex + 1) % problems.length;
                problemView.setText(problems[problemIndex]);
                break;
            case R.id.iv_set_password_see:
                if (passwordVisibleState == 1) {
                    binding.eyeButton.setImageResource(R.drawable.aaby);
                    // Both inputs always switch together, so the two fields never differ in
                    // visibility.
                    binding.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.passwordAgainInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordVisibleState = 2;
                } else {
                    binding.eyeButton.setImageResource(R.drawable.aayanj);
                    binding.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.passwordAgainInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordVisibleState = 1;
                }
                break;
            case R.id.iv_set_password_confirm:
                String password = binding.passwordInput.getText().toString();
                // The unlock keyboard types six digits, so any other length could never unlock.
                if (password.length() != 6) {
                    Toast.makeText(context, R.string.set_password_length_tips, Toast.LENGTH_SHORT).show();
                } else if (!password.equals(binding.passwordAgainInput.getText().toString())) {
                    Toast.makeText(context, R.string.forget_password_confirm_tips2, Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(binding.answerInput.getText().toString())) {
                    Toast.makeText(context, R.string.forget_password_answer_tips, Toast.LENGTH_SHORT).show();
                } else {
                    // The question saved is the text on screen, so it matches whichever question
                    // refresh left showing. All three values are stored before the activity
                    // finishes.
                    StorageUtils.putConfigValue(context, "password", password);
                    StorageUtils.putConfigValue(context, "problem", problemView.getText().toString());
                    StorageUtils.putConfigValue(context, "answer", binding.answerInput.getText().toString());
                    finish();
                }
                break;
        }
    }
}
