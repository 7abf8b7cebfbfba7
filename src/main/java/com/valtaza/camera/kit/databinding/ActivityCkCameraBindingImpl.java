/*
 * Concrete binding for the camera screen: the base class holds the nine views passed to the
 * constructor, and this class only tracks whether a rebind is pending. invalidateAll marks the
 * binding dirty and asks ViewDataBinding for a rebind. hasPendingBindings reports that mark, and
 * executeBindings clears it without touching any view. Each flag access is synchronized on the
 * instance.
 */
package com.valtaza.camera.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;
import flc.ast.R;

public class ActivityCkCameraBindingImpl extends ActivityCkCameraBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 1 to 9 follow the order of the view parameters in the constructor, from
        // cameraContainer to watermarkView.
        sViewsWithIds.put(R.id.cameraContainer, 1);
        sViewsWithIds.put(R.id.cameraView, 2);
        sViewsWithIds.put(R.id.recordTimeView, 3);
        sViewsWithIds.put(R.id.settingPanel, 4);
        sViewsWithIds.put(R.id.shotBar, 5);
        sViewsWithIds.put(R.id.topBar, 6);
        sViewsWithIds.put(R.id.tvFlash, 7);
        sViewsWithIds.put(R.id.tvWatermark, 8);
        sViewsWithIds.put(R.id.watermarkView, 9);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public ActivityCkCameraBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout cameraContainer, CameraView cameraView, TextView recordTimeView, LinearLayout settingPanel, LayoutCkCameraShotBinding shotBar, LayoutCkCameraTopBinding topBar, TextView tvFlash, TextView tvWatermark, TextView watermarkView) {
        super(bindingComponent, root, cameraContainer, cameraView, recordTimeView, settingPanel, shotBar, topBar, tvFlash, tvWatermark, watermarkView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind is called outside the lock, so scheduling the pass never happens while the
        // flag is held.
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
        // Accepts any variable id and drops the value, because the class has no variable fields;
        // the result is always true.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
