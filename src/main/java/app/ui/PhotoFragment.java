/*
 * Shows a grid of .png files from the shared folder, with a manage mode for selecting and deleting
 * them. initData registers photoReceiver and runs loadPhotos, which fills photos and builds
 * PhotoAdapter over it only when something is found. Later broadcasts append one checked path, or
 * rescan the disk while the list is empty. onClick toggles manage mode, selects or clears every
 * item, and deletes the selected files, keeping photos, the adapter flag and the header views in
 * step.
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

import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.PhotoBindingBase;
import app.mvvm.base.BaseBindingFragment;
import app.util2.StorageUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jun.fan.privacy.R;
import stark.app.base.adapter.PhotoAdapter;
import stark.app.base.bean.PhotoBean;

/**
 * Displays private photos and listens for photo-added broadcasts.
 */
public class PhotoFragment extends BaseBindingFragment<PhotoBindingBase> implements View.OnClickListener {

    /**
     * Null until loadPhotos finds at least one photo.
     */
    public PhotoAdapter photoAdapter;
    /**
     * Set by the delete scan and reset after each deletion.
     */
    public boolean hasSelection = false;
    /**
     * Tracks the select-all toggle; this class never recomputes it from individual selections.
     */
    public boolean allSelected = false;
    /**
     * 1 is normal browsing and 2 is manage mode; the value is passed to PhotoAdapter.setFlag.
     */
    public int manageMode = 1;
    /**
     * The delete and select-all handlers read each entry's select flag.
     */
    public final List<PhotoBean> photos = new ArrayList<>();

    @Override
    public int getLayoutId() { 
        return R.layout.fragment_photo; 
    }

    @Override
    public void initData() {
        // Register broadcast
        IntentFilter filter = new IntentFilter("jason.broadcast.photoSuccess");
        // Paired with unregisterReceiver in onDestroyView(). Removing either side leaks the receiver or makes
        // the unregister call throw.
        requireActivity().registerReceiver(photoReceiver, filter);

        loadPhotos();
    }

    @Override
    public void initView() {
        binding.llPhotoSelectAll.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
        binding.tvPhotoManager.setOnClickListener(this);
    }

    /**
     * Appends matches to photos without clearing it, so callers invoke it only while the list is
     * empty. The adapter and grid setup are rebuilt each time it finds something.
     */
    public final void loadPhotos() {
        if (StorageUtils.isSdCardMounted()) {
            // Check whether the external storage device is mounted
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // Path to the storage directory
                String directory = Environment.getExternalStorageDirectory().getPath() + "/appOneselfFolder/";
                File appDir = new File(directory);
                if (!appDir.exists()) {
                    // Create the directory recursively
                    boolean isSuccess = appDir.mkdirs();
                    if (!isSuccess) {
                        Log.e("TAG", "文件夹创建失败");
                    }
                }
                // listFiles returns null if the path is not a readable directory, which is treated
                // as no photos.
                File[] files = appDir.listFiles();
                if (files != null && files.length != 0) {
                    for (File file : files) {
                        // This is a substring match, so a name such as a.png.tmp also counts.
                        if (file.getName().contains(".png")) {
                            PhotoBean bean = new PhotoBean();
                            bean.setImageUrl(file.getAbsolutePath());
                            bean.setSelect(false);
                            photos.add(bean);
                        }
                    }
                }
                if (photos.size() == 0) {
                    binding.rvPhoto.setVisibility(View.GONE);
                    binding.tvPhotoNoData.setVisibility(View.VISIBLE);
                } else {
                    binding.rvPhoto.setVisibility(View.VISIBLE);
                    binding.tvPhotoNoData.setVisibility(View.GONE);
                    // Three columns per row.
                    GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
                    binding.rvPhoto.setLayoutManager(layoutManager);
                    photoAdapter = new PhotoAdapter(context, photos);
                    photoAdapter.setFlag(manageMode);
                    binding.rvPhoto.setAdapter(photoAdapter);
                }
            }
        }
    }

    // Adds a newly saved photo when the success broadcast arrives
    public BroadcastReceiver photoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An empty list means no adapter may exist yet, so the folder is rescanned instead of
            // notifying one.
            if (photos.size() == 0) {
                loadPhotos();
            } else {
                String photoUrl = intent.getStringExtra("photoUrl");
                String directory = Environment.getExternalStorageDirectory().getPath() + "/appOneselfFolder/";
                // The broadcast's path is accepted only if it resolves to a file inside the shared
                // folder.
                if (!isInsideFolder(photoUrl, directory)) {
                    return;
                }
                PhotoBean bean = new PhotoBean();
                bean.setImageUrl(photoUrl);
                bean.setSelect(false);
                photos.add(bean);
                photoAdapter.notifyDataSetChanged();
            }

        }
    };


    /**
     * Compares canonical paths, which resolve ".." and symbolic links, and requires the base plus
     * a separator as a prefix. For example, "/sd/appOneselfFolder/../x.png" becomes "/sd/x.png"
     * and fails. "/sd/appOneselfFolderOld/x.png" fails on the separator, while
     * "/sd/appOneselfFolder/a.png" passes. A null path or an IOException yields false.
     */
    private static boolean isInsideFolder(String path, String directory) {
        if (path == null) {
            return false;
        }
        try {
            String base = new File(directory).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        requireActivity().unregisterReceiver(photoReceiver);
    }

    @Override
    public void onClick(View view) {
        // The select-all and manager cases break to the final notifyDataSetChanged. The delete
        // case returns after notifying inside its loop, and unknown ids return untouched.
        switch (view.getId()) {
            case R.id.tv_photo_delete:
                for (PhotoBean item : photos) {
                    if (item.isSelect()) {
                        hasSelection = true;
                        break;
                    }
                }

                if (hasSelection) {
                    // After index i is removed, i-- makes the loop recheck the same index, which
                    // now holds the next item. With [A*, B*, C], A is removed at index 0, then B
                    // is examined at index 0.
                    for (int i = 0; i < photos.size(); i++) {
                        if (photos.get(i).isSelect()) {
                            // Delete file(s)
                            StorageUtils.deletePath(photos.get(i).getImageUrl());
                            photos.remove(i);
                            photoAdapter.notifyDataSetChanged();
                            i--;
                        }
                    }

                    hasSelection = false;
                    Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();

                    // Emptying the grid also leaves manage mode and resets the header text, the
                    // flags and the select-all icon to their idle state.
                    if (photos.size() == 0) {
                        binding.rvPhoto.setVisibility(View.GONE);
                        binding.tvPhotoNoData.setVisibility(View.VISIBLE);
                        binding.tvPhotoManager.setText("管理");
                        manageMode = 1;
                        hasSelection = false;
                        allSelected = false;
                        binding.llPhotoSelectAll.setVisibility(View.GONE);
                        binding.ivPhotoSelectAll.setSelected(false);
                        binding.tvDelete.setVisibility(View.GONE);
                    }
                } else {
                    Toast.makeText(context, "请先选择要删除的照片", Toast.LENGTH_SHORT).show();
                    return;
                }

                return;
            case R.id.ll_photo_select_all:
                // Select-all is a toggle over every item, driven by allSelected rather than by the
                // items' current flags.
                if (allSelected) {
                    binding.ivPhotoSelectAll.setSelected(false);
                    allSelected = false;
                    for (int i = 0; i < photos.size(); i++) {
                        photos.get(i).setSelect(false);
                    }
                } else {
                    binding.ivPhotoSelectAll.setSelected(true);
                    allSelected = true;
                    for (int i = 0; i < photos.size(); i++) {
                        photos.get(i).setSelect(true);
                    }
                }
                break;
            case R.id.tv_photo_manager:
                // Requires at least one photo, which also ensures photoAdapter exists before
                // setFlag is called.
                if (photos.size() == 0) {
                    Toast.makeText(context, "请先添加照片", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (manageMode == 1) { // Currently active management
                    binding.llPhotoSelectAll.setVisibility(View.VISIBLE);
                    binding.tvDelete.setVisibility(View.VISIBLE);
                    binding.tvPhotoManager.setText("取消");
                    manageMode = 2;
                } else { // Currently active cancellation
                    binding.llPhotoSelectAll.setVisibility(View.GONE);
                    binding.tvDelete.setVisibility(View.GONE);
                    binding.tvPhotoManager.setText("管理");
                    manageMode = 1;
                }
                photoAdapter.setFlag(manageMode);
                break;
            default:
                return;
        }
        photoAdapter.notifyDataSetChanged();
    }
}
