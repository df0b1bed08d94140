/*
 * Home screen that sends each vault button through a password check and manages one shared folder
 * under external storage. initData shows either the add-folder prompt or the folder row, with the
 * name read from the "fileName" config value; initView styles the status bar and wires the clicks.
 * Tapping the prompt or the name opens a create or rename dialog, and tapping the row unlocks the
 * folder. A long press opens a delete dialog whose buttons are DeleteCancelListener and
 * DeleteConfirmListener. Both dialogs are created lazily, reused and dismissed in onDestroyView.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.activity.StatusBarHelper;
import app.databinding.FragmentHomeBinding;
import app.mvvm.base.BaseBindingFragment;
import app.ui.anim.ThemedDialog;
import app.util2.StorageUtils;

import java.io.File;

import jun.fan.privacy.R;
import stark.app.base.activity.InputPasswordActivity;
import stark.app.base.activity.SetPasswordActivity;

/**
 * Entry fragment that shows vault categories and a shared folder name.
 */
public class HomeFragment extends BaseBindingFragment<FragmentHomeBinding> implements View.OnClickListener {

    /**
     * Fixed at construction; the same path is checked in initData, used by the create dialog and
     * deleted by DeleteConfirmListener.
     */
    public final String folderPath = Environment.getExternalStorageDirectory().getPath() + "/appOneselfFolder/";
    /**
     * Null until first shown; later calls reuse the instance and only replace its content view.
     */
    public ThemedDialog createFolderDialog = null;
    /**
     * Public so that DeleteCancelListener and DeleteConfirmListener can dismiss it.
     */
    public ThemedDialog deleteFolderDialog = null;

    @Override
    public int getLayoutId() { return R.layout.fragment_home; }

    @Override
    public void initData() {
        // Toggle empty state according to whether the shared folder exists
        File file = new File(folderPath);
        // A plain file at that path counts as absent, so the add-folder prompt shows.
        if (file.exists() && file.isDirectory()) {
            binding.addFolderText.setVisibility(View.GONE);
            binding.folderLayout.setVisibility(View.VISIBLE);
            // Shows an empty name if no "fileName" value has been saved yet.
            binding.folderNameText.setText(StorageUtils.getConfigValue(context, "fileName", ""));
        } else {
            binding.addFolderText.setVisibility(View.VISIBLE);
            binding.folderLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        Activity appActivity = requireActivity();
        int HOME_BG_COLOR = getResources().getColor(R.color.home_bg_color);
        Window window = appActivity.getWindow();
        View decorView = window.getDecorView();

        // Clear FLAG_TRANSLUCENT_STATUS flag
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        // Sets the status bar to be transparent
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        // -1 is opaque white (0xFFFFFFFF). For any other color the content is padded down by the
        // status bar height, because LAYOUT_FULLSCREEN lets it draw under the bar, and the bar
        // takes that color.
        if (HOME_BG_COLOR != -1) {
            ViewGroup contentView = appActivity.getWindow().getDecorView().findViewById(android.R.id.content);
            contentView.setPadding(0, StatusBarHelper.getStatusBarHeight(appActivity), 0, 0);
            appActivity.getWindow().setStatusBarColor(HOME_BG_COLOR);
        }

        binding.privatePhotoButton.setOnClickListener(this);
        binding.privateVideoButton.setOnClickListener(this);
        binding.privateWordButton.setOnClickListener(this);
        binding.privateDailyButton.setOnClickListener(this);
        binding.addFolderText.setOnClickListener(this);
        binding.folderNameText.setOnClickListener(this);
        binding.folderLayout.setOnClickListener(this);
        binding.folderLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showDeleteFolderDialog(HomeFragment.this);
                // Consumed, so lifting the finger does not also fire the row's click (unlock).
                return true;
            }
        });

    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        // Cases that open a screen break to the shared startActivity at the end. The two dialog
        // cases return early, and an unlisted id leaves intent null, so nothing starts.
        switch (view.getId()) {
            case R.id.iv_home_private_photo:
                // Route to password screens according to whether a password exists
                if (!TextUtils.isEmpty(StorageUtils.getConfigValue(context, "password", ""))) {
                    intent = new Intent(context, InputPasswordActivity.class);
                    intent.putExtra("flag", "1");
                } else {
                    intent = new Intent(context, SetPasswordActivity.class);
                }
                break;
            case R.id.iv_home_private_video:
                if (!TextUtils.isEmpty(StorageUtils.getConfigValue(context, "password", ""))) {
                    intent = new Intent(context, InputPasswordActivity.class);
                    intent.putExtra("flag", "2");
                } else {
                    intent = new Intent(context, SetPasswordActivity.class);
                }
                break;
            case R.id.iv_home_private_word:
                if (!TextUtils.isEmpty(StorageUtils.getConfigValue(context, "password", ""))) {
                    intent = new Intent(context, InputPasswordActivity.class);
                    intent.putExtra("flag", "3");
                } else {
                    intent = new Intent(context, SetPasswordActivity.class);
                }
                break;
            case R.id.iv_home_private_daily:
                if (!TextUtils.isEmpty(StorageUtils.getConfigValue(context, "password", ""))) {
                    intent = new Intent(context, InputPasswordActivity.class);
                    intent.putExtra("flag", "4");
                } else {
                    intent = new Intent(context, SetPasswordActivity.class);
                }
                break;
            case R.id.rl_home_create_file:
                // Same check with the branches swapped; on the unlock path the folder's displayed
                // name travels with flag "5".
                if (TextUtils.isEmpty(StorageUtils.getConfigValue(context, "password", ""))) {
                    intent = new Intent(context, SetPasswordActivity.class);
                } else {
                    intent = new Intent(context, InputPasswordActivity.class);
                    intent.putExtra("flag", "5");
                    intent.putExtra("oneselfFolderName", binding.folderNameText.getText().toString());
                }
                break;
            // Mode 1 creates the folder from the prompt; mode 2, reached from the name label,
            // renames it.
            case R.id.tv_home_add_file:
                showCreateFolderDialog(1);
                return;
            case R.id.tv_home_file_name:
                showCreateFolderDialog(2);
                return;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }


    /**
     * Shows the folder dialog; mode 1 creates the folder, mode 2 renames it.
     */
    public final void showCreateFolderDialog(int mode) {
        // A fresh view is inflated on every call, so its listeners capture this call's mode;
        // setContentView below swaps it into the reused dialog.
        View customView = View.inflate(requireActivity(), R.layout.dialog_create_folder, null);
        if (createFolderDialog == null) {
            createFolderDialog = new ThemedDialog(requireActivity(), customView, R.style.dialog);
        }

        TextView dialogTitle = customView.findViewById(R.id.tv_folder_title);
        TextView folderName = customView.findViewById(R.id.et_folder_name);
        TextView mTvFolderCancel = customView.findViewById(R.id.tv_folder_cancel);
        TextView mTvFolderConfirm = customView.findViewById(R.id.tv_folder_confirm);

        // Mode 2 prefills the current name and a rename title; mode 1 keeps whatever the layout
        // defines.
        if (mode == 2) {
            dialogTitle.setText("重命名");
            String fileName = binding.folderNameText.getText().toString();
            folderName.setText(fileName);
        }

        mTvFolderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createFolderDialog.dismiss();
            }
        });

        mTvFolderConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only mode 1 calls StorageUtils.createFileInDir and reveals the folder row. Mode
                // 2 changes just the label and the stored name, never folderPath.
                if (mode == 1){
                    StorageUtils.createFileInDir(folderPath,".mp4");
                    binding.addFolderText.setVisibility(View.GONE);
                    binding.folderLayout.setVisibility(View.VISIBLE);
                }
                binding.folderNameText.setText(folderName.getText().toString());
                // The saved "fileName" is what initData shows on the next load.
                StorageUtils.putConfigValue(context,"fileName", folderName.getText().toString());
                createFolderDialog.dismiss();
            }
        });

        createFolderDialog.setContentView(customView);
        createFolderDialog.setCanceledOnTouchOutside(true);
        Window window = createFolderDialog.getWindow();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The dialog width is 75% of the screen: a 1080px-wide display gives (int) 810.0 = 810px.
        layoutParams.width = (int) (displayMetrics.widthPixels * 0.75);
        window.setAttributes(layoutParams);
        createFolderDialog.show();
    }

    /**
     * Static, and works through the fragment argument. Like showCreateFolderDialog, it reuses the
     * dialog but inflates a fresh view and sets new listeners each time, so the confirm button
     * acts on the fragment's fixed folderPath.
     */
    public static void showDeleteFolderDialog(HomeFragment fragment){
        View customView = View.inflate(fragment.requireActivity(), R.layout.dialog_delete, null);
        if (fragment.deleteFolderDialog == null) {
            fragment.deleteFolderDialog = new ThemedDialog(fragment.requireActivity(), customView, R.style.dialog);
        }

        TextView mTvDeleteCancel = customView.findViewById(R.id.tv_delete_cancel);
        TextView mTvDeleteConfirm = customView.findViewById(R.id.tv_delete_confirm);

        mTvDeleteCancel.setOnClickListener(new DeleteCancelListener(fragment));

        mTvDeleteConfirm.setOnClickListener(new DeleteConfirmListener(fragment));

        // Replaces whatever view the dialog was built with, so the listeners just attached are the
        // live ones.
        fragment.deleteFolderDialog.setContentView(customView);
        fragment.deleteFolderDialog.setCanceledOnTouchOutside(true);
        Window window = fragment.deleteFolderDialog.getWindow();
        DisplayMetrics displayMetrics = fragment.getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (displayMetrics.widthPixels * 0.75);
        window.setAttributes(layoutParams);
        fragment.deleteFolderDialog.show();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissed here so that a dialog still showing does not outlive the fragment view it
        // writes to.
        if (createFolderDialog != null) {
            createFolderDialog.dismiss();
        }
        if (deleteFolderDialog != null){
            deleteFolderDialog.dismiss();
        }
    }
}
