/*
 * Application start-up that derives a channel name from JSON obtained for the installed APK file,
 * falls back to a fixed default, initialises Umeng analytics with that channel and logs one launch
 * event carrying the OS release, model and device.
 */
package stark.app.base;

import a.b.k.k;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;

import b.d.a.a.a;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        Context applicationContext = getApplicationContext();
        String apkPath;
        // A failure reading the application info, or a null info, leaves apkPath null, which skips
        // the channel lookup entirely.
        try {
            ApplicationInfo applicationInfo = applicationContext.getApplicationInfo();
            if (applicationInfo != null) {
                apkPath = applicationInfo.sourceDir;
            } else {
                apkPath = null;
            }
        } catch (Throwable e) {
            apkPath = null;
        }

        //从安装包中读取渠道信息
        a channelInfo;
        if (!TextUtils.isEmpty(apkPath)) {
            File apkFile = new File(apkPath);
            HashMap<String, String> channelMap;
            try {
                String channelJson = k.i.a0(apkFile);
                // A null result from k.i.a0 yields no map; otherwise every top-level key is copied
                // as a string, e.g. {"channel":"x","k":"v"} gives {channel=x, k=v}.
                if (channelJson != null) {
                    JSONObject object = new JSONObject(channelJson);
                    Iterator<String> iterator = object.keys();
                    channelMap = new HashMap<>();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        channelMap.put(key, object.getString(key));
                    }
                } else {
                    channelMap = null;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                channelMap = null;
            }
            if (channelMap != null) {
                // The channel key is taken out before the map goes to a's constructor, so in the
                // example the name is x and the map passed on is {k=v}.
                String channelName = channelMap.get("channel");
                channelMap.remove("channel");
                channelInfo = new a(channelName, channelMap);
            } else {
                channelInfo = null;
            }
        } else {
            channelInfo = null;
        }

        // A null channelInfo or a null field a both fall back to "huawei".
        String channel = channelInfo != null ? channelInfo.a : null;
        if (channel == null) {
            channel = "huawei";
        }
        // Init gets the resolved channel, the phone device type and a null push secret; the next
        // two calls turn on Umeng's sub-process events and automatic page collection.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        UMConfigure.setProcessEvent(true);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        //上传打开App事件
        HashMap<String, String> map = new HashMap<>();
        map.put("version", Build.VERSION.RELEASE);
        map.put("model", Build.MODEL);
        map.put("device", Build.DEVICE);
        MobclickAgent.onEvent(this, "ID_Launch", map);
    }
}
