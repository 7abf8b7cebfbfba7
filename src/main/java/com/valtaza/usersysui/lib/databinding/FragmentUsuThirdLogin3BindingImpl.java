package com.valtaza.usersysui.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

public class FragmentUsuThirdLogin3BindingImpl extends FragmentUsuThirdLogin3Binding {

    /**
     * Resource id to bindings-array slot for slots 1 to 9. These views carry ids but no binding
     * expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362124, 1);
        sViewsWithIds.put(2131362332, 2);
        sViewsWithIds.put(2131362313, 3);
        sViewsWithIds.put(2131362339, 4);
        sViewsWithIds.put(2131362308, 5);
        sViewsWithIds.put(2131361926, 6);
        sViewsWithIds.put(2131362805, 7);
        sViewsWithIds.put(2131362316, 8);
        sViewsWithIds.put(2131362190, 9);
    }

    public long mDirtyFlags;


    public FragmentUsuThirdLogin3BindingImpl(DataBindingComponent bindingComponent, View root, CheckBox cbAgreement, ImageView ivIcon, ImageView ivIconMid, StkLinearLayout layoutPhone, StkLinearLayout layoutQq, TextView tvAgreementExtra) {

        super(bindingComponent, root,cbAgreement,ivIcon,ivIconMid,layoutPhone,layoutQq,tvAgreementExtra);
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
                // Sets the lone flag 0x1. The rebind requested next resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only between invalidateAll and the following executeBindings.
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
