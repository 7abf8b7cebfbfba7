/*
 * Binding implementation for a layout with seven id'd views and no bound variables, so it binds
 * nothing and only keeps a dirty flag. invalidateAll sets bit 0x1 and requests a rebind. The
 * executeBindings that follows resets the flag to 0 without touching any view, so
 * hasPendingBindings is true only between those two steps. The flag is read and written under a
 * lock on this object.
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

public class FragmentUsuPhoneLogin1BindingImpl extends FragmentUsuPhoneLogin1Binding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each view id gets a slot number from 1 to 7.
        sViewsWithIds.put(R.id.usuCbAgreement, 1);
        sViewsWithIds.put(R.id.usuEtCode, 2);
        sViewsWithIds.put(R.id.usuEtPhone, 3);
        sViewsWithIds.put(R.id.usuIvLogo, 4);
        sViewsWithIds.put(R.id.usuBtnLogin, 5);
        sViewsWithIds.put(R.id.usuTvGetCode, 6);
        sViewsWithIds.put(R.id.usuBottom, 7);
    }

    public long mDirtyFlags;


    /**
     * The views go straight to the superclass constructor; this class keeps no references of its
     * own.
     */
    public FragmentUsuPhoneLogin1BindingImpl(DataBindingComponent bindingComponent, View root, CheckBox cbAgreement, EditText etCode, StkEditText etPhone, ImageView ivAvatar, Button btnLogin, StkTextView tvGetCode, TextView tvAgreementExtra) {

        super(bindingComponent, root,cbAgreement,etCode,etPhone,ivAvatar,btnLogin,tvGetCode,tvAgreementExtra);
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        // The flag is set before requestRebind, so hasPendingBindings already reports true once
        // the rebind is queued.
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
