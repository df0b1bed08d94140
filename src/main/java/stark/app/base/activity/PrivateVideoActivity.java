/*
 * Keeps a private set of videos by copying clips picked from the system gallery into an
 * appPrivateVideo folder on external storage and listing them vertically with file name and size.
 * initView makes the layout extend under a colored status bar and wires the click handlers.
 * initData scans the folder and builds the adapter, and onActivityResult adds a newly picked clip.
 * onClick runs the same normal and delete edit modes over the shared videoList, editMode,
 * allSelected and deleting state. formatFileSize turns a byte count into a short B, KB, MB or GB
 * label used for each item.
 */
package stark.app.base.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.activity.StatusBarHelper;
import app.databinding.PrivateVideoBinding;
import app.mvvm.base.BaseBindingActivity;
import app.util2.StorageUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import jun.fan.privacy.R;

import stark.app.base.adapter.VideoAdapter;
import stark.app.base.bean.VideoBean;

public class PrivateVideoActivity extends BaseBindingActivity<PrivateVideoBinding> implements View.OnClickListener {

    /**
     * Exists only after initData has found at least one file in the folder.
     */
    public VideoAdapter videoAdapter;

    /**
     * Fixed when the activity is constructed, not in initData, so onActivityResult can build
     * target paths even if initData skipped loading.
     */
    public final String privateVideoDir = Environment.getExternalStorageDirectory().getPath() + "/appPrivateVideo/";
    /**
     * 是否有被选中待删除的视频
     */
    public boolean deleting = false;
    /**
     * 全选
     */
    public boolean allSelected = false;
    /**
     * 编辑模式，1表示正常模式， 2表示处于删除编辑模式
     */
    public int editMode = 1;
    /**
     * This list is shared with the adapter by reference, so notifyDataSetChanged must follow every
     * change to it.
     */
    public final List<VideoBean> videoList = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 matches the video pick started in onClick; other codes and cancelled
        // picks are ignored.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            // Images.Media.DATA is the shared MediaColumns data column, so it also resolves the
            // path of a video row.
            String[] proj = {MediaStore.Images.Media.DATA};
            @SuppressWarnings("deprecation")
            Cursor cursor = managedQuery(uri, proj, null, null, null);
            String path;
            if (cursor == null) {
                // With no cursor the URI's own path is used as the source path.
                path = uri.getPath();
            } else {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                path = cursor.moveToFirst() ? cursor.getString(column_index) : null;
            }
            // No row or no file path for the picked item: nothing can be copied.
            if (path == null) {
                return;
            }
            File privateFile = new File(path);
            // Each add creates a fresh .mp4 target in the private folder, which then receives a
            // copy of the source file.
            String file = String.valueOf(StorageUtils.createFileInDir(privateVideoDir, ".mp4"));
            StorageUtils.copyFile(privateFile.getAbsolutePath(), file);
            // An empty list means no adapter has been built yet; initData rescans the folder,
            // which now holds the new copy, and creates it.
            if (videoList.size() == 0) {
                initData();
            } else {
                File addVideoFile = new File(file);
                VideoBean video = new VideoBean();
                video.setVideoUrl(file);
                video.setVideoName(addVideoFile.getName());
                // The label is the localized size prefix plus the formatted length, so a
                // 1,572,864-byte copy shows the prefix followed by 1.50MB.
                video.setVideoSize(getResources().getString(R.string.size) + formatFileSize(addVideoFile));
                video.setSelect(false);
                videoList.add(video);
                videoAdapter.notifyDataSetChanged();
            }
            Toast.makeText(context, R.string.add_video_success, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void initView() {
        //***** 为状态栏设置指定的颜色
        int color = Color.parseColor("#3E8468");

        //让应用主题内容占用系统状态栏的空间
        Window window = getWindow();
        View decorView = window.getDecorView();
        //两个 flag 结合使用，activity的主布局会扩展到status bar，状态栏不会被隐藏掉
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // Clearing the translucent flag and adding DRAWS_SYSTEM_BAR_BACKGROUNDS are both needed
        // for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        //先将状态栏设为透明
        window.setStatusBarColor(Color.TRANSPARENT);

        if (color != -1) {
            //为内容区域留出状态栏高度的顶部内边距
            ViewGroup contentView = getWindow().getDecorView().findViewById(android.R.id.content);
            // Because the layout now extends under the status bar, top padding equal to the bar's
            // height keeps the content from being hidden behind it.
            contentView.setPadding(0, StatusBarHelper.getStatusBarHeight(this), 0, 0);
            //设置状态栏颜色
            getWindow().setStatusBarColor(color);
        }

        // Each of the five controls sends its clicks to onClick, which dispatches on the view id.
        binding.titleText.setOnClickListener(this);
        binding.addIcon.setOnClickListener(this);
        binding.selectAllLayout.setOnClickListener(this);
        binding.deleteText.setOnClickListener(this);
        binding.managerText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回退出
            case R.id.iv_private_video_back:
                finish();
                break;
            //添加私密视频
            case R.id.iv_private_video_add:
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
                startActivityForResult(intent, 2);
                break;
            //全选操作
            case R.id.ll_private_video_select_all:
                // Flips every item's selection together and keeps the header icon state in step
                // with allSelected.
                if (allSelected) {
                    binding.selectAllIcon.setSelected(false);
                    allSelected = false;
                    for (VideoBean video : videoList) {
                        video.setSelect(false);
                    }
                    videoAdapter.notifyDataSetChanged();
                } else {
                    binding.selectAllIcon.setSelected(true);
                    allSelected = true;
                    for (VideoBean video : videoList) {
                        video.setSelect(true);
                    }
                    videoAdapter.notifyDataSetChanged();
                }
                break;
            //删除操作
            case R.id.tv_private_video_delete:
                //检查是否选中了任意一个文件
                for (VideoBean video : videoList) {
                    if (video.isSelect()) {
                        deleting = true;
                        break;
                    }
                }
                if (deleting) {
                    //删除videoList以及存储卡中的文件
                    int length = videoList.size();
                    for (int i = 0; i < length; i++) {
                        if (videoList.get(i).isSelect()) {
                            StorageUtils.deletePath(videoList.get(i).getVideoUrl());
                            videoList.remove(i);
                            videoAdapter.notifyDataSetChanged();
                            length--;
                            i--;
                        }
                    }
                    deleting = false;
                    Toast.makeText(PrivateVideoActivity.this.context, R.string.delete_success, Toast.LENGTH_SHORT).show();
                    // Deleting the last video resets to normal mode and shows the empty-state
                    // layout.
                    if (videoList.size() == 0) {
                        binding.videoList.setVisibility(View.GONE);
                        binding.noDataText.setVisibility(View.VISIBLE);
                        binding.managerText.setText(R.string.manager);
                        editMode = 1;
                        deleting = false;
                        allSelected = false;
                        binding.selectAllLayout.setVisibility(View.GONE);
                        binding.selectAllIcon.setSelected(false);
                        binding.deleteText.setVisibility(View.GONE);
                    }
                } else {
                    Toast.makeText(PrivateVideoActivity.this.context, getResources().getString(R.string.delete_video_tips), Toast.LENGTH_SHORT).show();
                }
                break;
            //管理
            case R.id.tv_private_video_manager:
                // Delete mode is not entered while the list is empty, so managing never starts
                // with nothing to act on.
                if (videoList.size() == 0) {
                    Toast.makeText(PrivateVideoActivity.this.context, getResources().getString(R.string.add_video_tips), Toast.LENGTH_SHORT).show();
                    break;
                }
                // The mode alternates between 1 and 2 on each tap, and the select-all and delete
                // controls are shown only in mode 2.
                if (editMode == 1) {
                    //处于删除编辑模式
                    binding.selectAllLayout.setVisibility(View.VISIBLE);
                    binding.deleteText.setVisibility(View.VISIBLE);
                    binding.managerText.setText(R.string.cancel);
                    editMode = 2;
                } else {
                    //否则处于普通编辑模式
                    binding.selectAllLayout.setVisibility(View.GONE);
                    binding.deleteText.setVisibility(View.GONE);
                    binding.managerText.setText(R.string.manager);
                    editMode = 1;
                }
                // The adapter is given the current mode so its rows can redraw to match it.
                videoAdapter.setFlag(editMode);       //修改编辑模式
                videoAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void initData() {
        //判断是否存在外部存储设备
        if (StorageUtils.isSdCardMounted() && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //创建文件夹
            File file = new File(privateVideoDir);
            if (!file.exists()) {
                if (!file.mkdirs()) {
                    Log.e("TAG", "文件夹创建失败");
                }
            }
            //加载文件夹中的所有视频
            File[] files = file.listFiles();
            // A null from listFiles, meaning the path is not a readable directory, is shown as the
            // empty state, just like an empty folder.
            if (files != null && files.length != 0) {
                binding.videoList.setVisibility(View.VISIBLE);
                binding.noDataText.setVisibility(View.GONE);
                //遍历所有视频
                for (File value : files) {
                    VideoBean video = new VideoBean();
                    video.setVideoUrl(value.getAbsolutePath()); //提供文件的绝对路径
                    video.setSelect(false);
                    video.setVideoName(value.getName());
                    video.setVideoSize(getString(R.string.size) + formatFileSize(value));
                    videoList.add(video);
                }
                // Lays the videos out in a single vertical column, not reversed.
                binding.videoList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                videoAdapter = new VideoAdapter(context, videoList);
                videoAdapter.setFlag(editMode);
                binding.videoList.setAdapter(videoAdapter);
            } else {
                binding.videoList.setVisibility(View.GONE);
                binding.noDataText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_private_video;
    }

    /**
     * Picks the largest unit whose threshold the length reaches, dividing by 1024 each step. For
     * 1536 bytes the result is 1.50KB. The pattern #.00 prints no integer digit for zero, so an
     * empty file gives .00B.
     */
    public static String formatFileSize(File file) {
        long fileS = file.length();
        String fileSizeString;
        DecimalFormat df = new DecimalFormat("#.00");
        if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "GB";
        }
        return fileSizeString;
    }
}
