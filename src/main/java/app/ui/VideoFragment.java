/*
 * Lists the .mp4 files in a fixed folder on external storage and lets the user select and delete
 * them. loadVideos fills videoList from disk and builds the adapter. A broadcast receiver
 * registered in initData appends newly saved videos to the same list. onClick switches between a
 * plain mode and a manage mode that shows select-all and delete controls. videoList, manageMode
 * and the selection flags are shared across these paths, and the adapter reads manageMode through
 * setFlag.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.VideoManageBinding;
import app.mvvm.base.BaseBindingFragment;
import app.util2.StorageUtils;
import jun.fan.privacy.R;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import stark.app.base.adapter.VideoAdapter;
import stark.app.base.bean.VideoBean;

public class VideoFragment extends BaseBindingFragment<VideoManageBinding> implements View.OnClickListener {

    /**
     * Set to true only while the delete click scans for a selected item, and cleared again once
     * the deletion finishes.
     */
    public boolean hasSelected = false;
    /**
     * Tracks the select-all toggle; it flips on each tap of the select-all row and drives the
     * icon's selected state.
     */
    public boolean allSelected = false;
    public VideoAdapter adapter;
    /**
     * 1 hides the select-all and delete controls, 2 shows them; the value is also handed to the
     * adapter through setFlag so that rows can draw their selection state.
     */
    public int manageMode = 1;

    /**
     * Shared by the disk scan, the broadcast receiver and the click handlers; the adapter is built
     * on this same list, so edits here show after notifyDataSetChanged.
     */
    public final List<VideoBean> videoList = new ArrayList<>();

    public BroadcastReceiver videoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // With nothing listed yet the adapter may not exist, so a full folder scan is done
            // instead of appending the single reported file.
            if (videoList.size() == 0) {
                loadVideos();
            } else {
                String filePath = intent.getStringExtra("videoUrl");
                // Paths outside the app's video folder are dropped, so the list only ever shows
                // files that loadVideos would also find.
                if (!isInVideoFolder(filePath)) {
                    return;
                }
                VideoBean videoBean = new VideoBean();
                String videoName = intent.getStringExtra("videoName");
                String videoSize = intent.getStringExtra("videoSize");
                videoBean.setVideoUrl(filePath);
                videoBean.setVideoName(videoName);
                // Prefixed the same way as in loadVideos, so rows from both sources look alike;
                // the size text here is whatever the sender put in the extra.
                videoBean.setVideoSize("大小：" + videoSize);
                videoBean.setSelect(false);
                videoList.add(videoBean);
                adapter.notifyDataSetChanged();
            }

        }
    };

    /**
     * Returns false for null, empty or unresolvable paths.
     */
    private static boolean isInVideoFolder(String path) {
        if (path == null || path.length() == 0) {
            return false;
        }
        try {
            // Canonical paths resolve ".." and symbolic links before the prefix test, so
            // "<ext>/appOneselfFolder/../x.mp4" becomes "<ext>/x.mp4" and is rejected.
            String base = new File(Environment.getExternalStorageDirectory().getPath() + "/appOneselfFolder/").getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            // Adding the separator requires a path strictly below the folder, so the folder itself
            // or a sibling such as "appOneselfFolder2" does not match.
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Appends to videoList without clearing it, so it relies on callers to invoke it only when the
     * list is empty. It returns early, leaving the views untouched, when storage is not mounted.
     */
    public final void loadVideos() {
        boolean sdCardMounted = StorageUtils.isSdCardMounted();
        if (!sdCardMounted) {
            return;
        }
        String state = Environment.getExternalStorageState();
        if (!state.equals(Environment.MEDIA_MOUNTED)) {// 判断SD卡是否存在
            return;
        }

        // Created if missing, so a first run lists an empty folder instead of failing.
        String dircPath = Environment.getExternalStorageDirectory().getPath() + "/appOneselfFolder/";
        File dircFile = new File(dircPath);
        if (!dircFile.exists()) {
            boolean mkdir = dircFile.mkdirs();
            if (!mkdir) {
                Log.e("TAG", "文件夹创建失败");
            }
        }
        // 返回目录下的所有文件及文件夹
        File[] listFiles = dircFile.listFiles();
        // listFiles returns null if the path is not a readable directory; both null and empty show
        // the no-data text.
        if (listFiles == null || listFiles.length == 0) {
            binding.videoList.setVisibility(View.GONE);
            binding.noDataText.setVisibility(View.VISIBLE);
            return;
        }
        for (File file : listFiles) {
            String name = file.getName();
            // Matched as a substring anywhere in the name, so "clip.mp4.tmp" is listed too.
            if (name.contains(".mp4")) {
                VideoBean videoBean = new VideoBean();
                videoBean.setVideoUrl(file.getAbsolutePath());
                videoBean.setSelect(false);
                videoBean.setVideoName(file.getName());
                //计算文件大小并转换单位
                long fileSize = file.length();
                // Picks the largest unit below the next 1024 step, so 1536 bytes becomes 1536/1024
                // = 1.5, formatted "1.50KB", and 5242880 bytes becomes "5.00MB".
                DecimalFormat df = new DecimalFormat("#.00");
                String fileSizeString;
                if (fileSize < 1024) {
                    fileSizeString = df.format((double) fileSize) + "B";
                } else if (fileSize < 1048576) {
                    fileSizeString = df.format((double) fileSize / 1024) + "KB";
                } else if (fileSize < 1073741824) {
                    fileSizeString = df.format((double) fileSize / 1048576) + "MB";
                } else {
                    fileSizeString = df.format((double) fileSize / 1073741824) + "GB";
                }
                videoBean.setVideoSize("大小：" + fileSizeString);
                videoList.add(videoBean);
            }
        }
        // Files may exist but none be .mp4, so the empty check is repeated after filtering.
        if (videoList.size() == 0) {
            binding.videoList.setVisibility(View.GONE);
            binding.noDataText.setVisibility(View.VISIBLE);
        } else {
            binding.videoList.setVisibility(View.VISIBLE);
            binding.noDataText.setVisibility(View.GONE);
            binding.videoList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            // A fresh adapter is bound on every successful scan and given the current mode so the
            // rows match the visible controls.
            adapter = new VideoAdapter(context, videoList);
            adapter.setFlag(manageMode);
            binding.videoList.setAdapter(adapter);
        }
    }

    @Override
    public void initData() {
        // Registered on the host from requireActivity() and unregistered in onDestroyView(); the two calls must stay paired.
        IntentFilter videoFilter = new IntentFilter("jason.broadcast.videoSuccess");
        requireActivity().registerReceiver(videoReceiver, videoFilter);
        loadVideos();
    }

    @Override
    public void initView() {
        binding.selectAllLayout.setOnClickListener(this);
        binding.deleteText.setOnClickListener(this);
        binding.managerText.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        requireActivity().unregisterReceiver(videoReceiver);
    }

    @Override
    public void onClick(View v) {
        // Each case assumes videos have been loaded and the adapter exists.
        switch (v.getId()) {
            case R.id.ll_video_select_all:
                if (allSelected) {
                    binding.selectAllIcon.setSelected(false);
                    allSelected = false;
                    for (VideoBean videoBean : videoList) {
                        videoBean.setSelect(false);
                    }
                } else {
                    binding.selectAllIcon.setSelected(true);
                    allSelected = true;
                    for (VideoBean videoBean : videoList) {
                        videoBean.setSelect(true);
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_video_delete:
                // First pass only decides whether anything is selected, to choose between deleting
                // and the prompt toast.
                for (VideoBean videoBean : videoList) {
                    if (videoBean.isSelect()) {
                        hasSelected = true;
                        break;
                    }
                }
                if (hasSelected) {
                    // Each selected file is deleted from storage before its row is removed.
                    for (int i = 0; i < videoList.size(); i++) {
                        if (videoList.get(i).isSelect()) {
                            StorageUtils.deletePath(videoList.get(i).getVideoUrl());
                            videoList.remove(i);
                            adapter.notifyDataSetChanged();
                            // Removing index i shifts the next item into slot i, so the index is
                            // stepped back to check it; with items 0 and 1 selected, 0 is removed,
                            // i goes to -1 then 0, and the former item 1 is checked.
                            i--;
                        }
                    }
                    hasSelected = false;
                    Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                    // Once the list empties, the screen goes back to mode 1 with all selection
                    // state cleared, as there is nothing left to manage.
                    if (videoList.size() == 0) {
                        binding.videoList.setVisibility(View.GONE);
                        binding.noDataText.setVisibility(View.VISIBLE);
                        binding.managerText.setText("管理");
                        manageMode = 1;
                        hasSelected = false;
                        allSelected = false;
                        binding.selectAllLayout.setVisibility(View.GONE);
                        binding.selectAllIcon.setSelected(false);
                        binding.deleteText.setVisibility(View.GONE);
                    }
                } else {
                    Toast.makeText(context, "请先选择要删除的视频", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_video_manager:
                // Manage mode cannot be entered with an empty list.
                if(videoList.size() == 0) {
                    Toast.makeText(context, "请先添加视频", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (manageMode == 1) {
                    binding.selectAllLayout.setVisibility(View.VISIBLE);
                    binding.deleteText.setVisibility(View.VISIBLE);
                    binding.managerText.setText("取消");
                    manageMode = 2;
                } else {
                    binding.selectAllLayout.setVisibility(View.GONE);
                    binding.deleteText.setVisibility(View.GONE);
                    binding.managerText.setText("管理");
                    manageMode = 1;
                }
                // The adapter is told about the new mode on every switch, so rows show or hide
                // their selection state.
                adapter.setFlag(manageMode);
                adapter.notifyDataSetChanged();
                break;
        }
    }
}
