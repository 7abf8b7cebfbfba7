/*
 * Abstract binding for the camera layout. Plain views are held directly, while the top and shot
 * bars are included layouts held as bindings of their own, which the mapper builds from the
 * included roots.
 */
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

/**
 * The camera screen: preview inside its container, watermark, record time, setting panel, top and shot bars.
 */
public abstract class ActivityCkCameraBinding extends ViewDataBinding {

    public final FrameLayout cameraContainer;
    public final CameraView cameraView;
    public final TextView recordTimeView;
    public final LinearLayout settingPanel;
    /**
     * Included-layout bindings; the mapper builds each one from the view found for its slot and
     * passes null when that view is missing.
     */
    public final LayoutCkCameraShotBinding shotBar;
    public final LayoutCkCameraTopBinding topBar;
    public final TextView tvFlash;
    public final TextView tvWatermark;
    public final TextView watermarkView;

    public ActivityCkCameraBinding(DataBindingComponent bindingComponent, View root, FrameLayout cameraContainer, CameraView cameraView, TextView recordTimeView, LinearLayout settingPanel, LayoutCkCameraShotBinding shotBar, LayoutCkCameraTopBinding topBar, TextView tvFlash, TextView tvWatermark, TextView watermarkView) {
        // Zero observable local fields, because nothing in this layout is watched for changes.
        super((Object) bindingComponent, root, 0);
        this.cameraContainer = cameraContainer;
        this.cameraView = cameraView;
        this.recordTimeView = recordTimeView;
        this.settingPanel = settingPanel;
        this.shotBar = shotBar;
        this.topBar = topBar;
        this.tvFlash = tvFlash;
        this.tvWatermark = tvWatermark;
        this.watermarkView = watermarkView;
    }
}
