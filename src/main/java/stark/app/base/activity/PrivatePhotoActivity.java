/*
 * Keeps a private gallery of images by copying pictures picked from the system gallery into a
 * folder under the app's files directory and showing that folder's contents in a three-column
 * grid. initData scans the folder and builds the adapter. onActivityResult copies a newly picked
 * image in and either appends it or rebuilds everything through initData. onClick switches the
 * screen between normal mode and a delete mode where items can be selected, all selected, and
 * removed from both disk and the list. editMode, allSelected and deleting are screen state shared
 * by these handlers, and photoList is the list the adapter draws from.
 */
package stark.app.base.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.PrivatePhotoBinding;
import app.mvvm.base.BaseBindingActivity;
import app.util2.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jun.fan.privacy.R;

import stark.app.base.adapter.PhotoAdapter;
import stark.app.base.bean.PhotoBean;

public class PrivatePhotoActivity extends BaseBindingActivity<PrivatePhotoBinding> implements View.OnClickListener {

    /**
     * Built only inside initData, and only when the folder has at least one file, so it stays null
     * until the first image exists.
     */
    public PhotoAdapter photoAdapter;

    /**
     * In the app's own storage, which other apps cannot read; set by initData.
     */
    public String privatePhotoDir;

    /**
     * 是否有被选中待删除的图片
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
     * The adapter reads this same list, so every change to it has to be followed by
     * notifyDataSetChanged before the grid shows it.
     */
    public final List<PhotoBean> photoList = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 ties this branch to the gallery pick started in onClick; a cancelled pick
        // or any other code does nothing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            // MediaStore DATA column holds the file-system path of the picked item, which is
            // needed because the copy works on paths, not content URIs.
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
            // A new .png target is created in the private folder; privatePhotoDir must already
            // have been set by initData.
            String file = String.valueOf(StorageUtils.createFileInDir(privatePhotoDir, ".png"));
            StorageUtils.copyFile(privateFile.getAbsolutePath(), file);
            // An empty list means initData found no files and built no adapter; rescanning the
            // folder now picks up the new copy and creates the adapter, without duplicates because
            // the list starts empty.
            if (photoList.size() == 0) {
                initData();
            } else {
                PhotoBean photo = new PhotoBean();
                photo.setImageUrl(file);
                photo.setSelect(false);
                photoList.add(photo);
                photoAdapter.notifyDataSetChanged();
            }
            Toast.makeText(context, R.string.add_photo_success, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回退出
            case R.id.iv_private_photo_back:
                finish();
                break;
            //添加私密图片
            case R.id.iv_private_photo_add:
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                //进入图库选择照片
                startActivityForResult(intent, 1);
                break;
            //全选操作
            case R.id.ll_private_photo_select_all:
                // Toggles between selecting and clearing every photo, keeping the header icon
                // state in step with allSelected.
                if (allSelected) {
                    binding.selectAllIcon.setSelected(false);
                    allSelected = false;
                    for (PhotoBean photo : photoList) {
                        photo.setSelect(false);
                    }
                } else {
                    binding.selectAllIcon.setSelected(true);
                    allSelected = true;
                    for (PhotoBean photo : photoList) {
                        photo.setSelect(true);
                    }
                }
                photoAdapter.notifyDataSetChanged();
                break;
            //删除操作
            case R.id.tv_private_photo_delete:
                //检查是否选中了任意一个文件
                for (PhotoBean photo : photoList) {
                    if (photo.isSelect()) {
                        deleting = true;
                        break;
                    }
                }
                if (deleting) {
                    //删除photoList以及存储卡中的文件
                    int length = photoList.size();
                    for (int i = 0; i < length; i++) {
                        if (photoList.get(i).isSelect()) {
                            StorageUtils.deletePath(photoList.get(i).getImageUrl());
                            photoList.remove(i);
                            photoAdapter.notifyDataSetChanged();
                            length--;
                            i--;
                        }
                    }
                    // Cleared after each delete so the next tap has to find a selected item again.
                    deleting = false;
                    Toast.makeText(PrivatePhotoActivity.this.context, R.string.delete_success, Toast.LENGTH_SHORT).show();
                    // Once the last photo is gone, the screen returns to normal mode and its
                    // empty-state layout, and all selection state is reset.
                    if (photoList.size() == 0) {
                        binding.photoList.setVisibility(View.GONE);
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
                    Toast.makeText(PrivatePhotoActivity.this.context, getResources().getString(R.string.delete_photo_tips), Toast.LENGTH_SHORT).show();
                }
                break;
            //管理
            case R.id.tv_private_photo_manager:
                // Delete mode is not entered while there is nothing to manage.
                if (photoList.size() == 0) {
                    Toast.makeText(PrivatePhotoActivity.this.context, getResources().getString(R.string.add_photo_tips), Toast.LENGTH_SHORT).show();
                    break;
                }
                // Mode 1 is normal and mode 2 is delete mode. Each tap flips the mode and shows or
                // hides the select-all and delete controls.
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
                // The adapter receives the new mode so it can redraw the items for that mode.
                photoAdapter.setFlag(editMode);       //修改编辑模式
                photoAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void initData() {
        // Built on each call from the app's internal files directory; the trailing slash lets file
        // names be appended directly.
        privatePhotoDir = getFilesDir().getPath() + "/appPrivatePhoto/";
        //判断是否存在外部存储设备
        if (StorageUtils.isSdCardMounted() && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //创建文件夹
            File file = new File(privatePhotoDir);
            if (!file.exists()) {
                if (!file.mkdirs()) {
                    Log.e("TAG", "文件夹创建失败");
                }
            }
            //加载文件夹中的所有图片
            File[] files = file.listFiles();
            // listFiles returns null when the path is not a readable directory, for example when
            // mkdirs failed, and that case falls through to the empty state.
            if (files != null && files.length != 0) {
                binding.photoList.setVisibility(View.VISIBLE);
                binding.noDataText.setVisibility(View.GONE);
                //遍历所有图片
                for (File value : files) {
                    PhotoBean photo = new PhotoBean();
                    photo.setImageUrl(value.getAbsolutePath()); //提供文件的绝对路径
                    photo.setSelect(false);
                    photoList.add(photo);
                }
                // Lays the photos out in a grid three items wide.
                binding.photoList.setLayoutManager(new GridLayoutManager(context, 3));
                photoAdapter = new PhotoAdapter(context, photoList);
                photoAdapter.setFlag(editMode);
                binding.photoList.setAdapter(photoAdapter);
            } else {
                binding.photoList.setVisibility(View.GONE);
                binding.noDataText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initView() {
        // Each of the five controls sends its clicks to onClick, which dispatches on the view id.
        binding.titleText.setOnClickListener(this);
        binding.addIcon.setOnClickListener(this);
        binding.selectAllLayout.setOnClickListener(this);
        binding.deleteText.setOnClickListener(this);
        binding.managerText.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_private_photo;
    }
}
