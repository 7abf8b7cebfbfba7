/*
 * Keeps final references to this choice page's six views, set once by a concrete subclass; the
 * fields match the first style's, except that layoutQq takes the place of layoutWx.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Sign-in choice page, style 2.
 */
public abstract class FragmentUsuThirdLogin2Binding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbAgreement;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivIconMid;

    @NonNull
    public final StkLinearLayout layoutPhone;

    @NonNull
    public final StkLinearLayout layoutQq;

    @NonNull
    public final TextView tvAgreementExtra;

    /**
     * Arguments map to fields by position; ivIcon and ivIconMid are both ImageView, so mixing them
     * up still compiles but swaps the two images.
     */
    public FragmentUsuThirdLogin2Binding(DataBindingComponent bindingComponent, View root, CheckBox cbAgreement,
            ImageView ivIcon, ImageView ivIconMid, StkLinearLayout layoutPhone, StkLinearLayout layoutQq,
            TextView tvAgreementExtra) {
        // No observed local fields.
        super((Object) bindingComponent, root, 0);
        this.cbAgreement = cbAgreement;
        this.ivIcon = ivIcon;
        this.ivIconMid = ivIconMid;
        this.layoutPhone = layoutPhone;
        this.layoutQq = layoutQq;
        this.tvAgreementExtra = tvAgreementExtra;
    }
}
