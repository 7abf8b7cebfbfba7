/*
 * Routes CameraView open, close, error, capture and recording events to one of three screens,
 * chosen by an integer mode fixed at construction. Mode 0 forwards each event unchanged to a
 * BaseCameraViewActivity. Mode 1 drives a ShotActivity, setting up a seek bar on open and decoding
 * a bitmap after a photo, and ignores the other events. Any other mode updates a CameraActivity's
 * views and hands photo and video results to the preview screens through their static fields
 * before starting them. Every callback casts the stored activity to the type its mode expects, so
 * a mismatched activity throws ClassCastException.
 */
package com.valtaza.camera.kit.base;

import flc.ast.R;

import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding;
import com.valtaza.camera.kit.filter.CameraActivity;
import com.valtaza.camera.kit.filter.PicPreviewActivity;
import com.valtaza.camera.kit.filter.VideoPreviewActivity;

import app.callback.MultiCallback;
import app.photo.activity.PicAdjustSeekListener;
import app.photo.activity.ShotActivity;
import flc.ast.databinding.ActivityShotBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.DensityUtil;

public final class CameraModeListener extends CameraListener {
    /**
     * Selects the branch in every callback: 0 and 1 are the special cases, and every other value
     * takes the CameraActivity path.
     */
    public final int mode;
    public final BaseNoModelActivity activity;
    public CameraModeListener(BaseNoModelActivity activity, int mode){
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final void onCameraOpened(CameraOptions options) {
        switch (mode) {
            case 0:
                ((BaseCameraViewActivity) activity).onCameraOpened(options);
                return;
            case 1:
                // The seek bar spans 0 to 40 and starts at its midpoint, 20. The progress is set
                // before the listener is attached, so that initial value never reaches the
                // listener.
                ShotActivity activity1 = (ShotActivity) activity;
                ((ActivityShotBinding) activity1.mDataBinding).sbAdjust.setMax(40);
                ((ActivityShotBinding) activity1.mDataBinding).sbAdjust.setProgress(20);
                ((ActivityShotBinding) activity1.mDataBinding).sbAdjust.setOnSeekBarChangeListener(new PicAdjustSeekListener(this,3));
                return;
            default:
                ((CameraActivity) activity).updateOnCameraOpened(options);
                return;
        }
    }

    @Override
    public final void onCameraClosed() {
        switch (mode) {
            case 0:
                ((BaseCameraViewActivity) activity).onCameraClosed();
                return;
            case 1:
                return;
            // Nulls the CameraActivity's stored camera options; onCameraError takes the same step.
            default:
                ((CameraActivity) activity).mCameraOptions = null;
                return;
        }
    }

    @Override
    public final void onCameraError(final CameraException e) {
        switch (mode) {
            case 0:
                ((BaseCameraViewActivity) activity).onCameraError(e);
                return;
            case 1:
                return;
            default:
                ((CameraActivity) activity).mCameraOptions = null;
                return;
        }
    }

    @Override
    public final void onPictureTaken(PictureResult sPicResult) {
        switch (mode) {
            case 0:
                ((BaseCameraViewActivity) activity).onPictureTaken(sPicResult);
                return;
            case 1:
                // Re-enables the shot button and records the photo's own size as the decode
                // target.
                ShotActivity activity1 = (ShotActivity) activity;
                ((ActivityShotBinding) activity1.mDataBinding).ivShot.setEnabled(true);
                ShotActivity.setPictureWidth(activity1, sPicResult.getSize().getWidth());
                ShotActivity.setPictureHeight(activity1, sPicResult.getSize().getHeight());
                int width = DensityUtil.getWith(activity1.mContext);
                int height = DensityUtil.getHeight(activity1.mContext);
                // Caps the target by pixel count. A 4000x3000 photo (12,000,000 pixels) on a
                // 1080x2340 screen (2,527,200 pixels) becomes 1080x2340, which takes the screen's
                // proportions rather than the photo's. A photo no larger than the screen keeps its
                // size.
                if (ShotActivity.getPictureHeight(activity1) * ShotActivity.getPictureWidth(activity1) > width * height) {
                    ShotActivity.setPictureWidth(activity1, width);
                    ShotActivity.setPictureHeight(activity1, height);
                }
                // The stored width and height bound the decoded bitmap, and the result goes to a
                // MultiCallback holding this listener.
                sPicResult.toBitmap(ShotActivity.getPictureWidth(activity1), ShotActivity.getPictureHeight(activity1), new MultiCallback(this, 16));
                return;
            default:
                CameraActivity activity2 = (CameraActivity) activity;
                // The watermark is captured only while it is shown.
                if (activity2.mDataBinding.watermarkView.getVisibility() == View.VISIBLE) {
                    // Stores the watermark's position as fractions of the container size.
                    // Multiplying by 1.0f forces float division, so a left of 270 in a 1080-wide
                    // container gives 0.25 instead of 0. While the watermark is hidden, these
                    // static fields are left as they were.
                    float left = (((ActivityCkCameraBinding) activity2.mDataBinding).watermarkView.getLeft() * 1.0f) / ((ActivityCkCameraBinding) activity2.mDataBinding).cameraContainer.getWidth();
                    float top = (((ActivityCkCameraBinding) activity2.mDataBinding).watermarkView.getTop() * 1.0f) / ((ActivityCkCameraBinding) activity2.mDataBinding).cameraContainer.getHeight();
                    PicPreviewActivity.watermarkLeftRate = left;
                    PicPreviewActivity.watermarkTopRate = top;
                    PicPreviewActivity.watermarkBitmap = ImageUtils.view2Bitmap(((ActivityCkCameraBinding) activity2.mDataBinding).watermarkView);
                }
                // The result is stored in the static field before startActivity, so it is already
                // in place when the preview screen opens.
                PicPreviewActivity.sPicResult = sPicResult;
                activity2.startActivity(PicPreviewActivity.class);
                return;
        }
    }

    @Override
    public final void onVideoTaken(VideoResult sVideoResult) {
        switch (mode) {
            case 0:
                ((BaseCameraViewActivity) activity).onVideoTaken(sVideoResult);
                return;
            case 1:
                return;
            default:
                VideoPreviewActivity.sVideoResult = sVideoResult;
                ((CameraActivity) activity).startActivity(VideoPreviewActivity.class);
                return;
        }
    }

    @Override
    public final void onVideoRecordingStart() {
        switch (mode) {
            case 0:
                ((BaseCameraViewActivity) activity).onVideoRecordingStart();
                return;
            case 1:
                return;
            default:
                CameraActivity activity1 = (CameraActivity) activity;
                // Shows the recording icon and hides the top controls while keeping their layout
                // space. It then shows the timer, removes the settings panel and starts counting.
                activity1.mDataBinding.shotBar.ivShot.setImageResource(R.drawable.ic_ck_shot_recording);
                activity1.mDataBinding.topBar.controlsView.setVisibility(View.INVISIBLE);
                activity1.mDataBinding.recordTimeView.setVisibility(View.VISIBLE);
                activity1.mDataBinding.settingPanel.setVisibility(View.GONE);
                activity1.startRecordTime();
                return;
        }
    }

    @Override
    public final void onVideoRecordingEnd() {
        switch (mode) {
            case 0:
                ((BaseCameraViewActivity) activity).onVideoRecordingEnd();
                return;
            case 1:
                return;
            default:
                CameraActivity activity1 = (CameraActivity) activity;
                // Reverses the recording setup except for the settings panel, which stays gone.
                activity1.mDataBinding.shotBar.ivShot.setImageResource(R.drawable.ic_ck_shot);
                activity1.mDataBinding.topBar.controlsView.setVisibility(View.VISIBLE);
                activity1.mDataBinding.recordTimeView.setVisibility(View.GONE);
                activity1.stopRecordTime();
                return;
        }
    }


}
