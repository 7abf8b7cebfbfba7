/*
 * Concrete picker binding that forwards the five views to its parent and tracks one dirty flag;
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it, each under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelPictureBindingImpl extends ActivitySelPictureBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // R.id.selBack takes index 1, the same position as ivBack among the constructor's views,
        // and selConfirm takes 4 like tvConfirm; keep ids and parameters in the same order when
        // adding a view.
        viewIds.put(R.id.selBack, 1);
        viewIds.put(R.id.pictureList, 2);
        viewIds.put(R.id.selectedList, 3);
        viewIds.put(R.id.selConfirm, 4);
        viewIds.put(R.id.emptyView, 5);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public ActivitySelPictureBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            StkRecycleView pictureList, StkRecycleView selectedList, TextView tvConfirm, TextView emptyView) {
        super(bindingComponent, root, ivBack, pictureList, selectedList, tvConfirm, emptyView);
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
            // Reads under the same lock that invalidateAll and executeBindings write under, so a
            // caller on another thread sees the latest flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing; executeBindings has no variables to apply.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so no field change can require a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
