/*
 * Robolectric tests for the private folder kept as appOneselfFolder on external storage. They
 * cover creating, renaming and deleting it from the home page, and the photo and video tabs of the
 * folder screen. setUp marks storage as mounted and stores isFirst false and a password in
 * sp_config. As a result, home shows no privacy dialog and the folder row leads to the unlock
 * screen. write makes parent directories and a zero-filled file of the given size, which is enough
 * because only sizes and names are checked.
 */
package jun.fan.privacy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.*;
import android.provider.MediaStore;
import android.view.*;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import app.ui.HomeFragment;
import app.ui.PhotoFragment;
import app.ui.VideoFragment;
import app.util2.StorageUtils;
import stark.app.base.HomeActivity;
import stark.app.base.activity.InputPasswordActivity;
import stark.app.base.activity.OneselfFolderActivity;

/** Issue 7: the own folder on the home page, its screen and its photo and video tabs. */
@RunWith(RobolectricTestRunner.class)
public class OwnFolderTest {
    private File folder;

    @Before
    public void setUp() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Only the File object is made here. Each test either creates the directory itself or
        // leaves that to the screens.
        folder = new File(Environment.getExternalStorageDirectory(), "appOneselfFolder");
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_config", 0).edit()
                .putBoolean("isFirst", false).putString("password", "123456").commit();
    }

    private HomeFragment home() {
        return (HomeFragment) Robolectric.buildActivity(HomeActivity.class).setup().get().fragments.get(0);
    }

    private OneselfFolderActivity open() {
        // The folder name travels as an intent extra, and the screen shows it as its title.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OneselfFolderActivity.class).putExtra("oneselfFolderName", "旅行");
        return Robolectric.buildActivity(OneselfFolderActivity.class, i).setup().get();
    }

    private static File write(File f, int size) throws Exception {
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        return f;
    }

    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /**
     * String.valueOf turns a null text into "null" instead of throwing.
     */
    private static String s(CharSequence c) { return String.valueOf(c); }

    private static TextView text(Dialog d, int id) { return d.findViewById(id); }

    @Test
    public void homeCreatesFolderAndRowOpensUnlock() {
        HomeFragment home = home();
        // The add text opens a name dialog. Confirming it creates the directory, saves the name
        // under fileName and swaps the add text for the folder row.
        home.binding.addFolderText.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        text(d, R.id.et_folder_name).setText("旅行");
        text(d, R.id.tv_folder_confirm).performClick();
        assertFalse(d.isShowing());
        assertTrue(folder.isDirectory());
        assertEquals("旅行", StorageUtils.getConfigValue(home.context, "fileName", ""));
        assertEquals(View.GONE, home.binding.addFolderText.getVisibility());
        assertEquals(View.VISIBLE, home.binding.folderLayout.getVisibility());
        assertEquals("旅行", s(home.binding.folderNameText.getText()));

        home.binding.folderLayout.performClick();
        Intent next = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(InputPasswordActivity.class.getName(), next.getComponent().getClassName());
        // Flag 5 marks the folder entry, and the folder name goes along to the unlock screen.
        assertEquals("5", next.getStringExtra("flag"));
        assertEquals("旅行", next.getStringExtra("oneselfFolderName"));
    }

    @Test
    public void renameFillsNameAndLongPressDeleteDialogCancelsOrDeletes() {
        folder.mkdirs();
        StorageUtils.putConfigValue(RuntimeEnvironment.getApplication(), "fileName", "旧名");
        HomeFragment home = home();
        assertEquals("旧名", s(home.binding.folderNameText.getText()));
        // Tapping the name opens the same dialog, titled rename and filled in with the current
        // name.
        home.binding.folderNameText.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("重命名", s(text(d, R.id.tv_folder_title).getText()));
        assertEquals("旧名", s(text(d, R.id.et_folder_name).getText()));
        text(d, R.id.et_folder_name).setText("新名");
        text(d, R.id.tv_folder_confirm).performClick();
        assertEquals("新名", s(home.binding.folderNameText.getText()));
        assertEquals("新名", StorageUtils.getConfigValue(home.context, "fileName", ""));

        // A finger held on the row opens the delete dialog; lifting it does not also open the row.
        View row = home.binding.folderLayout;
        // A real touch sequence: a down event, then the looper is moved past the long-press
        // timeout plus 100 ms so the long press fires, then an up event at the same point.
        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        row.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
        Dialog del = ShadowDialog.getLatestDialog();
        assertTrue(del.isShowing());
        // The handled long press stops the lift from counting as a click, so no screen was
        // started.
        assertNull(shadowOf(home.requireActivity()).getNextStartedActivity());
        text(del, R.id.tv_delete_cancel).performClick();
        assertFalse(del.isShowing());
        // Cancel leaves both the directory and the row in place.
        assertTrue(folder.isDirectory());
        assertEquals(View.VISIBLE, row.getVisibility());

        // performLongClick reaches the same delete dialog without a touch sequence.
        row.performLongClick();
        del = ShadowDialog.getLatestDialog();
        text(del, R.id.tv_delete_confirm).performClick();
        assertFalse(del.isShowing());
        // Confirm removes the directory itself, shows the success toast and puts the add text back
        // on the home page.
        assertFalse(folder.exists());
        assertEquals("文件夹删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, home.binding.addFolderText.getVisibility());
        assertEquals(View.GONE, row.getVisibility());
    }

    @Test
    public void folderScreenAddsPickedPhotoAndVideoToTheTabInFront() throws Exception {
        // One image already in the folder gives the photo tab one item at start.
        write(new File(folder, "a.png"), 10);
        OneselfFolderActivity a = open();
        assertEquals("旅行", s(a.binding.folderName.getText()));
        assertEquals("照片", s(a.binding.tabLayout.getTabAt(0).getText()));
        assertEquals("视频", s(a.binding.tabLayout.getTabAt(1).getText()));
        PhotoFragment photos = (PhotoFragment) a.fragments.get(0);
        VideoFragment videos = (VideoFragment) a.fragments.get(1);

        a.binding.addIcon.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // An item whose row gives no file path adds nothing.
        Robolectric.setupContentProvider(VaultFilesTest.MediaStoreRow.class, "media");
        VaultFilesTest.MediaStoreRow.path = null;
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/9")));
        idle();
        // No toast and still one item: a pick that yields no path is dropped silently.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(1, photos.binding.rvPhoto.getAdapter().getItemCount());
        a.binding.addIcon.performClick();
        pick = shadowOf(a).getNextStartedActivityForResult();
        File src = write(new File(a.getCacheDir(), "p.png"), 300);
        // A file URI is passed directly. The new item, listed second, points to a file of the same
        // 300 bytes.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(src)));
        idle();
        assertEquals("添加照片成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, photos.binding.rvPhoto.getAdapter().getItemCount());
        assertEquals(300, new File(photos.photos.get(1).getImageUrl()).length());

        // With the video tab in front, the add icon asks for video from the external video
        // collection.
        a.binding.tabLayout.getTabAt(1).select();
        a.binding.addIcon.performClick();
        pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("video/*", pick.intent.getType());
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        src = write(new File(a.getCacheDir(), "v.mp4"), 2048);
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(src)));
        idle();
        assertEquals("添加视频成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, videos.binding.videoList.getVisibility());
        assertEquals(1, videos.binding.videoList.getAdapter().getItemCount());
        // 2048 bytes are shown as 2048 / 1024 = 2.00 KB, with two decimals.
        assertEquals("大小：2.00KB", videos.videoList.get(0).getVideoSize());
        assertTrue(new File(videos.videoList.get(0).getVideoUrl()).exists());
    }

    @Test
    public void photoTabManagesSelectsAllAndDeletes() throws Exception {
        // Only image files count as photos, so the .mp4 next to them is left out of the two items.
        File p1 = write(new File(folder, "a.png"), 10), p2 = write(new File(folder, "b.png"), 10);
        write(new File(folder, "c.mp4"), 10);
        PhotoFragment f = (PhotoFragment) open().fragments.get(0);
        assertEquals(2, f.binding.rvPhoto.getAdapter().getItemCount());
        f.binding.tvPhotoManager.performClick();
        assertEquals("取消", s(f.binding.tvPhotoManager.getText()));
        assertEquals(View.VISIBLE, f.binding.tvDelete.getVisibility());
        f.binding.llPhotoSelectAll.performClick();
        assertTrue(f.binding.ivPhotoSelectAll.isSelected());
        // Deleting everything removes both files, shows the empty view and ends manage mode.
        f.binding.tvDelete.performClick();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(p1.exists() || p2.exists());
        assertEquals(View.VISIBLE, f.binding.tvPhotoNoData.getVisibility());
        assertEquals(View.GONE, f.binding.llPhotoSelectAll.getVisibility());
        assertEquals("管理", s(f.binding.tvPhotoManager.getText()));
        f.binding.tvPhotoManager.performClick();
        // With no photos left, manage only asks for photos to be added first.
        assertEquals("请先添加照片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoTabShowsNameAndSizeAndDeletesOnlyTheSelected() throws Exception {
        File v1 = write(new File(folder, "a.mp4"), 1536), v2 = write(new File(folder, "b.mp4"), 10);
        VideoFragment f = (VideoFragment) open().fragments.get(1);
        // Idling lets the list bind its rows before holders are looked up.
        idle();
        // The order of the directory listing is not fixed, so the test finds which row holds
        // a.mp4.
        int first = f.videoList.get(0).getVideoUrl().equals(v1.getAbsolutePath()) ? 0 : 1;
        View row = f.binding.videoList.findViewHolderForAdapterPosition(first).itemView;
        assertEquals("a.mp4", s(((TextView) row.findViewById(R.id.tv_video_name)).getText()));
        // 1536 / 1024 = 1.50 KB.
        assertEquals("大小：1.50KB", s(((TextView) row.findViewById(R.id.tv_video_size)).getText()));

        f.binding.managerText.performClick();
        f.binding.deleteText.performClick();
        assertEquals("请先选择要删除的视频", ShadowToast.getTextOfLatestToast());
        idle();
        // The holder is fetched again after idling, so the click lands on the view bound in manage
        // mode.
        row = f.binding.videoList.findViewHolderForAdapterPosition(first).itemView;
        row.findViewById(R.id.iv_video_selector).performClick();
        f.binding.deleteText.performClick();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(v1.exists());
        assertTrue(v2.exists());
        assertEquals(1, f.videoList.size());
        // One video is left, so the delete text stays and manage mode continues.
        assertEquals(View.VISIBLE, f.binding.deleteText.getVisibility());
    }
}
