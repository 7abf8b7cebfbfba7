/*
 * Keeps final references to this style's seven views, set once by a concrete subclass; the fields
 * match the first style's, except that tvLoginWay takes the place of tvGetCode.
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
 * Phone sign-in page, second style.
 */
public abstract class FragmentUsuPhoneLogin2Binding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbAgreement;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final StkEditText etPhone;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final Button btnLogin;

    /**
     * This has the same StkTextView type as the first style's tvGetCode; only the name differs.
     */
    @NonNull
    public final StkTextView tvLoginWay;

    @NonNull
    public final TextView tvAgreementExtra;

    /**
     * Parameters fill the fields in the order given, so a subclass that swaps two arguments of the
     * same type still compiles but binds the wrong views.
     */
    public FragmentUsuPhoneLogin2Binding(DataBindingComponent bindingComponent, View root, CheckBox cbAgreement,
            EditText etCode, StkEditText etPhone, ImageView ivAvatar, Button btnLogin, StkTextView tvLoginWay,
            TextView tvAgreementExtra) {
        // No observed local fields.
        super((Object) bindingComponent, root, 0);
        this.cbAgreement = cbAgreement;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivAvatar = ivAvatar;
        this.btnLogin = btnLogin;
        this.tvLoginWay = tvLoginWay;
        this.tvAgreementExtra = tvAgreementExtra;
    }
}
