/*
 * Shutter-bar binding that tracks only whether a rebind is pending. invalidateAll sets mDirtyFlags
 * to 1 and requests a rebind, and executeBindings resets it to 0. hasPendingBindings tests it for
 * non-zero, and each access locks the instance.
 */
package com.valtaza.camera.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class LayoutCkCameraShotBindingImpl extends LayoutCkCameraShotBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices match the constructor order: ivMode first, ivShot second.
        sViewsWithIds.put(R.id.ivMode, 1);
        sViewsWithIds.put(R.id.ivShot, 2);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public LayoutCkCameraShotBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivMode, ImageView ivShot) {
        super(bindingComponent, root, ivMode, ivShot);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable is reported as set, but none is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never dirties the binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
