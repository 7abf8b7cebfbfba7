/*
 * Concrete back bar binding with no variables; it only tracks whether a rebind is pending through
 * mDirtyFlags, which invalidateAll sets and executeBindings clears, each under the object's lock.
 */
package com.valtaza.usersysui.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class LayoutUsuVipBackBarBindingImpl extends LayoutUsuVipBackBarBinding {

    /**
     * Static table that pairs the two bar view ids with 1 and 2, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.usuIvBarBack, 1);
        sViewsWithIds.put(R.id.usuTvBarTitle, 2);
    }

    public long mDirtyFlags;

    public LayoutUsuVipBackBarBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            TextView tvTitle) {
        super(bindingComponent, root, ivBack, tvTitle);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Reports success for any id and stores nothing, so setting a variable never changes what is
     * shown.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings, which resets mDirtyFlags to 0; until that
        // runs, hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
