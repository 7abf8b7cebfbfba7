/*
 * Keeps final references to the back bar's back image and title text, set once through the
 * constructor by LayoutUsuVipBackBarBindingImpl.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Back bar of the user system's pages: back button and title.
 */
public abstract class LayoutUsuVipBackBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    public LayoutUsuVipBackBarBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            TextView tvTitle) {
        // Zero local fields, so no observable values are watched; the Impl's onFieldChange matches
        // this by always returning false.
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }
}
