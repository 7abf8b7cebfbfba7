/*
 * Keeps final references to the tip dialog's three views, which a concrete subclass passes in once
 * through the constructor; no variables are bound here.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * Agreement and privacy tip dialog.
 */
public abstract class DialogUsuTermPrivacyTipBinding extends ViewDataBinding {
    @NonNull
    public final StkTextView tvAgree;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final StkTextView tvLetSee;

    public DialogUsuTermPrivacyTipBinding(DataBindingComponent bindingComponent, View root, StkTextView tvAgree,
            TextView tvContent, StkTextView tvLetSee) {
        // Zero local fields, so ViewDataBinding sets up no change observers for this layout.
        super((Object) bindingComponent, root, 0);
        this.tvAgree = tvAgree;
        this.tvContent = tvContent;
        this.tvLetSee = tvLetSee;
    }
}
