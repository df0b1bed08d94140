/*
 * Exercises the tools screen and the two meters it opens under Robolectric, with device parts
 * replaced through shadows: a fake microphone feeds amplitudes to the decibel meter, a shadow
 * camera takes torch requests, and shadow sensor and location managers feed the compass. Time
 * moves only when a test advances the main looper, so each poll, sensor reading and animation
 * frame happens at a known moment. The compass helper adds sensors and grants permission before
 * the activity is set up, since the screen checks for them as it starts.
 */
package jun.fan.privacy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import app.databinding.DBBinding;
import app.databinding.CompassBindingBase;
import app.diagnostic.device.AudioTestPresenter;
import app.diagnostic.device.CompassPresenter;
import stark.app.base.activity.CompassActivity;
import stark.app.base.activity.DBActivity;
import stark.app.base.activity.ToolsActivity;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /** A microphone whose amplitudes the test gives. */
    static class Mic extends MediaRecorder {
        final Deque<Integer> amps;
        Mic(Integer... a) { amps = new ArrayDeque<>(Arrays.asList(a)); }
        /**
         * Amplitudes are handed out once each, in the order given; once they run out every read
         * returns 0.
         */
        @Override public int getMaxAmplitude() { return amps.isEmpty() ? 0 : amps.poll(); }
    }

    /** Runs the main looper ms forward in 10 ms steps, so each 100 ms poll runs at its own time. */
    static void idle(long ms) {
        // With 10 ms steps, ms is in effect rounded up to a multiple of 10: idle(100) runs 10
        // steps, idle(15) runs 2, that is 20 ms.
        for (long i = 0; i < ms; i += 10) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    @Test
    public void toolsOpenTheMetersAndBackCloses() {
        ToolsActivity tools = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        // Each icon starts its meter; building the meter from that intent checks that it sets up
        // and binds its views.
        tools.findViewById(R.id.iv_tools_decimeter).performClick();
        Intent db = shadowOf(tools).getNextStartedActivity();
        assertEquals(DBActivity.class.getName(), db.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(DBActivity.class, db).setup().get().binding);
        tools.findViewById(R.id.iv_tools_altitude_needle).performClick();
        Intent compass = shadowOf(tools).getNextStartedActivity();
        assertEquals(CompassActivity.class.getName(), compass.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(CompassActivity.class, compass).setup().get().binding);
        tools.findViewById(R.id.iv_tools_back).performClick();
        assertTrue(tools.isFinishing());
    }

    @Test
    public void flashlightTurnsTorchOnAndOff() {
        ToolsActivity tools = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        // No camera: the tap does nothing.
        tools.findViewById(R.id.iv_tools_flash_light).performClick();
        assertFalse(tools.lightOn);
        CameraManager cm = tools.getSystemService(CameraManager.class);
        // Once a camera with id 0 exists, taps alternate the torch on and off.
        shadowOf(cm).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        tools.findViewById(R.id.iv_tools_flash_light).performClick();
        assertTrue(shadowOf(cm).getTorchMode("0"));
        tools.findViewById(R.id.iv_tools_flash_light).performClick();
        assertFalse(shadowOf(cm).getTorchMode("0"));
    }

    @Test
    public void decibelMeterShowsReadingsAndStops() {
        // Frames only with the clock: the ring's animator must not move the clock by itself.
        ShadowChoreographer.setPaused(true);
        DBActivity a = Robolectric.buildActivity(DBActivity.class).setup().get();
        DBBinding b = (DBBinding) a.binding;
        AudioTestPresenter p = (AudioTestPresenter) a.viewModel;
        // 20·log10(amplitude): 40, 0 (silence, not counted), 60, 80 dB
        p.recorder.mediaRecorder = new Mic(100, 0, 1000, 10000);
        // Starts polling; each idle(100) below lets exactly one poll read the next amplitude.
        b.testText.performClick();
        assertEquals("停止测试", b.testText.getText().toString());
        idle(100);
        assertEquals("40", b.tvMsg.getText().toString());
        assertEquals(p.levelCalm, b.tvPrompt.getText().toString());
        idle(100);
        // A zero amplitude still shows 0 and the quiet label but is left out of the statistics, so
        // lowest 40, highest 80 and average (40+60+80)/3 = 60.00 come from three readings.
        assertEquals("0", b.tvMsg.getText().toString());
        assertEquals(p.levelQuiet, b.tvPrompt.getText().toString());
        idle(100);
        assertEquals(p.levelNormal, b.tvPrompt.getText().toString());
        idle(100);
        assertEquals("80", b.tvMsg.getText().toString());
        assertEquals(p.levelNoisy, b.tvPrompt.getText().toString());
        assertEquals("最低：40.0", b.tvLowest.getText().toString());
        assertEquals("最高：80.0", b.tvHighest.getText().toString());
        assertEquals("平均：60.00", b.tvAverage.getText().toString());
        // Stopping drops the recorder and resets the label; a second of idle then lets the ring
        // settle on the last reading, 80, with no further polls changing the text.
        b.testText.performClick();
        assertEquals("开始测试", b.testText.getText().toString());
        assertNull(p.recorder.mediaRecorder);
        idle(1000);
        assertEquals(80, b.progressView.progress);
        assertEquals("80", b.tvMsg.getText().toString());

        // A busy microphone: the screen stays idle and the next tap does not crash.
        p.recorder.mediaRecorder = new Mic() {
            @Override public void start() { throw new RuntimeException("start failed"); }
        };
        b.testText.performClick();
        assertEquals("开始测试", b.testText.getText().toString());
        b.testText.performClick();
        assertEquals("开始测试", b.testText.getText().toString());
    }

    @Test
    public void decibelBandsAndRounding() {
        DBActivity a = Robolectric.buildActivity(DBActivity.class).setup().get();
        DBBinding b = (DBBinding) a.binding;
        AudioTestPresenter p = (AudioTestPresenter) a.viewModel;
        // Each pair straddles a band edge: under 40 quiet, 40 to 59 calm, 60 to 74 normal, 75 to
        // 89 noisy, 90 to 119 loud, 120 and up extreme. 39.6 lands in calm, so the value is
        // rounded before banding.
        double[] db = {39, 39.6, 59, 60, 74, 75, 89, 90, 119, 120};
        String[] want = {p.levelQuiet, p.levelCalm, p.levelCalm, p.levelNormal, p.levelNormal,
                p.levelNoisy, p.levelNoisy, p.levelLoud, p.levelLoud, p.levelExtreme};
        for (int i = 0; i < db.length; i++) {
            // Readings go straight to the presenter without the recorder, and every one also feeds
            // the lowest and highest values.
            p.onNoiseData(db[i]);
            assertEquals(String.valueOf(db[i]), want[i], b.tvPrompt.getText().toString());
        }
        // The main reading shows no decimals while lowest and highest keep one, as in 39.0.
        assertEquals("120", b.tvMsg.getText().toString());
        assertEquals("最低：39.0", p.beanLiveData.getValue().getLowest());
        assertEquals("最高：120.0", p.beanLiveData.getValue().getHighest());
    }

    static ActivityController<CompassActivity> compass(boolean magnetic, boolean permission) {
        // The orientation sensor is always added; the magnetic sensor and fine location permission
        // are optional, and all are in place before setup.
        addSensor(Sensor.TYPE_ORIENTATION);
        if (magnetic) addSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if (permission) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        return Robolectric.buildActivity(CompassActivity.class).setup();
    }

    static void addSensor(int type) {
        SensorManager sm = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        shadowOf(sm).addSensor(ShadowSensor.newInstance(type));
    }

    static void turn(CompassActivity a, float deg) {
        CompassPresenter p = (CompassPresenter) a.viewModel;
        // The first value is the heading in degrees, sent to the presenter's own sensor; idle(50)
        // then runs what the listener posts.
        shadowOf(p.sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(p.sensor).setValues(new float[]{deg, 0, 0}).build());
        idle(50);
    }

    @Test
    public void compassShowsDirectionDegreesAndCoordinates() {
        ActivityController<CompassActivity> c = compass(true, true);
        CompassActivity a = c.get();
        CompassBindingBase b = (CompassBindingBase) a.binding;
        turn(a, 45.7f);
        // 45.7 degrees gives the north-east label and a degree text of 45, truncated rather than
        // rounded.
        assertEquals("东北", b.tvCompassDirection.getText().toString());
        assertEquals("45°", b.tvCompassDegree.getText().toString());
        // The dial animation runs from time 0 to 1000 on a 240 by 240 view; the angle read from
        // its matrix, atan2 of skew-y over scale-x, is expected at -45.7 degrees, opposite the
        // heading.
        Animation anim = b.ivCompass.getAnimation();
        anim.initialize(240, 240, 240, 240);
        Transformation t = new Transformation();
        anim.getTransformation(0, t);
        anim.getTransformation(1000, t);
        float[] m = new float[9];
        t.getMatrix().getValues(m);
        assertEquals(-45.7, Math.toDegrees(Math.atan2(m[Matrix.MSKEW_Y], m[Matrix.MSCALE_X])), 0.1);
        Location loc = new Location(LocationManager.NETWORK_PROVIDER);
        loc.setLatitude(31.5);
        loc.setLongitude(121.25);
        // With permission granted, a fix fills latitude and longitude as plain decimal text.
        shadowOf(a.locationManager).simulateLocation(loc);
        idle(10);
        assertEquals("31.5", b.tvCompassLatitude.getText().toString());
        assertEquals("121.25", b.tvCompassLongitude.getText().toString());
        b.ivBack.performClick();
        assertTrue(a.isFinishing());
        // Destroying the screen must remove the location listener and unregister the presenter
        // from the sensor manager.
        c.destroy();
        assertTrue(shadowOf(a.locationManager).getLocationUpdateListeners().isEmpty());
        CompassPresenter p = (CompassPresenter) a.viewModel;
        assertFalse(shadowOf(p.sensorManager).hasListener(p));
    }

    @Test
    public void compassBands() {
        CompassActivity a = compass(true, false).get();
        CompassBindingBase b = (CompassBindingBase) a.binding;
        // Values on both sides of each edge where the direction name changes; 359.9 is also shown
        // as 359 degrees.
        float[] deg = {0, 20, 21, 69, 70, 110, 111, 160, 200, 201, 250, 290, 291, 339, 340, 359.9f};
        String dirs = "北 北 东北 东北 东 东 东南 南 南 西南 西 西 西北 西北 北 北";
        String[] want = dirs.split(" ");
        for (int i = 0; i < deg.length; i++) {
            turn(a, deg[i]);
            assertEquals(String.valueOf(deg[i]), want[i], b.tvCompassDirection.getText().toString());
        }
        assertEquals("359°", b.tvCompassDegree.getText().toString());
    }

    @Test
    public void compassWithoutMagneticSensorOrPermission() {
        CompassActivity a = compass(false, false).get();
        // Without a magnetic sensor the screen warns by toast; without location permission a
        // simulated fix leaves latitude empty.
        assertEquals("该设备传感器失效，无法进行圆盘转动", ShadowToast.getTextOfLatestToast());
        CompassBindingBase b = (CompassBindingBase) a.binding;
        Location loc = new Location(LocationManager.NETWORK_PROVIDER);
        loc.setLatitude(10);
        shadowOf(a.locationManager).simulateLocation(loc);
        idle(10);
        assertEquals("", b.tvCompassLatitude.getText().toString());
        // the orientation sensor still turns the dial
        turn(a, 180);
        assertEquals("南", b.tvCompassDirection.getText().toString());
    }
}
