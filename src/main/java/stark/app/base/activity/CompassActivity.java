/*
 * Shows a compass screen. initData hands the binding to the presenter and registers the presenter
 * as listener for the orientation sensor. When location permission is held, it also starts network
 * location updates, whose coordinates are written to two text views. onDestroy unregisters both
 * listeners, and initView draws the layout under a coloured, padded status bar.
 */
package stark.app.base.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.activity.StatusBarHelper;
import app.databinding.CompassBindingBase;
import app.diagnostic.device.CompassPresenter;
import app.mvvm.base.BaseViewModelActivity;

import java.util.List;

import jun.fan.privacy.R;

public class CompassActivity extends BaseViewModelActivity<CompassPresenter, CompassBindingBase> {
    public LocationManager locationManager;
    public CompassLocationListener locationListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_compass;
    }

    @Override
    public CompassPresenter createViewModel() {
        return new CompassPresenter(this);
    }

    @Override
    public void onEventChanged(Object event) {

    }

    @Override
    public void initData() {
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // 初始化方向传感器
        CompassPresenter presenter = viewModel;
        // The presenter receives the binding and a sensor manager obtained from its own context
        // before it is registered, so it can update the views when sensor events arrive.
        presenter.binding = binding;
        presenter.sensorManager = (SensorManager)presenter.context.getSystemService(Context.SENSOR_SERVICE);
        // A missing magnetic sensor only brings up a warning toast; setup continues and the
        // orientation sensor is still registered.
        if (presenter.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) == null) {
            Toast.makeText(presenter.context, "该设备传感器失效，无法进行圆盘转动", Toast.LENGTH_SHORT).show();
        }
        presenter.sensor = presenter.sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        presenter.sensorManager.registerListener(presenter, presenter.sensor, SensorManager.SENSOR_DELAY_NORMAL);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //获取地理位置管理器
        locationManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
        //获取所有可用的位置提供器
        List<String> providers = locationManager.getProviders(true);
        for(String provider : providers) {
            Log.e("HomeActivity", "定位方式：" + provider);
        }
        // The best provider, with altitude required and disabled providers allowed, is only
        // logged; the updates below always come from the network provider.
        Criteria criteria = new Criteria();
        criteria.setAltitudeRequired(true);
        String provider = locationManager.getBestProvider(criteria, false);
        Log.e("HomeActivity", "最佳的定位方式:" + provider);
        // The listener is created before the permission check, so onDestroy always has a non-null
        // object to pass to removeUpdates.
        locationListener = new CompassLocationListener();
        // Registration is skipped only when neither fine nor coarse location is granted, and this
        // screen never asks for permission itself. A minimum time and distance of 0 ask for every
        // update the provider delivers.
        if (ContextCompat.checkSelfPermission(this,  Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        //注册位置监听器
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both listeners registered in initData would otherwise outlive this screen.
        locationManager.removeUpdates(locationListener);
        viewModel.sensorManager.unregisterListener(viewModel);
    }

    @Override
    public void initView() {
        int colorBg = Color.parseColor("#6AAE71");
        Window window = getWindow();
        View decorView = window.getDecorView();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the content draw behind the status bar; the
        // top padding below moves it back down by the bar height.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // The parsed constant never equals -1, so this branch always runs.
        if (colorBg != -1) {
            int statusBarHeight = StatusBarHelper.getStatusBarHeight(this);
            ViewGroup contentView = getWindow().getDecorView().findViewById(android.R.id.content);
            contentView.setPadding(0, statusBarHeight, 0, 0);
            getWindow().setStatusBarColor(colorBg);
        }
    }

    /**
     * Receives location fixes and mirrors them into the two coordinate views.
     */
    public class CompassLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            // 更新当前经纬度
            double latitude = location.getLatitude();
            // Both coordinates are local and effectively final, which lets the Runnable below
            // capture them.
            double longitude = location.getLongitude();
            Log.e("打印经纬度：", "longitude:" + longitude + "  latitude:" + latitude);
            // Views are touched only on the UI thread. Latitude goes to tvCompassLatitude and
            // longitude to tvCompassLongitude.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.tvCompassLatitude.setText(latitude+"");
                    binding.tvCompassLongitude.setText(longitude+"");
                }
            });
        }
        /**
         * Provider enable, disable and status callbacks are left empty.
         */
        @Override
        public void onProviderDisabled(String provider) {
        }
        @Override
        public void onProviderEnabled(String provider) {
        }
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    }

}
