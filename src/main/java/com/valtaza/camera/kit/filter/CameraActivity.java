/*
 * Drives the camera screen. initView ties the CameraView to the activity lifecycle, attaches a
 * CameraModeListener and routes every button to onClickCallback, which switches modes, starts or
 * stops capture, cycles the flash and toggles panels. The flash button responds only after
 * updateOnCameraOpened has stored the camera options. startRecordTime and stopRecordTime bracket a
 * once-a-second timer on mHandler that writes the elapsed recording time into recordTimeView.
 */
package com.valtaza.camera.kit.filter;

import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.valtaza.camera.kit.base.CameraModeListener;
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import flc.ast.R;
import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.FileUtil;

/**
 * Camera for pictures and videos with a time watermark (CameraModeListener mode 2); a shot opens
 * PicPreviewActivity or VideoPreviewActivity.
 */
public class CameraActivity extends BaseNoModelActivity<ActivityCkCameraBinding> {

    // null while the camera is closed
    public CameraOptions mCameraOptions;
    /**
     * Created along with the activity on the main thread, so timer ticks run there and may update
     * views.
     */
    private final Handler mHandler = new Handler();
    private long mRecordStart;
    /**
     * Reposts itself every 1000 ms until it is removed; 125 s elapsed shows as 02:05 (125 / 60 =
     * 2, 125 % 60 = 5).
     */
    private final Runnable mRecordTimeTask = new Runnable() {
        @Override
        public void run() {
            // elapsedRealtime keeps counting across wall-clock changes, so the shown time cannot
            // jump.
            long seconds = (SystemClock.elapsedRealtime() - mRecordStart) / 1000;
            mDataBinding.recordTimeView.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected int onCreate() {
        return R.layout.activity_ck_camera;
    }

    @Override
    protected void initView() {
        mDataBinding.cameraView.setLifecycleOwner(this);
        mDataBinding.cameraView.addCameraListener(new CameraModeListener(this, 2));
        // The watermark holds the time when the screen was set up and is not refreshed afterwards.
        mDataBinding.watermarkView.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date()));
        mDataBinding.topBar.ivBack.setOnClickListener(this);
        mDataBinding.topBar.ivSetting.setOnClickListener(this);
        mDataBinding.shotBar.ivShot.setOnClickListener(this);
        mDataBinding.shotBar.ivMode.setOnClickListener(this);
        mDataBinding.tvFlash.setOnClickListener(this);
        mDataBinding.tvWatermark.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    public void updateOnCameraOpened(CameraOptions options) {
        mCameraOptions = options;
        mDataBinding.tvFlash.setText(mDataBinding.cameraView.getFlash().name());
    }

    public void startRecordTime() {
        mRecordStart = SystemClock.elapsedRealtime();
        // post runs the first tick at once, showing 00:00 before the one-second reposts begin.
        mHandler.post(mRecordTimeTask);
    }

    public void stopRecordTime() {
        // The label keeps its last value; only the pending tick is dropped.
        mHandler.removeCallbacks(mRecordTimeTask);
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.topBar.ivBack) {
            finish();
        } else if (v == mDataBinding.topBar.ivSetting) {
            mDataBinding.settingPanel.setVisibility(mDataBinding.settingPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (v == mDataBinding.shotBar.ivMode && !mDataBinding.cameraView.isTakingVideo()) {
            v.setSelected(!v.isSelected());
            mDataBinding.cameraView.setMode(v.isSelected() ? Mode.VIDEO : Mode.PICTURE);
        } else if (v == mDataBinding.shotBar.ivShot) {
            // Recording is checked first, so the same shutter tap that started a video also stops
            // it.
            if (mDataBinding.cameraView.isTakingVideo()) {
                mDataBinding.cameraView.stopVideo();
            } else if (mDataBinding.cameraView.getMode() == Mode.VIDEO) {
                mDataBinding.cameraView.takeVideoSnapshot(new File(FileUtil.generateFilePath("/myVideos", ".mp4")));
            } else {
                mDataBinding.cameraView.takePictureSnapshot();
            }
        } else if (v == mDataBinding.tvFlash && mCameraOptions != null) {
            // Moves to the next supported flash value and wraps around: with three values and the
            // current one at index 2, (2 + 1) % 3 picks index 0. A current value missing from the
            // list gives indexOf -1, so index 0 is chosen.
            List<Flash> flashes = new ArrayList<>(mCameraOptions.getSupportedFlash());
            Flash next = flashes.get((flashes.indexOf(mDataBinding.cameraView.getFlash()) + 1) % flashes.size());
            mDataBinding.cameraView.setFlash(next);
            mDataBinding.tvFlash.setText(next.name());
        } else if (v == mDataBinding.tvWatermark) {
            mDataBinding.watermarkView.setVisibility(mDataBinding.watermarkView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending tick keeps the timer from running after the screen is gone.
        stopRecordTime();
    }
}
