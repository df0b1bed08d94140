/*
 * Lists saved diary entries and lets the user manage them. initData points StorageUtils at the
 * "url" preferences and loads the "diaryBean" list into dailyList. It shows the list through
 * DailyAdapter, or an empty view when there are no entries. onClick adds entries, toggles manage
 * mode, selects all, and deletes selected entries, saving the list back under the same key.
 * Tapping an entry opens CreateDailyActivity with its fields, and an edit broadcast reloads the
 * list from storage.
 */
package stark.app.base.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.PrivateDailyBinding;
import app.mvvm.base.BaseBindingActivity;
import app.activity.StatusBarHelper;
import app.util2.StorageUtils;

import java.util.ArrayList;
import java.util.List;

import jun.fan.privacy.R;

import stark.app.base.adapter.DailyAdapter;
import stark.app.base.bean.DailyBean;

public class PrivateDailyActivity extends BaseBindingActivity<PrivateDailyBinding> implements View.OnClickListener, DailyAdapter.ViewClickListener {

    /**
     * Backing list passed to the adapter; edits are followed by notifyDataSetChanged so the view
     * catches up.
     */
    public final List<DailyBean> dailyList = new ArrayList<>();
    public DailyAdapter adapter;
    /**
     * Set by the delete scan and reset to false after each deletion, so the next delete starts
     * with a fresh scan.
     */
    public boolean hasSelection = false;
    public boolean allSelected = false;
    /**
     * 1 is normal browsing and 2 is manage mode with the select-all row and delete bar; the value
     * reaches the adapter through setFlag.
     */
    public int editMode = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_private_daily;
    }

    @Override
    public void initView() {
        // Same status bar setup as in ForgetPasswordActivity; parseColor gives 0xFF6AAE71, not -1,
        // so the padding branch always runs.
        int statusColor = Color.parseColor("#6AAE71");
        Window window = getWindow();
        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE; //全屏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);  //去除半透明状态栏
        decorView.setSystemUiVisibility(option);  //设置decorView
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);  //设置透明
        if (statusColor != -1) {
            ViewGroup contentView = window.getDecorView().findViewById(Window.ID_ANDROID_CONTENT);
            contentView.setPadding(0, StatusBarHelper.getStatusBarHeight(this), 0, 0);
            getWindow().setStatusBarColor(statusColor);
        }
        binding.addIcon.setOnClickListener(this);
        binding.backIcon.setOnClickListener(this);
        binding.selectAllLayout.setOnClickListener(this);
        binding.bottomBar.setOnClickListener(this);
        binding.managerText.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The static prefs field is replaced each time this screen's data is initialised, before
        // the loadList call below.
        StorageUtils.prefs = getSharedPreferences("url", Context.MODE_PRIVATE);
        IntentFilter intentFilter = new IntentFilter("jason.broadcast.editNotesSuccess");
        // Registered here and unregistered in onDestroy; refreshReceiver is set by a field
        // initializer, so it is already non-null at this point.
        registerReceiver(refreshReceiver, intentFilter);
        List<DailyBean> list = StorageUtils.loadList("diaryBean");
        // Visibility decides whether the list or the empty view shows; dailyList stays empty in
        // the empty case.
        if (list.size() == 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
            dailyList.addAll(list);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new DailyAdapter(context, dailyList);
        adapter.setFlag(editMode);
        binding.recyclerView.setAdapter(adapter);
        adapter.setViewClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_private_daily_add:
                //添加笔记
                startActivity(new Intent(context, CreateDailyActivity.class));
                // Returning skips the notifyDataSetChanged at the end; only the select-all case
                // and the manage toggle fall through to it.
                return;
            case R.id.iv_private_daily_back:
                finish();
                return;
            case R.id.tv_private_daily_delete:
                //判断是否有选中
                for (DailyBean bean:dailyList) {
                    if (bean.isSelect()) {
                        hasSelection = true;  //有选择
                        break;
                    }
                }
                if (hasSelection) {
                    //有选中 则删除选中项
                    for (int i = 0; i < dailyList.size(); i++) {
                        if (dailyList.get(i).isSelect()) {
                            dailyList.remove(i);
                            adapter.notifyDataSetChanged();
                            // Stepping back rechecks index i, which now holds the next entry. For
                            // example, with entries 0 and 1 selected, removing 0 shifts the old
                            // entry 1 to index 0; i goes to -1 and then back to 0, so that entry
                            // is removed too.
                            i--;
                        }
                    }
                    hasSelection = false;
                    // Saves the remaining entries under the same key they were loaded from, so
                    // deletions persist.
                    StorageUtils.saveList("diaryBean", dailyList);
                    Toast.makeText(context, getResources().getString(R.string.delete_success), Toast.LENGTH_SHORT).show();
                    //判断列表数据 重新初始化ui
                    if (dailyList.size() == 0) {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.managerText.setText(R.string.manager);
                        editMode = 1;
                        adapter.setFlag(editMode);
                        hasSelection = false;
                        allSelected = false;
                        binding.selectAllLayout.setVisibility(View.GONE);
                        binding.selectIcon.setSelected(false);
                        binding.bottomBar.setVisibility(View.GONE);
                    }
                    return;
                } else {
                    //没有选中 弹窗提示
                    Toast toast = Toast.makeText(context, getResources().getString(R.string.delete_tips), Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                }
            case R.id.ll_private_daily_select_all:
                // Toggles on the allSelected flag rather than on the entries' current state, and
                // sets every entry to the new value; the break leads to the adapter refresh below.
                if (allSelected) {
                    allSelected = false;
                    binding.selectIcon.setSelected(false);
                    for (DailyBean bean : dailyList) {
                        bean.setSelect(false);
                    }
                } else {
                    allSelected = true;
                    binding.selectIcon.setSelected(true);
                    for (DailyBean bean : dailyList) {
                        bean.setSelect(true);
                    }
                }
                break;
            case R.id.tv_private_daily_manager:
                // Manage mode cannot be entered with no entries; the create_daily_tips toast is
                // shown instead.
                if (dailyList.size() == 0) {
                    Toast toast = Toast.makeText(context, R.string.create_daily_tips, Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                }
                if (editMode == 1) {
                    editMode = 2;
                    binding.selectAllLayout.setVisibility(View.VISIBLE);
                    binding.bottomBar.setVisibility(View.VISIBLE);
                    binding.managerText.setText(R.string.cancel);
                } else {
                    editMode = 1;
                    binding.selectAllLayout.setVisibility(View.GONE);
                    binding.bottomBar.setVisibility(View.GONE);
                    binding.managerText.setText(R.string.manager);
                }
                adapter.setFlag(editMode);
                break;
            default:
                return;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(refreshReceiver);
    }

    @Override
    public void onViewClick(int position, List<DailyBean> list) {
        Intent intent = new Intent(context, CreateDailyActivity.class);
        intent.putExtra("dailyTime", list.get(position).getDailyTime());
        intent.putExtra("dailyContent", list.get(position).getDailyContent());
        intent.putExtra("dailyTextColor",list.get(position).getTextColor());
        intent.putExtra("dailyTextSize",list.get(position).getTextSize());
        startActivity(intent);
    }

    /**
     * Replaces dailyList with the stored list whenever an edit broadcast arrives, and shows the
     * list even if it was empty before; editMode and selections are not reset here.
     */
    public BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            binding.emptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            dailyList.clear();
            dailyList.addAll(StorageUtils.loadList("diaryBean"));
            adapter.notifyDataSetChanged();
        }
    };
}
