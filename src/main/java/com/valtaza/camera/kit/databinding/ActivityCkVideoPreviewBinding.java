/*
 * Base binding for the video preview, holding the back button and the VideoView that the subclass
 * supplies.
 */
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The video preview: the player and back.
 */
public abstract class ActivityCkVideoPreviewBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final VideoView videoView;

    public ActivityCkVideoPreviewBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack, VideoView videoView) {
        // Zero observed fields: the binding reacts to no data changes.
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.videoView = videoView;
    }
}
