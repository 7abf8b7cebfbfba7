/*
 * Concrete altimeter binding with no variables: it only tracks whether a rebind is pending and
 * exposes the layout's map from view id to slot.
 */
package com.valtaza.camera.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;
import flc.ast.R;

public class ActivityCkAltimeterDefBindingImpl extends ActivityCkAltimeterDefBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots start at 1 because slot 0 is the root, and they must follow the constructor's view
        // parameters; for example ivCkBack at slot 2 feeds ivBack.
        sViewsWithIds.put(R.id.cameraView, 1);
        sViewsWithIds.put(R.id.ivCkBack, 2);
        sViewsWithIds.put(R.id.ivStep, 3);
        sViewsWithIds.put(R.id.tvConfirm, 4);
        sViewsWithIds.put(R.id.tvHeight, 5);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public ActivityCkAltimeterDefBindingImpl(DataBindingComponent bindingComponent, View root, CameraView cameraView, ImageView ivBack, ImageView ivStep, TextView tvConfirm, TextView tvHeight) {
        super(bindingComponent, root, cameraView, ivBack, ivStep, tvConfirm, tvHeight);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding dirty; the flag is set under the lock before
            // requestRebind schedules executeBindings.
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
        // Accepts any variable id without storing it, since the layout declares none.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, running the bindings only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
