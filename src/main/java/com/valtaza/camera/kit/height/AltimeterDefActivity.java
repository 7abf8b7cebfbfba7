package com.valtaza.camera.kit.height;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;

import com.valtaza.camera.kit.databinding.ActivityCkAltimeterDefBinding;

import java.util.Locale;

import app.callback.MultiCallback;
import flc.ast.R;
import stark.common.basic.base.BaseNoModelActivity;

/**
 * Measures a height with the camera held at eye height: aim at the object's foot (distance), then
 * at the bottom and the top of what is measured; the tilt of the phone gives each angle.
 */
public class AltimeterDefActivity extends BaseNoModelActivity<ActivityCkAltimeterDefBinding> implements SensorEventListener {

    private static final float EYE_HEIGHT = 1.5f;

    private final AltimeterStepListener mStepListener = new MultiCallback(this, 0);
    private AltimeterStep mStep;
    // degrees above the horizon the camera points at
    private float mElevation;
    private float mDistance;
    private float mBottom;

    @Override
    protected int onCreate() {
        return R.layout.activity_ck_altimeter_def;
    }

    @Override
    protected void initView() {
        mDataBinding.cameraView.setLifecycleOwner(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
        setStep(AltimeterStep.GROUND);
    }

    @Override
    protected void initData() {
    }

    private void setStep(AltimeterStep step) {
        mStep = step;
        mStepListener.updateStepImage(step);
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.ivBack) {
            finish();
            return;
        }
        double tan = Math.tan(Math.toRadians(mElevation));
        switch (mStep) {
            case GROUND:
                // the foot is below the eye, so the camera must point down
                if (tan < 0) {
                    mDistance = (float) (-EYE_HEIGHT / tan);
                    setStep(AltimeterStep.BOTTOM);
                }
                break;
            case BOTTOM:
                mBottom = (float) (EYE_HEIGHT + mDistance * tan);
                setStep(AltimeterStep.TOP);
                break;
            default:
                float height = (float) (EYE_HEIGHT + mDistance * tan) - mBottom;
                mDataBinding.tvHeight.setText(String.format(Locale.US, "%.2f m", height));
                setStep(AltimeterStep.GROUND);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SensorManager manager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        manager.registerListener(this, manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ((SensorManager) getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // upright phone: gravity on y; camera facing down: gravity on z
        mElevation = (float) Math.toDegrees(Math.atan2(-event.values[2], event.values[1]));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
