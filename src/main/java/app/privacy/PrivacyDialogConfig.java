package app.privacy;

import android.graphics.Color;

/**
 * Texts, colours and sizes of the first-start privacy dialog. Sizes are in sp, the corner radius
 * in dp. The content must hold 《隐私政策》 and 《用户协议》: HomeActivity puts the links there.
 */
public class PrivacyDialogConfig {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_TEXT = 2;

    public String title;
    public int titleType = TYPE_TEXT;
    public int titleColor = Color.BLACK;
    public float titleTextSize = 18;
    public int backgroundColor = Color.WHITE;
    public String content = "欢迎使用！在使用前请仔细阅读《隐私政策》和《用户协议》，同意后开始使用。";
    public int contentColor = Color.DKGRAY;
    public float contentTextSize = 14;
    public int linkColor = Color.parseColor("#1E88E5");
    public float cornerRadius = 8;
    public String positiveText = "同意";
    public float positiveTextSize = 16;
    public int positiveTextColor = Color.parseColor("#1E88E5");
    public String negativeText = "不同意";
    public float negativeTextSize = 16;
    public int negativeTextColor = Color.GRAY;

    public PrivacyDialogConfig(String title) {
        this.title = title;
    }
}
