/*
 * Robolectric tests for the diary list screen, the create/edit screen started from it, and what
 * StorageUtils keeps between them. The helpers drive the real path. write clicks the add icon and
 * builds the create screen from the intent that was started. row forces a layout so the
 * RecyclerView binds its holders. stored reads the saved list straight from preferences.
 * Refreshing the list after a save is queued on the paused main looper, so tests run idle before
 * they read rows.
 */
package jun.fan.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.util2.StorageUtils;
import stark.app.base.activity.CreateDailyActivity;
import stark.app.base.activity.PrivateDailyActivity;
import stark.app.base.adapter.DailyAdapter;
import stark.app.base.bean.DailyBean;

@RunWith(RobolectricTestRunner.class)
public class DiaryTest {

    /**
     * Runs every task queued on the main looper. Work posted after a save only reaches the list
     * once this runs.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static DailyAdapter.MyViewHolder row(PrivateDailyActivity a, int i) {
        // A RecyclerView binds no holders until it has a size, so it is measured and laid out at
        // 480x800 on every call. Rows that are not laid out come back as null.
        a.binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        a.binding.recyclerView.layout(0, 0, 480, 800);
        return (DailyAdapter.MyViewHolder) a.binding.recyclerView.findViewHolderForAdapterPosition(i);
    }

    private static List<DailyBean> stored() {
        // Sets the static preferences handle to the "url" file before loading the list saved under
        // "diaryBean", so the read does not depend on a screen having set it.
        StorageUtils.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("url", Context.MODE_PRIVATE);
        return StorageUtils.loadList("diaryBean");
    }

    private static CreateDailyActivity write(PrivateDailyActivity list, String text) {
        list.binding.addIcon.performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so each click's
        // intent must be read exactly once and in order.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(CreateDailyActivity.class.getName(), next.getComponent().getClassName());
        // setup takes the activity through create, start, resume and visible, so the binding and
        // listeners exist before the text is set.
        CreateDailyActivity create = Robolectric.buildActivity(CreateDailyActivity.class, next).setup().get();
        create.binding.etCreateDailyContent.setText(text);
        return create;
    }

    @Test
    public void diaryWriteListEditAndDelete() {
        PrivateDailyActivity list = Robolectric.buildActivity(PrivateDailyActivity.class).setup().get();
        // Each test starts with empty preferences, so a fresh list shows its empty view.
        assertEquals(View.VISIBLE, list.binding.emptyView.getVisibility());

        CreateDailyActivity create = write(list, "Hello diary world");
        create.binding.tvCreateDailyColor.performClick();
        // In colour mode, 25 falls in the 20..29 band. The edit screen later shows that band's
        // colour, #7FFF00.
        create.binding.sbSelector.setProgress(25);
        create.binding.tvCreateDailySize.performClick();
        // In size mode the size is progress + 16, so 4 gives the 20 checked on the edit screen.
        create.binding.sbSelector.setProgress(4);
        create.binding.tvCreateDailyConfirm.performClick();
        // The save toast must appear, and the create screen must finish itself.
        assertEquals("保存日记成功", ShadowToast.getTextOfLatestToast());
        assertTrue(create.isFinishing());
        idle();

        // The broadcast refreshed the list: time, title (first ten characters), content.
        assertEquals(View.VISIBLE, list.binding.recyclerView.getVisibility());
        DailyAdapter.MyViewHolder r = row(list, 0);
        assertEquals(create.dailyDate, r.mTvDailyTime.getText().toString());
        // Ten characters of "Hello diary world" give "Hello diar".
        assertEquals("Hello diar", r.mTvDailyTitle.getText().toString());
        assertEquals("Hello diary world", r.mTvDailyContent.getText().toString());

        // A tap opens it for editing with its text, colour and size.
        r.mLlDaily.performClick();
        CreateDailyActivity edit = Robolectric.buildActivity(CreateDailyActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("Hello diary world", edit.binding.etCreateDailyContent.getText().toString());
        assertEquals(Color.parseColor("#7FFF00"), edit.binding.etCreateDailyContent.getCurrentTextColor());
        assertEquals(20, edit.textSize);
        edit.binding.etCreateDailyContent.setText("Changed");
        edit.binding.tvCreateDailyConfirm.performClick();
        idle();
        // Saving an edit replaces the entry instead of adding one, so the count stays at one.
        assertEquals(1, list.dailyList.size());
        assertEquals("Changed", row(list, 0).mTvDailyTitle.getText().toString());

        // Manage, select all, delete: the list is empty again, also in storage.
        list.binding.managerText.performClick();
        assertEquals(View.VISIBLE, list.binding.selectAllLayout.getVisibility());
        assertEquals(View.VISIBLE, list.binding.bottomBar.getVisibility());
        // The select-all row marks every entry, and the bottom bar acts as the delete button.
        list.binding.selectAllLayout.performClick();
        list.binding.bottomBar.performClick();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, list.binding.emptyView.getVisibility());
        // Deleting the last entry ends manage mode, so the bottom bar hides along with the
        // selectors.
        assertEquals(View.GONE, list.binding.bottomBar.getVisibility());
        assertTrue(stored().isEmpty());

        // A new entry after that is listed out of select mode.
        write(list, "Again").binding.tvCreateDailyConfirm.performClick();
        idle();
        assertEquals(View.GONE, row(list, 0).mIvDailySelector.getVisibility());
    }

    @Test
    public void createRefusesEmptyTextAndSliderFollowsMode() {
        PrivateDailyActivity list = Robolectric.buildActivity(PrivateDailyActivity.class).setup().get();
        // Empty text is entered so that confirm must refuse it.
        CreateDailyActivity create = write(list, "");
        create.binding.tvCreateDailyConfirm.performClick();
        assertEquals("请输入日记内容", ShadowToast.getTextOfLatestToast());
        // The screen stays open and nothing is saved, so the user can still type.
        assertFalse(create.isFinishing());
        assertTrue(stored().isEmpty());

        // The colour button opens the slider in colour mode: bands of ten, 90 and up white.
        create.binding.tvCreateDailyColor.performClick();
        assertEquals(View.GONE, create.binding.llText.getVisibility());
        assertEquals(View.VISIBLE, create.binding.llCreateDailySelector.getVisibility());
        assertEquals("字体颜色", create.binding.tvSelectorTitle.getText().toString());
        // 9 is still in the first band, 0..9; 10 begins the second band, with a different colour.
        create.binding.sbSelector.setProgress(9);
        assertEquals("#FF5800", create.textColor);
        create.binding.sbSelector.setProgress(10);
        assertEquals("#FFD500", create.textColor);
        create.binding.sbSelector.setProgress(90);
        // The chosen colour is applied to the edit text at once, not only kept in textColor.
        assertEquals(Color.WHITE, create.binding.etCreateDailyContent.getCurrentTextColor());

        // The size button switches the same slider to size: progress + 16, colour kept.
        create.binding.tvCreateDailySize.performClick();
        assertEquals("字体大小", create.binding.tvSelectorTitle.getText().toString());
        create.binding.sbSelector.setProgress(20);
        // 20 + 16 = 36.
        assertEquals(36, create.textSize);
        // The white chosen at 90 survives the switch to size mode and is kept in upper case. An
        // entry saved without picking a colour stores lower-case #ffffff, as the next test shows.
        assertEquals("#FFFFFF", create.textColor);
        create.binding.ivSelectorCancel.performClick();
        assertEquals(View.VISIBLE, create.binding.llText.getVisibility());
        // Cancel hides the slider panel and brings back the text area.
        assertEquals(View.GONE, create.binding.llCreateDailySelector.getVisibility());
    }

    @Test
    public void saveKeepsEarlierEntriesAndDefaults() {
        PrivateDailyActivity list = Robolectric.buildActivity(PrivateDailyActivity.class).setup().get();
        // Each save adds to what is already stored, in save order, so index 0 is the first entry
        // written.
        write(list, "short").binding.tvCreateDailyConfirm.performClick();
        write(list, "0123456789abc").binding.tvCreateDailyConfirm.performClick();
        idle();
        List<DailyBean> saved = stored();
        assertEquals(2, saved.size());
        // A text under ten characters is its own title; no size chosen is stored as 16; white.
        assertEquals("short", saved.get(0).getDailyTitle());
        assertEquals(16, saved.get(0).getTextSize());
        assertEquals("#ffffff", saved.get(0).getTextColor());
        // The 13 characters are cut down to the first ten.
        assertEquals("0123456789", saved.get(1).getDailyTitle());

        // Editing rewrites only the entry with that content and keeps the others.
        row(list, 1).mLlDaily.performClick();
        CreateDailyActivity edit = Robolectric.buildActivity(CreateDailyActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        edit.binding.etCreateDailyContent.setText("new text here");
        edit.binding.tvCreateDailyConfirm.performClick();
        // Storage is read with no idle in between, so the edit must already be saved when confirm
        // returns.
        saved = stored();
        assertEquals(2, saved.size());
        assertEquals("short", saved.get(0).getDailyContent());
        // "new text here" is cut to its first ten characters, "new text h".
        assertEquals("new text h", saved.get(1).getDailyTitle());
    }

    @Test
    public void manageAndDeleteRules() {
        // On an empty list, manage does not switch mode; it only shows a toast asking for a diary
        // to be created first.
        PrivateDailyActivity empty = Robolectric.buildActivity(PrivateDailyActivity.class).setup().get();
        empty.binding.managerText.performClick();
        assertEquals("请先新建日记", ShadowToast.getTextOfLatestToast());

        write(empty, "first").binding.tvCreateDailyConfirm.performClick();
        write(empty, "second").binding.tvCreateDailyConfirm.performClick();
        // A new list screen is built so that it loads both entries from storage when it is
        // created, with no refresh needed.
        PrivateDailyActivity list = Robolectric.buildActivity(PrivateDailyActivity.class).setup().get();
        assertEquals(2, list.dailyList.size());
        list.binding.managerText.performClick();
        // While manage mode is on, the manage label reads "取消" (cancel), and every row shows its
        // selector.
        assertEquals("取消", list.binding.managerText.getText().toString());
        assertEquals(View.VISIBLE, row(list, 0).mIvDailySelector.getVisibility());

        // Delete with nothing selected asks to select first.
        list.binding.bottomBar.performClick();
        assertEquals("请先选择要删除的日记", ShadowToast.getTextOfLatestToast());
        assertEquals(2, stored().size());

        // One selected row is deleted and saved; manage mode stays while entries remain.
        row(list, 1).mIvDailySelector.performClick();
        list.binding.bottomBar.performClick();
        assertEquals("first", stored().get(0).getDailyContent());
        assertEquals(1, stored().size());
        // One entry is left, so the bottom bar and manage mode remain.
        assertEquals(View.VISIBLE, list.binding.bottomBar.getVisibility());

        // Select all twice clears it again; cancel leaves manage mode.
        list.binding.selectAllLayout.performClick();
        // A second click turns select-all off again, clearing both the entry's flag and the icon.
        list.binding.selectAllLayout.performClick();
        assertFalse(list.dailyList.get(0).isSelect());
        assertFalse(list.binding.selectIcon.isSelected());
        list.binding.managerText.performClick();
        assertEquals("管理", list.binding.managerText.getText().toString());
        assertEquals(View.GONE, list.binding.selectAllLayout.getVisibility());
        assertEquals(View.GONE, row(list, 0).mIvDailySelector.getVisibility());
    }
}
