/*
 * Keeps final references to the page's seven views, handed in once by a concrete subclass; the
 * class only stores them and binds no data or variables.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;
import android.widget.Button;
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
 * Phone sign-in page: phone, code and the send-code text, the sign-in button and the agreement.
 */
public abstract class FragmentUsuPhoneLogin1Binding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbAgreement;

    /**
     * This is a plain EditText, unlike the StkEditText phone field, so code that needs StkEditText
     * behaviour on both inputs can't use this one.
     */
    @NonNull
    public final EditText etCode;

    @NonNull
    public final StkEditText etPhone;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final StkTextView tvGetCode;

    @NonNull
    public final TextView tvAgreementExtra;

    /**
     * Fields are assigned in parameter order, and several parameters share a type, so two swapped
     * arguments still compile and bind the wrong views.
     */
    public FragmentUsuPhoneLogin1Binding(DataBindingComponent bindingComponent, View root, CheckBox cbAgreement,
            EditText etCode, StkEditText etPhone, ImageView ivAvatar, Button btnLogin, StkTextView tvGetCode,
            TextView tvAgreementExtra) {
        super((Object) bindingComponent, root, 0);
        this.cbAgreement = cbAgreement;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivAvatar = ivAvatar;
        this.btnLogin = btnLogin;
        this.tvGetCode = tvGetCode;
        this.tvAgreementExtra = tvAgreementExtra;
    }
}
