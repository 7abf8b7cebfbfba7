/*
 * Base binding for the camera's top bar, keeping the controls container and the back and setting
 * buttons passed in by the subclass.
 */
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The camera's top bar; controlsView holds its buttons.
 */
public abstract class LayoutCkCameraTopBinding extends ViewDataBinding {

    public final LinearLayout controlsView;
    public final ImageView ivBack;
    public final ImageView ivSetting;

    public LayoutCkCameraTopBinding(DataBindingComponent bindingComponent, View root, LinearLayout controlsView, ImageView ivBack, ImageView ivSetting) {
        // The 0 tells ViewDataBinding that there are no observed fields to track.
        super((Object) bindingComponent, root, 0);
        this.controlsView = controlsView;
        this.ivBack = ivBack;
        this.ivSetting = ivSetting;
    }
}
