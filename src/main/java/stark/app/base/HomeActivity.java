/*
 * Hosts a two-page ViewPager with a bottom tab bar and, on the first run, a privacy-consent
 * dialog. initView builds the two fragments and wires the tab icons. A tap on an icon moves the
 * pager, and every page change, whether from a tap or a swipe, clears both icons and reselects the
 * one for the new page. getLayoutId returns the layout, but first it reads a first-run flag from
 * preferences and builds and shows the consent dialog with clickable policy links; the dialog's
 * buttons and link spans all receive the same helper and host wrapper. initData adds a button that
 * opens the tools screen.
 */
package stark.app.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.HostActivity;
import app.databinding.ActivityHomeBinding;
import app.mvvm.base.BaseBindingActivity;
import app.privacy.DialogNegativeListener;
import app.privacy.DialogPositiveListener;
import app.privacy.PrivacyClickSpan;
import app.privacy.PrivacyDialogConfig;
import app.privacy.PrivacyDialogHelper;
import app.privacy.TermsClickSpan;
import app.ui.HomeFragment;
import app.ui.WebFragment;

import java.util.ArrayList;
import java.util.List;

import jun.fan.privacy.R;

import stark.app.base.activity.ToolsActivity;
import stark.app.base.adapter.FragmentIndexAdapter;
import stark.app.base.view.MyViewPager;

public class HomeActivity extends BaseBindingActivity<ActivityHomeBinding> {
    /**
     * Pager pages in tab order: index 0 is the home fragment and index 1 the web fragment,
     * matching the indexes given to TabClickListener and the cases in onPageSelected.
     */
    public List<Fragment> fragments;
    public MyViewPager viewPager;

    @Override
    public void initView() {
        viewPager = binding.fragmentPager;
        Fragment homeFragment = new HomeFragment();
        Bundle bundle = new Bundle();
        // Each fragment gets its label under the key "fragment_string" in its arguments, set
        // before the adapter exists so the fragment has it when it is first attached.
        bundle.putString("fragment_string", "首页");
        homeFragment.setArguments(bundle);
        fragments = new ArrayList<>();
        fragments.add(homeFragment);
        Fragment transferFragment = new WebFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("fragment_string", "传输");
        transferFragment.setArguments(bundle2);
        fragments.add(transferFragment);
        FragmentIndexAdapter fragmentIndexAdapter = new FragmentIndexAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(fragmentIndexAdapter);
        // Set by hand because the page-change listener is only added below, so selecting page 0
        // here does not reach onPageSelected and the home icon would otherwise start unselected.
        binding.bottomHomeIcon.setSelected(true);
        viewPager.setCurrentItem(0);
        viewPager.setOffscreenPageLimit(0);
        viewPager.addOnPageChangeListener(new HomeActivity.TabPageChangeListener());
        binding.bottomHomeIcon.setOnClickListener(new HomeActivity.TabClickListener(0));
        binding.bottomTransferIcon.setOnClickListener(new HomeActivity.TabClickListener(1));
    }

    /**
     * Moves the pager to a fixed page index with no scroll animation; the icon state is not
     * changed here but by TabPageChangeListener once the page changes.
     */
    public class TabClickListener implements View.OnClickListener {
        public int pageIndex = 0;

        public TabClickListener(int index) {
            pageIndex = index;
        }

        @Override
        public void onClick(View v) {
            viewPager.setCurrentItem(pageIndex, false);
        }
    }

    public class TabPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * Clears both icons first so that only the icon for the new page ends up selected; a page
         * index other than 0 or 1 leaves both cleared.
         */
        @Override
        public void onPageSelected(int page) {
            HomeActivity.resetTabSelection(HomeActivity.this);
            switch (page) {
                case 0:
                    binding.bottomHomeIcon.setSelected(true);
                    break;
                case 1:
                    binding.bottomTransferIcon.setSelected(true);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Static helper that takes the activity explicitly; it only deselects, leaving the choice of
     * the selected icon to the caller.
     */
    public static void resetTabSelection(HomeActivity activity) {
        activity.binding.bottomHomeIcon.setSelected(false);
        activity.binding.bottomTransferIcon.setSelected(false);
    }

    @Override
    public void initData() {
        binding.toolsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // overridePendingTransition must follow startActivity directly for the custom
                // enter animation to apply; passing 0 as the exit animation means this screen
                // leaves without an animation of its own.
                Intent intent = new Intent(HomeActivity.this.context, ToolsActivity.class);
                startActivity(intent);
                // 跳转动画效果
                overridePendingTransition(R.anim.open, 0);
            }
        });
    }

    /**
     * Returns the home layout id, but first shows the consent dialog whenever the "isFirst" flag
     * in the "sp_config" preferences is true or absent. This method only reads the flag and never
     * stores false, so the dialog keeps appearing until other code does.
     */
    @Override
    public int getLayoutId() {
        SharedPreferences prefs = getSharedPreferences("sp_config",Context.MODE_PRIVATE);
        boolean isFirst = prefs.getBoolean("isFirst", true);
        if (isFirst) {
            // Title, title and background colours and refusal text are set here; content, link
            // colour, text sizes, positive text and corner radius keep the config's own values.
            PrivacyDialogConfig abstractDialogConfig = new PrivacyDialogConfig("温馨提示");
            abstractDialogConfig.titleColor = Color.RED;
            abstractDialogConfig.backgroundColor = Color.WHITE;
            abstractDialogConfig.negativeText = "不同意";
            PrivacyDialogHelper privacyDialogHelper = new PrivacyDialogHelper();
            HostActivity hostActivity = new HostActivity(HomeActivity.this);
            SpannableString spannable = new SpannableString(abstractDialogConfig.content);
            int linkColor = abstractDialogConfig.linkColor;
            ForegroundColorSpan privacySpan = new ForegroundColorSpan(linkColor);
            ForegroundColorSpan termsSpan = new ForegroundColorSpan(linkColor);
            // Both click spans and both button listeners share one helper and one host wrapper, so
            // the dialog's links and buttons act through the same objects.
            PrivacyClickSpan privacyClickSpan = new PrivacyClickSpan(privacyDialogHelper,hostActivity);
            TermsClickSpan termsClickSpan = new TermsClickSpan(privacyDialogHelper,hostActivity);
            //获取关键字的位置
            int indexP = spannable.toString().indexOf("《隐私政策》");
            // The config content is expected to contain both bracketed titles; indexOf returns -1
            // for a missing one, and the span ranges below depend on a real index.
            int indexT = spannable.toString().indexOf("《用户协议》");
            //设置点击
            spannable.setSpan(privacySpan, indexP, indexP + "《隐私政策》".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.setSpan(termsSpan, indexT, indexT + "《用户协议》".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Each title gets two spans over the same range: a colour span for the link colour and
            // a click span for taps. For example, a title found at index 12 with length 6 covers
            // characters 12 to 17, with the end exclusive.
            spannable.setSpan(privacyClickSpan, indexP, indexP + "《隐私政策》".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.setSpan(termsClickSpan, indexT, indexT + "《用户协议》".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            // An image title is placed as an ImageView at the top of the body layout, while a text
            // title is styled here and installed through setCustomTitle.
            if (abstractDialogConfig.titleType == abstractDialogConfig.TYPE_IMAGE) {
                LinearLayout.LayoutParams vp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                ImageView img_title = new ImageView(HomeActivity.this);
                img_title.setBackground(getResources().getDrawable(0));
                linearLayout.addView(img_title,vp);
            } else if (abstractDialogConfig.titleType == abstractDialogConfig.TYPE_TEXT) {
                TextView tv_title = new TextView(HomeActivity.this);
                tv_title.setTextColor(abstractDialogConfig.titleColor);
                tv_title.setText(abstractDialogConfig.title);
                tv_title.setTextSize(abstractDialogConfig.titleTextSize);
                tv_title.setGravity(Gravity.CENTER);
                tv_title.setPadding(0, 30, 0, 0);
                builder.setCustomTitle(tv_title);
            }
            TextView tv_content = new TextView(HomeActivity.this);
            tv_content.setText(spannable);
            tv_content.setTextColor(abstractDialogConfig.contentColor);
            tv_content.setTextSize(abstractDialogConfig.contentTextSize);
            // LinkMovementMethod lets taps on the text reach the click spans, and the transparent
            // highlight colour stops the tapped range from being tinted.
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            tv_content.setHighlightColor(Color.TRANSPARENT);
            tv_content.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams vp2 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            vp2.setMargins(20, 50, 20, 20);
            vp2.gravity = Gravity.CENTER_HORIZONTAL;
            linearLayout.addView(tv_content, vp2);
            builder.setView(linearLayout);
            builder.setNegativeButton(abstractDialogConfig.negativeText, new DialogNegativeListener(privacyDialogHelper,hostActivity));
            builder.setPositiveButton(abstractDialogConfig.positiveText, new DialogPositiveListener(privacyDialogHelper,hostActivity));
            AlertDialog alertDialog = builder.create();
            // Not cancelable, so back or an outside tap cannot dismiss it; the user has to press
            // one of the two buttons.
            alertDialog.setCancelable(false);
            float val = abstractDialogConfig.cornerRadius;
            float density = getResources().getDisplayMetrics().density;
            // The corner radius is treated as dp and converted to pixels; for example 10 at
            // density 3.0 gives 30 px. The eight values are x and y radii for the four corners, so
            // all corners are equal.
            float radiu = density * val;
            float[] outerR = new float[]{radiu, radiu, radiu, radiu, radiu, radiu, radiu, radiu};
            RoundRectShape roundRectShape = new RoundRectShape(outerR, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
            shapeDrawable.getPaint().setColor(abstractDialogConfig.backgroundColor);
            shapeDrawable.getPaint().setAntiAlias(true);
            shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
            // Replacing the window background with the filled rounded shape gives the dialog both
            // its background colour and its rounded corners.
            alertDialog.getWindow().setBackgroundDrawable(shapeDrawable);
            alertDialog.show();
            // The buttons are read only after show() because AlertDialog creates its button views
            // then; before that, getButton returns null.
            Button button_positive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button button_negative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            button_positive.setTextSize(abstractDialogConfig.positiveTextSize);
            button_positive.setTextColor(abstractDialogConfig.positiveTextColor);
            button_negative.setTextSize(abstractDialogConfig.negativeTextSize);
            button_negative.setTextColor(abstractDialogConfig.negativeTextColor);
            // Both buttons are given the same LayoutParams object with weight 10, so they take
            // equal shares of the button row.
            LinearLayout.LayoutParams buttonLayoutParams = (LinearLayout.LayoutParams) button_positive.getLayoutParams();
            buttonLayoutParams.weight=10;
            button_positive.setLayoutParams(buttonLayoutParams);
            button_negative.setLayoutParams(buttonLayoutParams);
        }
        return R.layout.activity_home;
    }

}
