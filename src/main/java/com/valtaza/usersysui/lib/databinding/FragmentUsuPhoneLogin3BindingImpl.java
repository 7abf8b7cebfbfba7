/*
 * Binding implementation for a layout with ten id'd views and no bound variables, so its only
 * state is one dirty flag guarded by the instance lock. invalidateAll raises the flag to 0x1 and
 * asks for a rebind. executeBindings lowers the flag to 0 and updates no view. hasPendingBindings
 * is therefore true only from an invalidation until the next execution.
 */
package com.valtaza.usersysui.lib.databinding;

import flc.ast.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public class FragmentUsuPhoneLogin3BindingImpl extends FragmentUsuPhoneLogin3Binding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ten view ids take slots 1 to 10 in the order listed.
        sViewsWithIds.put(R.id.usuCbAgreement, 1);
        sViewsWithIds.put(R.id.usuIvIcon, 2);
        sViewsWithIds.put(R.id.usuTvChange, 3);
        sViewsWithIds.put(R.id.usuEtPwdShow, 4);
        sViewsWithIds.put(R.id.usuEtCode, 5);
        sViewsWithIds.put(R.id.usuEtPhone, 6);
        sViewsWithIds.put(R.id.usuIvLogo, 7);
        sViewsWithIds.put(R.id.usuBtnLogin, 8);
        sViewsWithIds.put(R.id.usuTvGetCode, 9);
        sViewsWithIds.put(R.id.usuBottom, 10);
    }

    public long mDirtyFlags;


    /**
     * All seven views are passed unchanged to the superclass constructor.
     */
    public FragmentUsuPhoneLogin3BindingImpl(DataBindingComponent bindingComponent, View root, CheckBox cbAgreement, EditText etPhone, StkEditText etPwdShow, ImageView ivUsername, StkTextView tvChange, StkTextView tvLogin, TextView tvAgreementExtra) {

        super(bindingComponent, root,cbAgreement,etPhone,etPwdShow,ivUsername,tvChange,tvLogin,tvAgreementExtra);
    }


    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so executing bindings only marks the binding
        // clean.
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
