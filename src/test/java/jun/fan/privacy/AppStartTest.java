/*
 * Robolectric tests for application start-up. Each test writes a tiny package file whose zip
 * comment holds JSON, points the application's sourceDir at it and runs onCreate again. It then
 * checks the channel, the page mode and the last recorded event, read from static fields of the
 * analytics classes.
 */
package jun.fan.privacy;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stark.app.base.App;

/**
 * App start: the channel read from the installed package goes to the analytics set-up, with the
 * launch event.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Starts the app again on a package file whose zip comment holds the given text. */
    private void startWithPackageComment(String comment) throws Exception {
        File apk = folder.newFile();
        // One entry is written so the archive is a valid, non-empty zip. The comment set before
        // close goes into the archive's end record.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write(1);
            zip.closeEntry();
            zip.setComment(comment);
        }
        App app = (App) RuntimeEnvironment.getApplication();
        // Redirecting sourceDir makes the start code read this file as the installed package.
        app.getApplicationInfo().sourceDir = apk.getPath();
        app.onCreate();
    }

    @Test
    public void channelFromPackageGoesToAnalyticsWithLaunchEvent() throws Exception {
        startWithPackageComment("{\"channel\":\"xiaomi\",\"campaign\":\"spring\"}");
        assertEquals("xiaomi", UMConfigure.channel);
        assertEquals(MobclickAgent.PageMode.AUTO, MobclickAgent.pageMode);
        // The launch event must be the newest one recorded, so the end of the list is read.
        MobclickAgent.Event launch = MobclickAgent.events.get(MobclickAgent.events.size() - 1);
        assertEquals("ID_Launch", launch.id);
        assertEquals(Build.VERSION.RELEASE, launch.map.get("version"));
        assertEquals(Build.MODEL, launch.map.get("model"));
        assertEquals(Build.DEVICE, launch.map.get("device"));
    }

    @Test
    public void packageWithoutChannelFallsBackToDefault() throws Exception {
        // A JSON object without a channel key and text that is not JSON at all must both give the
        // same default channel.
        startWithPackageComment("{\"campaign\":\"spring\"}");
        assertEquals("huawei", UMConfigure.channel);
        startWithPackageComment("not json");
        assertEquals("huawei", UMConfigure.channel);
    }
}
