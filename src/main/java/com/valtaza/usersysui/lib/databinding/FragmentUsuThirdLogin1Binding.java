/*
 * Keeps final references to the choice page's six views, set once by a concrete subclass: the
 * agreement box, two images, two StkLinearLayout rows and the extra agreement text.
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
 * Sign-in choice page.
 */
public abstract class FragmentUsuThirdLogin1Binding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbAgreement;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivIconMid;

    /**
     * layoutPhone and layoutWx share the StkLinearLayout type, so swapping them in the constructor
     * call still compiles but binds each field to the other's view.
     */
    @NonNull
    public final StkLinearLayout layoutPhone;

    @NonNull
    public final StkLinearLayout layoutWx;

    @NonNull
    public final TextView tvAgreementExtra;

    public FragmentUsuThirdLogin1Binding(DataBindingComponent bindingComponent, View root, CheckBox cbAgreement,
            ImageView ivIcon, ImageView ivIconMid, StkLinearLayout layoutPhone, StkLinearLayout layoutWx,
            TextView tvAgreementExtra) {
        // Zero local fields; nothing here is observed.
        super((Object) bindingComponent, root, 0);
        this.cbAgreement = cbAgreement;
        this.ivIcon = ivIcon;
        this.ivIconMid = ivIconMid;
        this.layoutPhone = layoutPhone;
        this.layoutWx = layoutWx;
        this.tvAgreementExtra = tvAgreementExtra;
    }
}
