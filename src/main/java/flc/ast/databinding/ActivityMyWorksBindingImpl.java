/*
 * Keeps rebind state for a layout of five views, two images, a recycler view and two text views,
 * held by the base class. mDirtyFlags goes to 1 in invalidateAll before a rebind is requested,
 * hasPendingBindings reports whether it is non-zero, and executeBindings sets it back to 0. No
 * binding variables or observed fields exist in this code.
 */
package flc.ast.databinding;

import flc.ast.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityMyWorksBindingImpl extends ActivityMyWorksBinding {

    public static final SparseIntArray viewIds;

    static {
        // Five resource ids map to indices 1 to 5, matching the count of views the constructor
        // passes up.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivMyWorksBack, 1);
        viewIds.put(R.id.rvMyWorks, 2);
        viewIds.put(R.id.tvDelete, 3);
        viewIds.put(R.id.tvCancelDel, 4);
        viewIds.put(R.id.ivMyWorksEmpty, 5);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public ActivityMyWorksBindingImpl(DataBindingComponent bindingComponent, View root, ImageView image1,
            StkRecycleView recycleView, TextView text1, TextView text2, ImageView image2) {
        super(bindingComponent, root, image1, recycleView, text1, text2, image2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written under the lock so a concurrent executeBindings cannot interleave with this
            // update.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Returns early while still inside the synchronized block; the lock is released as
                // the method returns.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for every id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since no observable field is registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written; only the pending state is cleared.
            mDirtyFlags = 0;
        }
    }
}
