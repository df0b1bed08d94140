/*
 * Shows a tools page. Back finishes the activity, and the decibel and compass buttons open
 * DBActivity and CompassActivity. The flashlight button drives the camera torch directly through
 * CameraManager. lightOn records the torch state this activity last requested, and the button's
 * selected state mirrors it.
 */
package stark.app.base.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.util.Log;
import android.view.View;

import app.databinding.ToolsBindingBase;
import app.mvvm.base.BaseBindingActivity;

import jun.fan.privacy.R;

/**
 * Tools page: flashlight, decibel meter and compass.
 */
public class ToolsActivity extends BaseBindingActivity<ToolsBindingBase> implements View.OnClickListener {

    /**
     * Reflects only what this activity last set. A torch switched elsewhere is not seen, so the
     * first tap always asks for on.
     */
    public boolean lightOn = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tools;
    }

    @Override
    public void initView() {
        binding.compassButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        binding.decibelButton.setOnClickListener(this);
        binding.flashlightButton.setOnClickListener(this);
    }

    /**
     * The page has no data to load.
     */
    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_tools_back:
                finish();
                break;
            case R.id.iv_tools_decimeter:
                startActivity(new Intent(context, DBActivity.class));
                break;
            case R.id.iv_tools_altitude_needle:
                startActivity(new Intent(context, CompassActivity.class));
                break;
            case R.id.iv_tools_flash_light:
                // Turns the torch of the first camera on, and off on the next tap.
                CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
                try {
                    String[] cameraIds = cameraManager.getCameraIdList();
                    // On a device with no cameras, the tap does nothing.
                    if (cameraIds.length > 0) {
                        // lightOn flips only after setTorchMode returns. If a
                        // CameraAccessException is thrown, the flag and the button stay as they
                        // were, and the next tap repeats the same request.
                        cameraManager.setTorchMode(cameraIds[0], !lightOn);
                        lightOn = !lightOn;
                        // The button's selected state lets its look show the current torch state.
                        v.setSelected(lightOn);
                    }
                } catch (CameraAccessException e) {
                    Log.e("ToolsActivity", "flashlight failed: " + e.getMessage());
                }
                break;
        }
    }
}
