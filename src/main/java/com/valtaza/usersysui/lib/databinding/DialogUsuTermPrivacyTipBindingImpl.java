/*
 * Binding implementation for a layout with four id'd views and no bound variables, so its only
 * state is one dirty flag. invalidateAll sets the flag and requests a rebind. executeBindings
 * clears the flag without writing to any view, and hasPendingBindings reports whether the flag is
 * set. All three methods lock on the instance.
 */
package com.valtaza.usersysui.lib.databinding;

import flc.ast.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

public class DialogUsuTermPrivacyTipBindingImpl extends DialogUsuTermPrivacyTipBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each layout view id to a binding slot, numbered 1 to 4.
        sViewsWithIds.put(R.id.usuTvAgree, 1);
        sViewsWithIds.put(R.id.usuTvContent, 2);
        sViewsWithIds.put(R.id.usuTvLetSee, 3);
        sViewsWithIds.put(R.id.usuDialogEnd, 4);
    }

    public long mDirtyFlags;


    public DialogUsuTermPrivacyTipBindingImpl(DataBindingComponent bindingComponent, View root, StkTextView tvAgree, TextView tvContent, StkTextView tvLetSee) {

        super(bindingComponent, root,tvAgree,tvContent,tvLetSee);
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
