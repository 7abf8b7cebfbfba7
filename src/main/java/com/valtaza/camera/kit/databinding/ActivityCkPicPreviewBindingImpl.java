/*
 * Concrete picture-preview binding that only keeps a dirty flag under the instance lock.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it. No variable or field feeds any view, so a rebind changes nothing on
 * screen.
 */
package com.valtaza.camera.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityCkPicPreviewBindingImpl extends ActivityCkPicPreviewBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The back button's view id is ivCkBack, but it lands in the ivBack field; indices follow
        // the constructor's view order.
        sViewsWithIds.put(R.id.ivCkBack, 1);
        sViewsWithIds.put(R.id.ivPreview, 2);
        sViewsWithIds.put(R.id.ivSave, 3);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public ActivityCkPicPreviewBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack, ImageView ivPreview, ImageView ivSave) {
        super(bindingComponent, root, ivBack, ivPreview, ivSave);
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
        // Always reports success and keeps nothing, since no variable field exists here.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
