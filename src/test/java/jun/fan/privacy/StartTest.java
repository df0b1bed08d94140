/*
 * Starts the app as a phone would under Robolectric, manifest Application first, then checks what
 * that start recorded for analytics, opens the home screen with its first-start dialog, and prints
 * and draws what both windows show. collectTexts walks both view trees, and the same trees are
 * drawn into one bitmap saved as a PNG.
 */
package jun.fan.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stark.app.base.HomeActivity;

/**
 * The start: the manifest's Application, then the launcher activity, as a phone would. Prints the
 * texts on the screen and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void startShowsHomeAndFirstStartPrivacyDialog() throws Exception {
        // App.onCreate has run: no channel in the package, so the default one is used.
        assertEquals("huawei", UMConfigure.channel);
        // The launch event must be the last recorded, not necessarily the only one.
        assertEquals("ID_Launch", MobclickAgent.events.get(MobclickAgent.events.size() - 1).id);

        // visible() attaches the window so views are measured and laid out; the bitmap size below
        // depends on that.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        StringBuilder texts = new StringBuilder();
        View screen = activity.getWindow().getDecorView();
        View dialogView = dialog.getWindow().getDecorView();
        collectTexts(screen, texts);
        collectTexts(dialogView, texts);
        System.out.println("SCREEN TEXTS:\n" + texts);
        assertTrue(texts.toString().contains("《隐私政策》"));

        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        // The dialog has its own window, so it is drawn separately, shifted to the centre as a
        // centred dialog appears.
        canvas.translate((screen.getWidth() - dialogView.getWidth()) / 2f, (screen.getHeight() - dialogView.getHeight()) / 2f);
        dialogView.draw(canvas);
        // The target directory is resolved from the working directory and must already exist, or
        // the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // Depth-first: a view that is not VISIBLE is skipped with all its children, and empty
        // texts add nothing, so each printed line is one non-empty visible text.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
