/*
 * Keeps final references to the third style's seven views, set once by a concrete subclass; unlike
 * the other two styles, it has no Button and no code field, and it has two StkTextViews, tvChange
 * and tvLogin.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

/**
 * Phone sign-in page, third style.
 */
public abstract class FragmentUsuPhoneLogin3Binding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbAgreement;

    @NonNull
    public final EditText etPhone;

    /**
     * Here the StkEditText is etPwdShow while etPhone is a plain EditText, which is the reverse of
     * the other styles' phone field.
     */
    @NonNull
    public final StkEditText etPwdShow;

    @NonNull
    public final ImageView ivUsername;

    @NonNull
    public final StkTextView tvChange;

    @NonNull
    public final StkTextView tvLogin;

    @NonNull
    public final TextView tvAgreementExtra;

    public FragmentUsuPhoneLogin3Binding(DataBindingComponent bindingComponent, View root, CheckBox cbAgreement,
            EditText etPhone, StkEditText etPwdShow, ImageView ivUsername, StkTextView tvChange, StkTextView tvLogin,
            TextView tvAgreementExtra) {
        // Zero local fields, so the binding observes nothing.
        super((Object) bindingComponent, root, 0);
        this.cbAgreement = cbAgreement;
        this.etPhone = etPhone;
        this.etPwdShow = etPwdShow;
        this.ivUsername = ivUsername;
        this.tvChange = tvChange;
        this.tvLogin = tvLogin;
        this.tvAgreementExtra = tvAgreementExtra;
    }
}
