/*
 * Shows a folder with photo and video tabs and imports picked media into a directory on external
 * storage. initView fills fragments with a PhotoFragment and a VideoFragment, which initData hands
 * to a ViewPager through FolderPagerAdapter. The adapter records the visible page so the add
 * button can open either the image or the video picker. onActivityResult resolves the pick to a
 * file with uriToFile, copies it into folderPath and broadcasts the new path, plus name and
 * readable size for videos.
 */
package stark.app.base.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.databinding.FolderTabBinding;
import app.ui.PhotoFragment;
import app.ui.VideoFragment;
import app.mvvm.base.BaseBindingActivity;
import app.util2.StorageUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import jun.fan.privacy.R;

public class OneselfFolderActivity extends BaseBindingActivity<FolderTabBinding> implements View.OnClickListener{

    /**
     * Page order is photo then video; initData and the adapter need both pages here before the
     * pager is set up.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public FolderPagerAdapter pagerAdapter;
    /**
     * Tab titles are indexed by page position, so they must keep the same order and count as
     * fragments.
     */
    public final String[] titles = {"照片", "视频"};
    /**
     * Target directory for imported media, built once per instance from the external storage root
     * and ending in a slash.
     */
    public final String folderPath = Environment.getExternalStorageDirectory().getPath() + "/appOneselfFolder/";

    @Override
    public int getLayoutId() {
        return R.layout.activity_oneself_folder;
    }

    @Override
    public void initView() {
        String folderName = getIntent().getStringExtra("oneselfFolderName");
        binding.folderName.setText(folderName);
        binding.folderName.setOnClickListener(this);
        binding.addIcon.setOnClickListener(this);

        PhotoFragment photoFragment = new PhotoFragment();
        VideoFragment videoFragment = new VideoFragment();
        fragments.add(photoFragment);
        fragments.add(videoFragment);
    }

    @Override
    public void initData() {
        pagerAdapter = new FolderPagerAdapter(getSupportFragmentManager());
        // A limit of 2 covers both pages, so neither page's view is torn down when switching tabs.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_oneself_folder_name:
                finish();
                break;
            case R.id.iv_oneself_folder_add:
                //判断跳转相册或视频
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                // currentFragment is null until the pager first reports a primary page; in that
                // case this check fails and the video picker opens.
                if (pagerAdapter.currentFragment instanceof PhotoFragment) {
                    //照片
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    // Request codes 1 and 2 tell onActivityResult which kind of media was picked.
                    startActivityForResult(intent, 1);
                } else {
                    //视频
                    intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
                    startActivityForResult(intent, 2);
                }
                break;
        }
    }

    public class FolderPagerAdapter extends FragmentPagerAdapter {

        /**
         * Updated on every setPrimaryItem call, so it tracks the page currently shown.
         */
        public Fragment currentFragment;

        public FolderPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            currentFragment = (Fragment) object;
            super.setPrimaryItem(container, position, object);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path;
        File originalFile;
        File newFile;
        // Results with other request codes are ignored, and any result other than RESULT_OK, such
        // as a cancelled picker, does nothing.
        if (requestCode == 1) {
            //照片
            if (resultCode == RESULT_OK) {
                originalFile = uriToFile(data.getData());
                if (originalFile == null) {
                    // An unresolvable pick returns silently: no copy, no broadcast and no toast.
                    return;
                }
                // path is the string form of whatever createFileInDir returns for folderPath and
                // the extension; the copy is written there.
                path = String.valueOf(StorageUtils.createFileInDir(folderPath, ".png"));
                StorageUtils.copyFile(originalFile.getAbsolutePath(), path);
                // Sent right after the copy call returns, so receivers get the new path under
                // photoUrl.
                Intent broadcast = new Intent("jason.broadcast.photoSuccess");
                broadcast.putExtra("photoUrl", path);
                sendBroadcast(broadcast);
                Toast.makeText(context, getResources().getString(R.string.add_photo_success), Toast.LENGTH_SHORT).show();
            }

        } else if (requestCode == 2) {
            //视频
            if (resultCode == RESULT_OK) {
                originalFile = uriToFile(data.getData());
                if (originalFile == null) {
                    return;
                }
                path = String.valueOf(StorageUtils.createFileInDir(folderPath, ".mp4"));
                StorageUtils.copyFile(originalFile.getAbsolutePath(), path);
                newFile = new File(path);
                Intent broadcast = new Intent("jason.broadcast.videoSuccess");
                broadcast.putExtra("videoUrl", path);
                broadcast.putExtra("videoName", newFile.getName());
                // Size is read from the copy, not the original; the thresholds are 2^10, 2^20 and
                // 2^30 bytes. For example, 1,572,864 bytes is at least 1048576 but below
                // 1073741824, so it becomes 1.5 and is formatted as "1.50MB".
                long size = newFile.length();
                // "#.00" prints two decimals with no leading zero below 1, so 0 bytes gives ".00B"
                // and 512 bytes gives "512.00B".
                DecimalFormat df = new DecimalFormat("#.00");
                String fileSize;
                if (size < 1024) {
                    fileSize = df.format((double) size) + "B";
                } else if (size < 1048576) {
                    fileSize = df.format((double) size / 1024) + "KB";
                } else if (size < 1073741824) {
                    fileSize = df.format((double) size / 1048576) + "MB";
                } else {
                    fileSize = df.format((double) size / 1073741824) + "GB";
                }
                broadcast.putExtra("videoSize", fileSize);
                sendBroadcast(broadcast);
                Toast.makeText(context, getResources().getString(R.string.add_video_success), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Looks up the MediaStore DATA column for the picked URI to get a file system path, with
     * managedQuery tying the cursor to this activity's lifecycle. If no cursor comes back, the
     * URI's own path is used as the file path. getColumnIndexOrThrow throws
     * IllegalArgumentException when the column is absent.
     */
    public final File uriToFile(Uri uri) {
        String[] img = {MediaStore.Images.Media.DATA};
        @SuppressLint("Recycle")
        Cursor cursor = managedQuery(uri, img, null, null, null);
        if (cursor == null) {
            return new File(uri.getPath());
        }
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        // null when the picked item has no row or no file path
        String path = cursor.moveToFirst() ? cursor.getString(column_index) : null;
        return path == null ? null : new File(path);
    }
}
