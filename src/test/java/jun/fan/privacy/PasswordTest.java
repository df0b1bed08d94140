/*
 * Drives the password screens under Robolectric: setting a password with a security question,
 * unlocking with a numeric keypad that then opens one of five private sections (asking for storage
 * permission when it is not held), and resetting a forgotten password by answering the stored
 * question. The tests reach the screens through their bindings and views. They check results in
 * the shared "sp_config" preferences, which the helpers both seed and read. The unlock helper
 * stores 123456 before starting the screen, so typed digits are compared against it. Toasts,
 * started intents and the main looper are read through Robolectric shadows after each step.
 */
package jun.fan.privacy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import app.databinding.ForgetPasswordBinding;
import app.util2.PermissionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stark.app.base.activity.*;
import stark.app.base.view.NumericKeyboard;

/** Set password, unlock (opening the chosen section), forget password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    /**
     * Both storage permissions, in the order the request intent carries them; the result arrays
     * below are indexed the same way.
     */
    static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Robolectric gives each test a fresh application, so preferences hold only what that test
     * writes, which is why cfg("password") can be asserted null.
     */
    Application app = RuntimeEnvironment.getApplication();

    SharedPreferences config() {
        // Mode 0 is MODE_PRIVATE; the screens under test use this same file, so tests seed it
        // before starting a screen and inspect it afterwards.
        return app.getSharedPreferences("sp_config", 0);
    }

    String cfg(String key) {
        // Null for an absent key, so a save that never happened shows up as null rather than an
        // empty string.
        return config().getString(key, null);
    }

    void toasted(int id) {
        // Only the most recent toast is compared, so call this right after the step whose message
        // is expected; earlier toasts go unchecked.
        assertEquals(app.getString(id), ShadowToast.getTextOfLatestToast());
    }

    static boolean hidden(TextView v) {
        // A field with no transformation, or any other kind, counts as shown.
        return v.getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    static <T extends Activity> T start(Class<T> c, Intent i) {
        // setup() takes the activity through create, start and resume, so its views and binding
        // exist on return; tests pass null when no extras are needed.
        return Robolectric.buildActivity(c, i).setup().get();
    }

    static Intent started(Activity a) {
        // Each call removes one intent from the shadow's queue, so repeated calls walk through
        // started activities in order and give null once none are left; tests use that null to
        // prove nothing further opened.
        return shadowOf(a).getNextStartedActivity();
    }

    void idle() {
        // Runs only tasks already due on the main looper; the clock does not move.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps key 0..9, or 10 = cancel, as a finger would. */
    void tap(NumericKeyboard k, int key) {
        // Maps a key onto the 3 by 4 grid: 1 to 9 fill rows 0 to 2 left to right, and row 3 has 0
        // in the middle and cancel on the right. Key 5 gives column (5-1)%3 = 1, row (5-1)/3 = 1;
        // key 9 gives column 2, row 2; key 0 gives column 1, row 3.
        int col = key == 0 ? 1 : key == 10 ? 2 : (key - 1) % 3;
        int row = key == 0 || key == 10 ? 3 : (key - 1) / 3;
        float x = k.columnCenters[col], y = k.rowCenters[row];
        // A press is a down and an up at the same point; the idle afterwards lets whatever the
        // keyboard posts run before the next key.
        k.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        k.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Unlock screen (password 123456, folder "Trip"); types the digits. */
    InputPasswordActivity unlock(String flag, String typed) {
        // commit writes synchronously, so the password is stored before the screen starts.
        config().edit().putString("password", "123456").commit();
        // The flag picks the section opened after a correct password: the tests use 1 for photos
        // and 2 to 5 for the sections checked in the section test.
        Intent i = new Intent(app, InputPasswordActivity.class).putExtra("flag", flag)
                .putExtra("oneselfFolderName", "Trip");
        InputPasswordActivity a = start(InputPasswordActivity.class, i);
        // c - '0' turns each digit character into its key number; an empty string taps nothing.
        for (char c : typed.toCharArray()) tap(a.binding.keyboard, c - '0');
        return a;
    }

    void type(SetPasswordActivity a, String p, String again, String answer) {
        // The question saved is whatever the problem text shows when confirm is pressed.
        a.binding.passwordInput.setText(p);
        a.binding.passwordAgainInput.setText(again);
        a.binding.answerInput.setText(answer);
        a.binding.confirmText.performClick();
    }

    @Test
    public void setPasswordStoresPasswordQuestionAndAnswer() {
        SetPasswordActivity a = start(SetPasswordActivity.class, null);
        TextView problem = a.findViewById(R.id.tv_set_password_problem);
        assertSame(problem, a.binding.problemText);
        String[] qs = app.getResources().getStringArray(R.array.set_password_problems);
        // The first question of the array shows at start and one refresh moves to the next, which
        // is the one stored.
        assertEquals(qs[0], problem.getText().toString());
        a.findViewById(R.id.iv_set_password_refresh).performClick();
        assertEquals(qs[1], problem.getText().toString());
        type(a, "123456", "123456", "Li");
        assertEquals("123456", cfg("password"));
        assertEquals(qs[1], cfg("problem"));
        assertEquals("Li", cfg("answer"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void setPasswordRefusesBadInputAndEyeTogglesBoth() {
        SetPasswordActivity a = start(SetPasswordActivity.class, null);
        // Checks run in order: length, then match, then answer. Each refusal toasts and leaves the
        // screen open with nothing stored; empty and five-digit passwords fail the length check,
        // six digits pass.
        type(a, "", "", "x");
        toasted(R.string.set_password_length_tips);
        type(a, "12345", "12345", "x");
        toasted(R.string.set_password_length_tips);
        type(a, "123456", "654321", "x");
        toasted(R.string.forget_password_confirm_tips2);
        type(a, "123456", "123456", "");
        toasted(R.string.forget_password_answer_tips);
        assertFalse(a.isFinishing());
        assertNull(cfg("password"));
        // The keypad types digits only.
        EditText pwd = a.binding.passwordInput, again = a.binding.passwordAgainInput;
        pwd.setText("");
        pwd.append("12ab3");
        assertEquals("123", pwd.getText().toString());
        // The eye: shown at first; a tap hides both, the next shows both.
        assertFalse(hidden(pwd));
        a.findViewById(R.id.iv_set_password_see).performClick();
        assertTrue(hidden(pwd) && hidden(again));
        a.findViewById(R.id.iv_set_password_see).performClick();
        assertFalse(hidden(pwd) || hidden(again));
    }

    @Test
    public void unlockAsksStorageThenOpensPhotos() {
        // Without storage permission, the correct password leads to a request through the fragment
        // tagged XPermission instead of the photos section.
        InputPasswordActivity a = unlock("1", "123456");
        PermissionFragment f = (PermissionFragment) a.getFragmentManager().findFragmentByTag("XPermission");
        // The request arrives as a started activity with the platform's permission action; the
        // empty queue after it shows nothing else opened yet.
        Intent ask = started(a);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        assertArrayEquals(STORAGE, ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        assertNull(started(a));
        // Granting in the shadow keeps the permission state in line with the result array, where 0
        // is PERMISSION_GRANTED.
        shadowOf(app).grantPermissions(STORAGE);
        f.onRequestPermissionsResult(66, STORAGE, new int[]{0, 0});
        Intent next = started(a);
        // Only after the grant does the photo section open and the unlock screen finish; starting
        // it from that intent checks that it sets up.
        assertEquals(PrivatePhotoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
        start(PrivatePhotoActivity.class, next);
    }

    @Test
    public void unlockKeysCancelWrongPasswordAndSections() {
        InputPasswordActivity a = unlock("1", "12");
        // Cancel removes the last digit, so of the typed 12 only 1 remains in the first box and
        // the second is empty.
        tap(a.binding.keyboard, 10);
        assertEquals("1", a.binding.pwdDigit1.getTextContent() + a.binding.pwdDigit2.getTextContent());
        // These five taps make 198760, six digits, which is checked as soon as the sixth lands:
        // wrong, so only the error toast, no navigation, screen still open.
        for (int k : new int[]{9, 8, 7, 6, 0}) tap(a.binding.keyboard, k);
        toasted(R.string.password_error_tips);
        assertNull(started(a));
        assertFalse(a.isFinishing());

        // Permissions held: the right password opens the flag's section at once.
        shadowOf(app).grantPermissions(STORAGE);
        Class<?>[] sections = {PrivateVideoActivity.class, PrivateWordActivity.class,
                PrivateDailyActivity.class, OneselfFolderActivity.class};
        for (int i = 0; i < sections.length; i++) {
            // Flags 2 to 5 in order; each pass starts a new unlock screen, so started intents of
            // different screens never mix.
            a = unlock(String.valueOf(i + 2), "123456");
            Intent next = started(a);
            assertEquals(sections[i].getName(), next.getComponent().getClassName());
            assertTrue(a.isFinishing());
            if (i == 3) assertEquals("Trip", next.getStringExtra("oneselfFolderName"));
        }
    }

    @Test
    public void storageRefusedForGoodShowsSettingsDialog() {
        // Flag 2 with no permissions: the first started intent is the permission request, read
        // only to clear it from the queue.
        InputPasswordActivity a = unlock("2", "123456");
        PermissionFragment f = (PermissionFragment) a.getFragmentManager().findFragmentByTag("XPermission");
        started(a);
        // -1 is PERMISSION_DENIED; with no rationale set the shadow reports both as not askable
        // again, so the refusal is treated as permanent and a dialog points to settings.
        f.onRequestPermissionsResult(66, STORAGE, new int[]{-1, -1});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button dismisses the dialog and opens this app's details page in system
        // settings while the unlock screen stays open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        Intent settings = started(a);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:jun.fan.privacy", settings.getData().toString());
        assertFalse(a.isFinishing());
        // One granted, the other refused but still askable: no settings dialog, nothing opens.
        shadowOf(app).grantPermissions(STORAGE[0]);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE[1], true);
        f.onRequestPermissionsResult(66, STORAGE, new int[]{0, -1});
        // The same latest dialog proves no new one was created.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertNull(started(a));
        assertFalse(a.isFinishing());
    }

    @Test
    public void forgotOpensForgetPasswordWhichStoresNewPassword() {
        config().edit().putString("problem", "Q?").putString("answer", "Li").commit();
        // Question and answer were seeded above; unlock adds the password 123456 and types
        // nothing.
        InputPasswordActivity a = unlock("1", "");
        a.binding.forgetText.performClick();
        Intent next = started(a);
        ForgetPasswordActivity f = start(ForgetPasswordActivity.class, next);
        ForgetPasswordBinding b = f.binding;
        // The stored question is shown; a right answer with matching passwords replaces the stored
        // password and closes the screen.
        assertEquals("Q?", b.problemText.getText().toString());
        b.answerInput.setText("Li");
        b.passwordInput.setText("654321");
        b.confirmPasswordInput.setText("654321");
        b.confirmIcon.performClick();
        assertEquals("654321", cfg("password"));
        assertTrue(f.isFinishing());
    }

    @Test
    public void forgetPasswordRefusesBadInputAndEyeTogglesBoth() {
        config().edit().putString("password", "123456").putString("answer", "Li").commit();
        ForgetPasswordActivity f = start(ForgetPasswordActivity.class, null);
        ForgetPasswordBinding b = f.binding;
        // Checks run in order: empty answer, wrong answer (which also clears the answer field),
        // then the password fields, where an empty new password and a mismatch get different
        // messages.
        b.confirmIcon.performClick();
        toasted(R.string.forget_password_answer_tips);
        b.answerInput.setText("Wang");
        b.confirmPasswordInput.setText("654321");
        b.confirmIcon.performClick();
        toasted(R.string.forget_password_answer_error);
        assertEquals("", b.answerInput.getText().toString());
        b.answerInput.setText("Li");
        b.confirmIcon.performClick();
        toasted(R.string.forget_password_confirm_tips1);
        b.passwordInput.setText("111111");
        b.confirmIcon.performClick();
        toasted(R.string.forget_password_confirm_tips2);
        // No refused attempt changed the stored password or closed the screen.
        assertEquals("123456", cfg("password"));
        assertFalse(f.isFinishing());
        assertFalse(hidden(b.passwordInput));
        b.seeIcon.performClick();
        assertTrue(hidden(b.passwordInput) && hidden(b.confirmPasswordInput));
        b.seeIcon.performClick();
        assertFalse(hidden(b.passwordInput) || hidden(b.confirmPasswordInput));
    }
}
