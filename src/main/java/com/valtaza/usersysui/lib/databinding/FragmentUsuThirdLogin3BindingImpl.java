/*
 * Binding implementation for a layout with nine id'd views and no bound variables. It binds no
 * data and only keeps a dirty flag under the instance lock. invalidateAll sets that flag to 0x1
 * and requests a rebind. executeBindings returns it to 0 without changing any view, and
 * hasPendingBindings checks whether it is non-zero.
 */
package com.valtaza.usersysui.lib.databinding;

import flc.ast.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

public class FragmentUsuThirdLogin3BindingImpl extends FragmentUsuThirdLogin3Binding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The nine view ids receive slots 1 to 9.
        sViewsWithIds.put(R.id.usuCbAgreement, 1);
        sViewsWithIds.put(R.id.usuIvIcon, 2);
        sViewsWithIds.put(R.id.usuIvIconMid, 3);
        sViewsWithIds.put(R.id.usuLayoutPhone, 4);
        sViewsWithIds.put(R.id.usuLayoutWx, 5);
        sViewsWithIds.put(R.id.usuBtnLogin, 6);
        sViewsWithIds.put(R.id.usuTvGetCode, 7);
        sViewsWithIds.put(R.id.usuLayoutQq, 8);
        sViewsWithIds.put(R.id.usuTvOther, 9);
    }

    public long mDirtyFlags;


    /**
     * Six views go unchanged to the superclass constructor.
     */
    public FragmentUsuThirdLogin3BindingImpl(DataBindingComponent bindingComponent, View root, CheckBox cbAgreement, ImageView ivIcon, ImageView ivIconMid, StkLinearLayout layoutPhone, StkLinearLayout layoutQq, TextView tvAgreementExtra) {

        super(bindingComponent, root,cbAgreement,ivIcon,ivIconMid,layoutPhone,layoutQq,tvAgreementExtra);
    }


    @Override
    public final void executeBindings() {
        // With nothing to bind, execution only clears the flag, which ends the pending state.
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
