/*
 * Handles orientation sensor events for a compass screen. Each event maps the heading to one of
 * eight direction names and stores it with a degree text in the CompassBean. It also rotates the
 * compass image from the previous angle to the new one, and lastAzimuth carries each end angle
 * into the next event.
 */
package app.diagnostic.device;

import androidx.lifecycle.MutableLiveData;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import app.databinding.CompassBindingBase;
import app.viewmodel.BaseViewModel;

import stark.app.base.bean.CompassBean;

/**
 * Turns orientation-sensor readings into a direction label, a degree string and a rotation of the
 * compass image. The binding and sensorManager fields must be set before events arrive or
 * onCleared() runs.
 */
public class CompassPresenter extends BaseViewModel implements SensorEventListener {

    public Sensor sensor;
    public CompassBindingBase binding;
    public SensorManager sensorManager;
    public MutableLiveData<CompassBean> beanLiveData = new MutableLiveData<>();
    public Context context;
    public float azimuth;
    /**
     * End angle of the previous rotation, used as the start of the next one; it is 0 before any
     * event, so the first turn starts from the unrotated image.
     */
    public float lastAzimuth = 0f;

    public CompassPresenter(Context context){
        beanLiveData.setValue(new CompassBean());
        this.context=context;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        switch (event.sensor.getType()) {
            case Sensor.TYPE_ORIENTATION:

                // The image angle is the negated heading, so the image turns against the device;
                // degress negates it again and truncates, so a reading of 95.7 gives 95.
                azimuth = -event.values[0];
                int degress= (int) -azimuth;

                // North wraps across zero, so both 340 to 360 and 0 to 20 give 北. Each cardinal
                // band includes its ends, and any value that is not matched, such as 300, falls to
                // 西北.
                if ((degress >= 340 && degress <= 360)||(degress >= 0 && degress <= 20)) {
                    beanLiveData.getValue().setDirection("北");
                } else if (degress > 20 && degress < 70) {
                    beanLiveData.getValue().setDirection("东北");
                }else if (degress >= 70 && degress <= 110) {
                    beanLiveData.getValue().setDirection("东");
                } else if (degress > 110 && degress < 160) {
                    beanLiveData.getValue().setDirection("东南");
                } else if (degress >= 160 && degress <= 200) {
                    beanLiveData.getValue().setDirection("南");
                } else if (degress > 200 && degress < 250) {
                    beanLiveData.getValue().setDirection("西南");
                } else if (degress >= 250 && degress <= 290) {
                    beanLiveData.getValue().setDirection("西");
                } else {
                    beanLiveData.getValue().setDirection("西北");
                }
                beanLiveData.getValue().setDegress(degress+"°");


                // Notifies observers of the bean so that bound views pick up the new direction and
                // degree text.
                beanLiveData.getValue().notifyChange();



                RotateAnimation rotateAnimation = new RotateAnimation(lastAzimuth, azimuth, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(200);
                // Keeping the end state holds the image at the new angle after the 200 ms turn
                // instead of snapping back.
                rotateAnimation.setFillAfter(true);

                binding.ivCompass.startAnimation(rotateAnimation);

                lastAzimuth = azimuth;

                break;
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onCleared() {
        super.onCleared();
        sensorManager.unregisterListener(this);
    }
}
