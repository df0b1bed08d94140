/*
 * Runs a microphone noise test. toggleRecording configures and starts, or tears down, a
 * MediaRecorder held by a NoiseMeter, and the meter reports readings back through onNoiseData or
 * refreshProgress. Each nonzero reading is rounded and stored, and the lowest, highest and mean
 * are then recomputed from all stored readings. The reading's band picks a prompt text, and
 * results go both to the binding views and into the DBBean in beanLiveData.
 */
package app.diagnostic.device;

import androidx.lifecycle.MutableLiveData;

import android.media.MediaRecorder;
import android.util.Log;

import app.databinding.DBBinding;
import app.util2.NoiseMeter;
import app.viewmodel.BaseViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stark.app.base.bean.DBBean;

public class AudioTestPresenter extends BaseViewModel implements NoiseMeter.Listener {
    public DBBinding binding;
    public MutableLiveData<DBBean> beanLiveData = new MutableLiveData<>();
    public boolean recording;
    public NoiseMeter recorder;
    public List<Integer> samples = new ArrayList<>();

    public String
            levelQuiet = "很安静,几乎感觉不到",
            levelCalm = "安静,轻声交谈",
            levelNormal = "一般,普通室内说话",
            levelNoisy = "安吵闹:大声说话",
            levelLoud = "很吵,损伤神经细泡",
            levelExtreme = "极吵,损伤听力";

    public AudioTestPresenter() {
        // Seeds the bean with zero readings and the start label, so each later getValue() call in
        // this class finds a bean to update.
        beanLiveData.setValue(new DBBean(
                "0", "最低：0",
                "最高：0", "平均：0",
                "开始测试"
        ));
        recorder = new NoiseMeter();
        recorder.listener = this;
    }

    public void toggleRecording() {
        // The flag flips before any recorder work. A start that throws turns it back and resets
        // the recorder, so nothing is left to stop.
        recording = !recording;

        if (recording) {
            if (recorder.mediaRecorder == null) {
                recorder.mediaRecorder = new MediaRecorder();
            }
            try {
                // MediaRecorder needs the source, then the format, then the encoder and output
                // file, then prepare() before start(); another order throws IllegalStateException.
                recorder.mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
                recorder.mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                recorder.mediaRecorder.setOutputFile(recorder.filePath);
                // Caps the recording at 600000 ms, which is ten minutes.
                recorder.mediaRecorder.setMaxDuration(600000);
                recorder.mediaRecorder.prepare();
                recorder.mediaRecorder.start();
                recorder.startTime = System.currentTimeMillis();
                recorder.startUpdates();
                Log.e("ACTION_START", "startTime" + recorder.startTime);
            } catch (RuntimeException e) {
                Log.e("MediaRecord", "call startAmr(File mRecAudioFile) failed!" + e.getMessage());
                recorder.mediaRecorder.reset();
                recording = false;
            } catch (IOException e) {
                Log.e("MediaRecord", "call startAmr(File mRecAudioFile) failed!" + e.getMessage());
                recorder.mediaRecorder.reset();
                recording = false;
            }
            // The label follows the flag after the try, so a failed start still shows the start
            // text.
            beanLiveData.getValue().setStartTest(recording ? "停止测试" : "开始测试");
        } else {
            if (recorder.mediaRecorder != null) {
                recorder.endTime = System.currentTimeMillis();
                Log.e("ACTION_END", "endTime" + recorder.endTime);
                recorder.mediaRecorder.stop();
                recorder.mediaRecorder.reset();
                recorder.mediaRecorder.release();
                // Clearing the field makes the next start build a fresh MediaRecorder, because a
                // released one cannot be reused.
                recorder.mediaRecorder = null;
                Log.e("ACTION_LENGTH", "Time" + (recorder.endTime - recorder.startTime));
            }
            beanLiveData.getValue().setStartTest("开始测试");
        }


    }


    /**
     * Called by NoiseMeter on each poll: the ring moves to the reading, the reading is shown, and
     * the bound texts are refreshed from the bean.
     */
    public void refreshProgress(int value) {
        binding.progressView.setProgress(value);
        onNoiseData(value);
        binding.invalidateAll();
    }

    @Override
    public void onNoiseData(double decibel) {
        // Rounds to the nearest whole value, so 63.6 becomes 64.0; Math.toIntExact throws
        // ArithmeticException if the rounded long is outside the int range.
        decibel = Math.toIntExact(Math.round(decibel));

        double min = 0;
        double max = 0;
        double ave = 0;
        // A zero reading is shown but not stored, and the three figures stay 0 for that call. For
        // example, samples 50 and 70 with a new reading of 60.4 give samples 50, 70, 60, lowest
        // 50.0, highest 70.0 and mean 60.00.
        if (decibel != 0) {
            samples.add((int) decibel);

            min = samples.get(0);
            max = Math.max(min, decibel);
            double sum = 0;
            for (int i = 0; i < samples.size(); i++) {
                sum += samples.get(i);
                min = Math.min(min, samples.get(i));
                max = Math.max(max, samples.get(i));
            }
            ave = sum / samples.size();
        }


        binding.tvMsg.setText(String.valueOf((int) decibel));
        String prompt;
        // Each band excludes its upper bound: 59 gives levelCalm, 60 gives levelNormal, and 120 or
        // more gives levelExtreme.
        if (decibel < 40) {
            prompt = levelQuiet;
        } else if (decibel < 60) {
            prompt = levelCalm;
        } else if (decibel < 75) {
            prompt = levelNormal;
        } else if (decibel < 90) {
            prompt = levelNoisy;
        } else if (decibel < 120) {
            prompt = levelLoud;
        } else {
            prompt = levelExtreme;
        }
        binding.tvPrompt.setText(prompt);

        beanLiveData.getValue().setDbValue(String.valueOf((int)decibel));
        beanLiveData.getValue().setResult(prompt);
        // min and max are doubles, so these texts read like 50.0, while the mean is formatted to
        // two decimals.
        beanLiveData.getValue().setLowest("最低：" + min);
        beanLiveData.getValue().setHighest("最高：" + max);
        beanLiveData.getValue().setAverage("平均：" + String.format("%.02f", ave));


    }
}
