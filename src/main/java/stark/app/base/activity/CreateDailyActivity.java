/*
 * Creates or edits a diary entry and saves the whole entry list to shared preferences under the
 * "diaryBean" key. An intent with a non-empty "dailyContent" puts the screen in edit mode and
 * prefills the text, colour and size; otherwise a new entry is made. One SeekBar sets either text
 * size or text colour depending on editMode, and the chosen values are kept in fields until
 * confirm. Confirm writes the list, sends the "jason.broadcast.editNotesSuccess" broadcast and
 * closes the screen.
 */
package stark.app.base.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.Toast;

import app.activity.StatusBarHelper;
import app.databinding.CreateDailyBindingBase;
import app.mvvm.base.BaseBindingActivity;
import app.util2.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jun.fan.privacy.R;

import stark.app.base.bean.DailyBean;

public class CreateDailyActivity extends BaseBindingActivity<CreateDailyBindingBase> implements View.OnClickListener {
    /**
     * dailyContent is the original text passed in for editing and also the value used to find the
     * stored entry; dailyDate is the date saved with the entry.
     */
    public String dailyContent, dailyDate;
    /**
     * Copy of the stored list built in initData; a new entry is appended to it and the whole list
     * is then saved.
     */
    public final List<DailyBean> dailyList = new ArrayList<>();
    /**
     * editMode 1 means the slider sets colour and 2 means it sets size. A textSize of 0 means no
     * size has been chosen, and a new entry saves it as 16.
     */
    public int editMode = 1, textSize = 0;
    public String textColor = "#ffffff";

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_daily;
    }

    @Override
    public void initData() {
        // StorageUtils reads from a static prefs field, so it has to point at the "url"
        // preferences file before loadList or saveList is called.
        StorageUtils.prefs = getSharedPreferences("url", Context.MODE_PRIVATE);
        List<DailyBean> dailyBeanList = StorageUtils.loadList("diaryBean");
        if (dailyBeanList.size() != 0) {
            // Each stored entry is copied field by field into a new bean instead of being added
            // directly.
            for (int i = 0; i < dailyBeanList.size(); i++) {
                DailyBean dailyBean = new DailyBean();
                dailyBean.setDailyTime(dailyBeanList.get(i).getDailyTime());
                dailyBean.setDailyTitle(dailyBeanList.get(i).getDailyTitle());
                dailyBean.setDailyContent(dailyBeanList.get(i).getDailyContent());
                dailyBean.setTextColor(dailyBeanList.get(i).getTextColor());
                dailyBean.setTextSize(dailyBeanList.get(i).getTextSize());
                dailyList.add(dailyBean);
            }
        }

        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        // Today's date is formatted as year/month/day. initView also writes dailyDate when
        // editing, so the saved time depends on which of the two methods runs last.
        dailyDate = sdf.format(new Date(System.currentTimeMillis()));//获取当前时间

        binding.sbSelector.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (editMode == 2) {
                    // Size mode maps progress to sp starting at 16; for example, progress 10 gives
                    // 26.
                    textSize = progress + 16;
                    binding.etCreateDailyContent.setTextSize(textSize);
                } else {
                    // Colour mode splits progress into bands of ten, each with a fixed colour. For
                    // example, progress 35 falls in the 30 to 39 band, and 90 or more gives white.
                    // The hex string is kept in textColor so it can be saved.
                    if (progress < 10) {
                        //设置颜色
                        textColor = "#FF5800";
                        binding.etCreateDailyContent.setTextColor(Color.parseColor(textColor));
                    } else if (progress < 20 && progress >= 10) {
                        textColor = "#FFD500";
                        binding.etCreateDailyContent.setTextColor(Color.parseColor(textColor));
                    } else if (progress < 30 && progress >= 20) {
                        textColor = "#7FFF00";
                        binding.etCreateDailyContent.setTextColor(Color.parseColor(textColor));
                    } else if (progress < 40 && progress >= 30) {
                        textColor = "#00FF3A";
                        binding.etCreateDailyContent.setTextColor(Color.parseColor(textColor));
                    } else if (progress < 50 && progress >= 40) {
                        textColor = "#00DDFF";
                        binding.etCreateDailyContent.setTextColor(Color.parseColor(textColor));
                    } else if (progress < 60 && progress >= 50) {
                        textColor = "#2A00FF";
                        binding.etCreateDailyContent.setTextColor(Color.parseColor(textColor));
                    } else if (progress < 70 && progress >= 60) {
                        textColor = "#FF00EB";
                        binding.etCreateDailyContent.setTextColor(Color.parseColor(textColor));
                    } else if (progress < 80 && progress >= 70) {
                        textColor = "#FF0000";
                        binding.etCreateDailyContent.setTextColor(Color.parseColor(textColor));
                    } else if (progress < 90 && progress >= 80) {
                        textColor = "#FF6600";
                        binding.etCreateDailyContent.setTextColor(Color.parseColor(textColor));
                    } else {
                        textColor = "#FFFFFF";
                        binding.etCreateDailyContent.setTextColor(Color.parseColor(textColor));
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void initView() {
        int colorBg = Color.parseColor("#6AAE71");
        Window window = getWindow();
        View decorView = window.getDecorView();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        if (colorBg != -1) {
            int statusBarHeight = StatusBarHelper.getStatusBarHeight(this);
            ViewGroup contentView = getWindow().getDecorView().findViewById(android.R.id.content);
            contentView.setPadding(0, statusBarHeight, 0, 0);
            getWindow().setStatusBarColor(colorBg);
        }
        Intent intent = getIntent();
        String time = intent.getStringExtra("dailyTime");
        dailyContent = intent.getStringExtra("dailyContent");
        String textColor = intent.getStringExtra("dailyTextColor");
        // The default size of 1 applies when the extra is missing, and it is only used in edit
        // mode.
        int textSize = intent.getIntExtra("dailyTextSize", 1);
        // Edit mode needs a parseable "dailyTextColor" extra, because Color.parseColor throws on a
        // null or malformed string.
        if (!TextUtils.isEmpty(dailyContent)) {
            dailyDate = time;
            binding.etCreateDailyContent.setText(dailyContent);
            this.textColor = textColor;
            binding.etCreateDailyContent.setTextColor(Color.parseColor(textColor));
            this.textSize = textSize;
            binding.etCreateDailyContent.setTextSize(textSize);
        }
        binding.tvCreateDailyConfirm.setOnClickListener(this);
        binding.tvCreateDailySize.setOnClickListener(this);
        binding.tvCreateDailyColor.setOnClickListener(this);
        binding.ivSelectorCancel.setOnClickListener(this);
        binding.ivCreateDailyBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_create_daily_confirm:
                // Empty text is refused with a tip, and nothing is saved.
                if (TextUtils.isEmpty(binding.etCreateDailyContent.getText().toString())) {
                    Toast.makeText(context, R.string.create_daily_content_tips, Toast.LENGTH_SHORT).show();
                    return;
                }
                List<DailyBean> oldBeans;
                // Editing reloads the stored list and updates every entry whose content equals the
                // original text, so two entries with identical text are both overwritten.
                if (!TextUtils.isEmpty(dailyContent)) {
                    oldBeans = StorageUtils.loadList("diaryBean");
                    for (DailyBean bean : oldBeans) {
                        if (dailyContent.equals(bean.getDailyContent())) {
                            // The title is the first ten characters, or the whole text when it is
                            // shorter; for example, a 12-character text gives its first 10.
                            bean.setDailyTitle(binding.etCreateDailyContent.getText().toString().length() < 10 ? binding.etCreateDailyContent.getText().toString() : binding.etCreateDailyContent.getText().toString().substring(0, 10));
                            bean.setDailyContent(binding.etCreateDailyContent.getText().toString());
                            bean.setTextColor(textColor);
                            // In edit mode textSize is saved as it is, without the 0-to-16
                            // substitution that new entries get.
                            bean.setTextSize(textSize);
                            bean.setDailyTime(dailyDate);
                        }
                    }
                } else {
                    DailyBean dailyBean = new DailyBean();
                    dailyBean.setDailyTime(dailyDate);
                    dailyBean.setDailyTitle(binding.etCreateDailyContent.getText().toString().length() < 10 ? binding.etCreateDailyContent.getText().toString() : binding.etCreateDailyContent.getText().toString().substring(0, 10));
                    dailyBean.setDailyContent(binding.etCreateDailyContent.getText().toString());
                    dailyBean.setTextColor(textColor);
                    // A size that was never chosen stays 0 and is saved as 16, the size slider's
                    // minimum.
                    dailyBean.setTextSize(textSize == 0 ? 16 : textSize);
                    dailyList.add(dailyBean);
                    oldBeans = dailyList;
                }
                // The list written here replaces the one stored under the same key.
                StorageUtils.saveList("diaryBean", oldBeans);
                Toast.makeText(context, getResources().getString(R.string.daily_success), Toast.LENGTH_SHORT).show();
                // Other screens can listen for this action; the "editNote" extra is always "1".
                Intent mIntent = new Intent("jason.broadcast.editNotesSuccess");
                mIntent.putExtra("editNote", "1");
                sendBroadcast(mIntent);
                finish();
                break;
            case R.id.iv_create_daily_back:
                finish();
                break;
            case R.id.tv_create_daily_size:
                // Size and colour mode both swap the text panel for the selector panel and change
                // its title and track drawable; the slider's progress is not reset.
                editMode = 2;
                binding.llText.setVisibility(View.GONE);
                binding.llCreateDailySelector.setVisibility(View.VISIBLE);
                binding.tvSelectorTitle.setText(R.string.create_daily_size_title);
                binding.sbSelector.setProgressDrawable(getResources().getDrawable(R.drawable.text_size_sb_bg));
                break;
            case R.id.tv_create_daily_color:
                editMode = 1;
                binding.llText.setVisibility(View.GONE);
                binding.llCreateDailySelector.setVisibility(View.VISIBLE);
                binding.tvSelectorTitle.setText(R.string.create_daily_color_title);
                binding.sbSelector.setProgressDrawable(getResources().getDrawable(R.drawable.text_color_sb_bg));
                break;
            // Cancel only swaps the panels back; the chosen colour and size stay in effect.
            case R.id.iv_selector_cancel:
                binding.llText.setVisibility(View.VISIBLE);
                binding.llCreateDailySelector.setVisibility(View.GONE);
                break;
        }
    }
}
