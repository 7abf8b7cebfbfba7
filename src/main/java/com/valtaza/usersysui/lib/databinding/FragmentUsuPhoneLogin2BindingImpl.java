/*
 * Binding implementation for a layout with nine id'd views and no bound variables, so its only
 * state is one dirty flag. Invalidating sets the flag to 0x1 and requests a rebind. Executing
 * bindings writes nothing to the views and only resets the flag to 0. hasPendingBindings reads the
 * flag, so it returns true exactly between those two steps. Every access to the flag happens
 * inside a lock on the instance.
 */
package com.valtaza.usersysui.lib.databinding;

import flc.ast.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public class FragmentUsuPhoneLogin2BindingImpl extends FragmentUsuPhoneLogin2Binding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // View ids map to slot numbers 1 through 9, one slot per id.
        sViewsWithIds.put(R.id.usuCbAgreement, 1);
        sViewsWithIds.put(R.id.usuIvIcon, 2);
        sViewsWithIds.put(R.id.usuEtPwd, 3);
        sViewsWithIds.put(R.id.usuEtCode, 4);
        sViewsWithIds.put(R.id.usuEtPhone, 5);
        sViewsWithIds.put(R.id.usuIvLogo, 6);
        sViewsWithIds.put(R.id.usuBtnLogin, 7);
        sViewsWithIds.put(R.id.usuTvGetCode, 8);
        sViewsWithIds.put(R.id.usuBottom, 9);
    }

    public long mDirtyFlags;


    public FragmentUsuPhoneLogin2BindingImpl(DataBindingComponent bindingComponent, View root, CheckBox cbAgreement, EditText etCode, StkEditText etPhone, ImageView ivAvatar, Button btnLogin, StkTextView tvLoginWay, TextView tvAgreementExtra) {

        super(bindingComponent, root,cbAgreement,etCode,etPhone,ivAvatar,btnLogin,tvLoginWay,tvAgreementExtra);
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
