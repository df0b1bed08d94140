/*
 * Shows one digit of a six-digit password and, whenever a digit is set, checks the whole entry
 * against the stored password. setTextContent stores the text and posts a message; the handler
 * marks the view selected and reads all six digit views through the listener's activity binding. A
 * match runs a storage permission check through a headless PermissionFragment before
 * InputPasswordRouter proceeds, and a mismatch shows an error toast.
 */
package stark.app.base.view;

import android.app.FragmentManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.Toast;

import privacy.router.InputPasswordRouter;
import app.util2.PermissionFragment;
import app.util2.StorageUtils;

import java.util.List;

import jun.fan.privacy.R;

import stark.app.base.activity.InputPasswordActivity;
import stark.app.base.activity.PasswordChangeListener;

public class MyPasswordTextView extends TextView {
  public OnMyTextChangedListener listener;
  public String textContent = "";

  /**
   * Built without a Looper, this Handler binds to the thread that creates the view, so the check
   * runs there after setTextContent has returned.
   */
  public Handler handler = new Handler() {
    @Override
    public void handleMessage(Message message) {
      MyPasswordTextView.this.setSelected(true);
      if (listener != null) {
        // The listener must be a PasswordChangeListener, because its activity supplies the digit
        // views, the context for the stored password and the host for the permission fragment.
        PasswordChangeListener changeListener = (PasswordChangeListener) listener;
        // Compare the six entered digits with the saved password
        String input = changeListener.activity.binding.pwdDigit1.getTextContent()
            + changeListener.activity.binding.pwdDigit2.getTextContent()
            + changeListener.activity.binding.pwdDigit3.getTextContent()
            + changeListener.activity.binding.pwdDigit4.getTextContent()
            + changeListener.activity.binding.pwdDigit5.getTextContent()
            + changeListener.activity.binding.pwdDigit6.getTextContent();
        if (input.equals(StorageUtils.getConfigValue(changeListener.activity.context, "password", ""))) {
          InputPasswordActivity activity = changeListener.activity;
          // Reusing the fragment tagged XPermission avoids adding a second one on repeated
          // matches; executePendingTransactions attaches a new one at once so requestPermissions
          // can be called on it in the same pass.
          PermissionFragment fragment = (PermissionFragment) activity.getFragmentManager().findFragmentByTag("XPermission");
          if (fragment == null) {
            fragment = new PermissionFragment();
            FragmentManager fragmentManager = activity.getFragmentManager();
            fragmentManager.beginTransaction().add(fragment, "XPermission").commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
          }
          String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
              "android.permission.READ_EXTERNAL_STORAGE"};
          InputPasswordRouter router = new InputPasswordRouter(changeListener);
          fragment.callback = router;
          if (Build.VERSION.SDK_INT >= 23) {
            List<String> denied = StorageUtils.findDeniedPermissions(activity, permissions);
            // Only the denied permissions are requested, with request code 66, and the method
            // returns, leaving the router to be driven by the fragment callback.
            if (denied.size() > 0) {
              String[] requested = denied.toArray(new String[denied.size()]);
              fragment.activity = activity;
              fragment.requestPermissions(requested, 66);
              return;
            }
          }
          // Reached below API 23 or when both storage permissions are already granted.
          router.onPermissionGranted();
        } else {
          Toast.makeText(changeListener.activity, R.string.password_error_tips, Toast.LENGTH_SHORT).show();
        }
      }
    }
  };

  public MyPasswordTextView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  public String getTextContent() {
    return textContent;
  }

  public void setOnMyTextChangedListener(OnMyTextChangedListener onMyTextChangedListener) {
    listener = onMyTextChangedListener;
  }

  public void setTextContent(String text) {
    textContent = text;
    // TextUtils.isEmpty treats null and "" alike, so either one clears the selected state without
    // running the check.
    if (!TextUtils.isEmpty(text)) {
      handler.sendEmptyMessage(0);
    } else {
      setSelected(false);
    }
  }

  public interface OnMyTextChangedListener {}
}
