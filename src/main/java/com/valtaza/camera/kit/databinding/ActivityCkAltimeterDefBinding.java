/*
 * Abstract binding for the altimeter layout that holds its five views as final fields, while the
 * Impl subclass supplies the id map and the rebind state.
 */
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

/**
 * The altimeter: camera preview, step image, confirm button and the measured height.
 */
public abstract class ActivityCkAltimeterDefBinding extends ViewDataBinding {

    public final CameraView cameraView;
    public final ImageView ivBack;
    public final ImageView ivStep;
    public final TextView tvConfirm;
    public final TextView tvHeight;

    public ActivityCkAltimeterDefBinding(DataBindingComponent bindingComponent, View root, CameraView cameraView, ImageView ivBack, ImageView ivStep, TextView tvConfirm, TextView tvHeight) {
        // The component is passed as Object, and zero observable local fields are declared because
        // this layout binds no variables.
        super((Object) bindingComponent, root, 0);
        this.cameraView = cameraView;
        this.ivBack = ivBack;
        this.ivStep = ivStep;
        this.tvConfirm = tvConfirm;
        this.tvHeight = tvHeight;
    }
}
