/*
 * Tracks pending rebinds for a layout of four views: back and delete buttons, a recycler view and
 * an empty-state image, all stored by the base class. invalidateAll raises mDirtyFlags and
 * requests a rebind, hasPendingBindings reads it, and executeBindings lowers it again. No variable
 * or observable field is handled, so a rebind changes no view.
 */
package flc.ast.databinding;

import flc.ast.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityMyWallBindingImpl extends ActivityMyWallBinding {

    public static final SparseIntArray viewIds;

    static {
        // Four resource ids map to indices 1 to 4, in the same order as the views the constructor
        // receives.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_my_wall_back, 1);
        viewIds.put(R.id.ivDelete, 2);
        viewIds.put(R.id.rv_my_wall, 3);
        viewIds.put(R.id.iv_my_wall_empty, 4);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public ActivityMyWallBindingImpl(DataBindingComponent bindingComponent, View root, ImageView backButton,
            ImageView deleteButton, StkRecycleView recyclerView, ImageView emptyView) {
        // Same argument order as the base constructor, which assigns backButton, deleteButton,
        // recyclerView and emptyView in turn.
        super(bindingComponent, root, backButton, deleteButton, recyclerView, emptyView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending; the value is written while holding the lock
            // that the other flag methods also take.
            mDirtyFlags = 1L;
        }
        // Runs outside the synchronized block so the rebind request is made without holding this
        // object's lock.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // The id and value are ignored and the call still reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so resetting the flag to zero is the only work.
            mDirtyFlags = 0;
        }
    }
}
