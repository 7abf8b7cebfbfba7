package com.valtaza.usersysui.lib.databinding;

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

    /**
     * Resource id to bindings-array slot for views with ids. Slots 1 to 9 are used, and slot 0 is
     * the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362124, 1);
        sViewsWithIds.put(2131362332, 2);
        sViewsWithIds.put(2131362310, 3);
        sViewsWithIds.put(2131362030, 4);
        sViewsWithIds.put(2131362027, 5);
        sViewsWithIds.put(2131362795, 6);
        sViewsWithIds.put(2131361926, 7);
        sViewsWithIds.put(2131362805, 8);
        sViewsWithIds.put(2131362760, 9);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag. requestRebind leads to executeBindings, which sets it back
                // to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work only after invalidateAll and before the next executeBindings.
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
