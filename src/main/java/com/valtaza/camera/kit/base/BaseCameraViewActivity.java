/*
 * Base for screens built around one camera view. Subclasses supply the view, and initView ties it
 * to this activity's lifecycle and registers CameraModeListener mode 0, whose events reach the
 * empty hooks below for subclasses to override as needed.
 */
package com.valtaza.camera.kit.base;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * A screen around one camera view: the view follows this screen's lifecycle and its events arrive
 * in the overridable callbacks below (CameraModeListener mode 0).
 */
public abstract class BaseCameraViewActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    /**
     * Called twice in initView, so it must return the same bound view both times and be ready by
     * then.
     */
    protected abstract CameraView getCameraView();

    @Override
    protected void initView() {
        getCameraView().setLifecycleOwner(this);
        getCameraView().addCameraListener(new CameraModeListener(this, 0));
    }

    protected void onCameraOpened(CameraOptions options) {
    }

    protected void onCameraClosed() {
    }

    protected void onCameraError(CameraException e) {
    }

    protected void onPictureTaken(PictureResult result) {
    }

    protected void onVideoTaken(VideoResult result) {
    }

    protected void onVideoRecordingStart() {
    }

    protected void onVideoRecordingEnd() {
    }
}
