/*
 * Base binding for the shutter bar shown inside the camera screen, holding the mode switch and the
 * shutter image views.
 */
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The camera's bottom bar: shutter and picture/video switch.
 */
public abstract class LayoutCkCameraShotBinding extends ViewDataBinding {

    public final ImageView ivMode;
    public final ImageView ivShot;

    public LayoutCkCameraShotBinding(DataBindingComponent bindingComponent, View root, ImageView ivMode, ImageView ivShot) {
        // No fields are observed, so nothing in this binding triggers a rebind.
        super((Object) bindingComponent, root, 0);
        this.ivMode = ivMode;
        this.ivShot = ivShot;
    }
}
