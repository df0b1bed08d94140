package app.util2;

import android.media.MediaRecorder;
import android.os.Handler;

import app.diagnostic.device.AudioTestPresenter;

/**
 * 噪音测试类
 */
public class NoiseMeter {
    public final Handler handler = new Handler();
    public Listener listener;
    public MediaRecorder mediaRecorder;

    public long startTime;
    public long endTime;

    /**
     * The ratio is taken against this reference. With 1, an amplitude of 32767 gives about 90.3
     * dB.
     */
    public int refAmplitude = 1;
    public int pollDelay = 100;
    /**
     * Recorded output is discarded.
     */
    public String filePath = "/dev/null";

    // 定义监听的接口
    public interface Listener {
        void onNoiseData(double decibel);
    }

    /**
     * Starts polling the recorder's amplitude.
     */
    public void startUpdates() {
        handler.postDelayed(pollTask, pollDelay);
    }

    /*定义轮询任务 */
    public Runnable pollTask = new Runnable() {
        public void run() {
            sampleNoise();
        }
    };

    /**
     * Re-posts itself every pollDelay ms until mediaRecorder is null. The listener must be an
     * AudioTestPresenter or the cast throws.
     */
    public final void sampleNoise() {
        if (mediaRecorder != null) {
            // Compute the decibel value of the signal.
            //把声音分贝值进行转换，让我们知道噪音有多大
            double value = 20.0 * Math.log10((double) mediaRecorder.getMaxAmplitude() / refAmplitude);
            // An amplitude of 0 gives log10(0), which is negative infinity, so it is clamped to 0.
            if (value < 0)
                value = 0.0;
            //notify the listener
            if (listener != null) {
                ((AudioTestPresenter)listener).refreshProgress((int) value);
            }
            handler.postDelayed(pollTask, pollDelay);
        }
    }
}
