/*
 * Base binding for the picture preview, keeping the back, preview and save image views that the
 * subclass passes in.
 */
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The picture preview: the picture, back and save.
 */
public abstract class ActivityCkPicPreviewBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final ImageView ivPreview;
    public final ImageView ivSave;

    public ActivityCkPicPreviewBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack, ImageView ivPreview, ImageView ivSave) {
        // The 0 is the count of observed fields, so this binding never listens for data changes.
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivPreview = ivPreview;
        this.ivSave = ivSave;
    }
}
