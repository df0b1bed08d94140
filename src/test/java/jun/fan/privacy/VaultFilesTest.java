/*
 * Robolectric tests drive the photo, video and document vault activities through their add,
 * manage, select-all and delete controls, answering each add with a faked picker result. Each test
 * builds an activity, checks its empty state, adds a file made in the cache dir, then checks the
 * kept copy, the list rows and the toasts. Deleting is checked to remove files and bring the empty
 * state back. MediaStoreRow answers content URIs under the media authority with a one-column path
 * row, and sizeUnits checks the size formatter on its own.
 */
package jun.fan.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.databinding.ListToolbarBinding;
import app.databinding.PrivatePhotoBinding;
import app.databinding.PrivateVideoBinding;
import stark.app.base.activity.PrivatePhotoActivity;
import stark.app.base.activity.PrivateVideoActivity;
import stark.app.base.activity.PrivateWordActivity;

/** Jobs 8-10: private photos, videos and documents. */
@RunWith(RobolectricTestRunner.class)
public class VaultFilesTest {

    @Before
    public void mountStorage() {
        // Runs before each test, so every activity starts with external storage reported as
        // mounted; the last document test also writes under the external storage directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /**
     * Makes a file of exactly size bytes in the app cache dir; setLength grows or cuts the file to
     * that length, so a file left from an earlier call gets the new size too.
     */
    private static File made(String name, long size) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (RandomAccessFile r = new RandomAccessFile(f, "rw")) {
            r.setLength(size);
        }
        return f;
    }

    /** Clicks add, checks the picker, answers it with the file as a phone's picker would. */
    private static void pick(Activity a, View add, String type, Uri picked) {
        add.performClick();
        // Takes the intent the click started; if the click started nothing this is null and the
        // next line throws.
        Intent picker = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        assertEquals(type, picker.getType());
        // Delivers RESULT_OK with the picked Uri as data to the activity's result handler, as a
        // returning picker would.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        // lays out the rows; the clock moves on so the next copy gets its own name
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The media store's row for the picked image. */
    public static class MediaStoreRow extends ContentProvider {
        /**
         * Static, so it is shared by every query; each test sets it after registering the provider
         * and before picking, and null gives a row whose path is null.
         */
        static String path;
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the projection, selection and sort, and always returns one row with only the
         * DATA column.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            c.addRow(new Object[] {path});
            return c;
        }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Throws ClassCastException if the view with this id is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void photosAddListManageSelectAllDelete() throws Exception {
        // setup() runs create, start and resume, and visible() attaches the window so views lay
        // out and take clicks.
        PrivatePhotoActivity a = Robolectric.buildActivity(PrivatePhotoActivity.class).setup().visible().get();
        PrivatePhotoBinding b = a.binding;
        assertEquals(View.VISIBLE, b.noDataText.getVisibility());
        assertEquals(View.GONE, b.photoList.getVisibility());
        // With no photos, manage only toasts "please add photos first" and does not enter manage
        // mode.
        b.managerText.performClick();
        assertEquals("请先添加照片", ShadowToast.getTextOfLatestToast());

        // a phone's gallery answers with a media store URI; the store gives the file's path
        Robolectric.setupContentProvider(MediaStoreRow.class, "media");
        MediaStoreRow.path = made("cat.jpg", 300).getPath();
        pick(a, b.addIcon, "image/*", Uri.parse("content://media/external/images/media/7"));
        assertEquals("添加照片成功", ShadowToast.getTextOfLatestToast());
        // A .jpg source is kept under a .png name, and the 300-byte length shows the whole file
        // was copied into the app's files dir.
        File[] kept = new File(a.privatePhotoDir).listFiles();
        assertEquals(1, kept.length);
        assertTrue(kept[0].getName().endsWith(".png"));
        assertEquals(300, kept[0].length());
        assertTrue(kept[0].getPath().startsWith(a.getFilesDir().getPath()));
        assertEquals(View.VISIBLE, b.photoList.getVisibility());
        assertEquals(View.GONE, b.noDataText.getVisibility());
        assertEquals(1, b.photoList.getChildCount());

        b.managerText.performClick();
        assertEquals("取消", b.managerText.getText().toString());
        assertEquals(View.VISIBLE, b.selectAllLayout.getVisibility());
        assertEquals(View.VISIBLE, b.deleteText.getVisibility());
        // Delete with nothing selected only toasts "please select the photos to delete first".
        b.deleteText.performClick();
        assertEquals("请先选择要删除的照片", ShadowToast.getTextOfLatestToast());
        // Select-all toggles: the first click selects the icon and the item, the second clears
        // both, and the third selects again for the delete.
        b.selectAllLayout.performClick();
        assertTrue(b.selectAllIcon.isSelected() && a.photoList.get(0).isSelect());
        b.selectAllLayout.performClick();
        assertFalse(b.selectAllIcon.isSelected() || a.photoList.get(0).isSelect());
        b.selectAllLayout.performClick();
        b.deleteText.performClick();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The file is gone and its folder left empty, and manage mode ends: the list hides, the
        // select bar hides and the label returns to 管理.
        assertFalse(kept[0].exists());
        assertEquals(0, kept[0].getParentFile().list().length);
        assertEquals(View.VISIBLE, b.noDataText.getVisibility());
        assertEquals(View.GONE, b.photoList.getVisibility());
        assertEquals(View.GONE, b.selectAllLayout.getVisibility());
        assertEquals("管理", b.managerText.getText().toString());
    }

    @Test
    public void videosListNameAndSize() throws Exception {
        PrivateVideoActivity a = Robolectric.buildActivity(PrivateVideoActivity.class).setup().visible().get();
        PrivateVideoBinding b = a.binding;
        assertEquals(View.VISIBLE, b.noDataText.getVisibility());
        // An item whose row gives no file path adds nothing.
        Robolectric.setupContentProvider(MediaStoreRow.class, "media");
        // A row with a null path must add nothing: no toast and the empty text stays.
        MediaStoreRow.path = null;
        pick(a, b.addIcon, "video/*", Uri.parse("content://media/external/video/media/8"));
        // Works only because no toast was shown earlier in this test; Robolectric clears recorded
        // toasts between tests.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, b.noDataText.getVisibility());
        pick(a, b.addIcon, "video/*", Uri.fromFile(made("trip.mp4", 2048)));
        assertEquals("添加视频成功", ShadowToast.getTextOfLatestToast());
        File kept = new File(a.privateVideoDir).listFiles()[0];
        assertTrue(kept.getName().endsWith(".mp4"));
        View row = b.videoList.getChildAt(0);
        assertEquals(kept.getName(), text(row, R.id.tv_video_name));
        // 2048 bytes / 1024 = 2, shown with two decimals and KB after the "大小：" prefix.
        assertEquals("大小：2.00KB", text(row, R.id.tv_video_size));

        b.managerText.performClick();
        b.selectAllLayout.performClick();
        b.deleteText.performClick();
        assertFalse(kept.exists());
        assertEquals(View.VISIBLE, b.noDataText.getVisibility());
    }

    @Test
    public void documentsKeepExtension() throws Exception {
        PrivateWordActivity a = Robolectric.buildActivity(PrivateWordActivity.class).setup().visible().get();
        ListToolbarBinding b = a.binding;
        assertEquals(View.VISIBLE, b.noDataText.getVisibility());
        pick(a, b.addIcon, "*/*", Uri.fromFile(made("plan.docx", 500)));
        assertEquals("添加文档成功", ShadowToast.getTextOfLatestToast());
        File kept = new File(a.privateWordDir).listFiles()[0];
        assertTrue(kept.getName().endsWith(".docx"));
        View row = b.wordList.getChildAt(0);
        assertEquals(kept.getName(), text(row, R.id.tv_word_name));
        // 500 is below 1024, so it stays in bytes: "500.00B".
        assertEquals("大小：500.00B", text(row, R.id.tv_word_size));

        b.managerText.performClick();
        b.selectAllLayout.performClick();
        b.deleteText.performClick();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(kept.exists());
        assertEquals(View.VISIBLE, b.noDataText.getVisibility());
    }

    @Test
    public void deleteTakesOnlySelectedRowsAndAddAppends() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "appPrivateWord");
        // mkdirs returns false if the folder already exists, so this needs a fresh external
        // storage dir; renameTo moves old.txt there before the activity starts, so it is listed at
        // creation.
        assertTrue(dir.mkdirs() && made("old.txt", 10).renameTo(new File(dir, "old.txt")));
        PrivateWordActivity a = Robolectric.buildActivity(PrivateWordActivity.class).setup().visible().get();
        ListToolbarBinding b = a.binding;
        assertEquals(1, b.wordList.getAdapter().getItemCount());
        // The added file is appended after the one loaded at start, so index 1 holds the 20-byte
        // pdf.
        pick(a, b.addIcon, "*/*", Uri.fromFile(made("new.pdf", 20)));
        assertEquals(2, b.wordList.getAdapter().getItemCount());
        assertEquals("大小：20.00B", a.wordBeans.get(1).getWordSize());

        b.managerText.performClick();
        // Runs the queued layout so the rows show their selectors in manage mode.
        shadowOf(Looper.getMainLooper()).idle();
        View selector = b.wordList.getChildAt(0).findViewById(R.id.iv_word_selector);
        assertEquals(View.VISIBLE, selector.getVisibility());
        // Row 0 is old.txt; clicking its selector marks only that row.
        selector.performClick();
        b.deleteText.performClick();
        // Only the selected row goes; the pdf stays, both in the list and on disk.
        assertEquals(1, a.wordBeans.size());
        assertTrue(a.wordBeans.get(0).getWordName().endsWith(".pdf"));
        assertTrue(new File(a.wordBeans.get(0).getWordUrl()).exists());
        assertFalse(new File(a.privateWordDir, "old.txt").exists());
        assertEquals(View.VISIBLE, b.wordList.getVisibility());

        // A second manage click leaves manage mode and hides delete again.
        b.managerText.performClick();
        assertEquals("管理", b.managerText.getText().toString());
        assertEquals(View.GONE, b.deleteText.getVisibility());
    }

    @Test
    public void sizeUnits() throws Exception {
        // 3L << 20 = 3 × 1048576 bytes, which gives 3.00MB.
        assertEquals("3.00MB", PrivateVideoActivity.formatFileSize(made("m", 3L << 20)));
        // 5L << 29 = 2684354560 bytes = 2.5 × 2^30, which gives 2.50GB; the file is deleted
        // afterwards so it does not stay in the cache.
        File g = made("g", 5L << 29);
        assertEquals("2.50GB", PrivateVideoActivity.formatFileSize(g));
        g.delete();
    }
}
