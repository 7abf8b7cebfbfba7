/*
 * Binds a layout of eight views, one of them a CircleImageView, and tracks a pending rebind in
 * mDirtyFlags under this object's lock. invalidateAll marks the flag and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings resets it without writing to any view. No
 * variables or observable fields take part.
 */
package flc.ast.databinding;

import flc.ast.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.CircleImageView;

public class ActivityMyBindingImpl extends ActivityMyBinding {

    public static final SparseIntArray viewIds;

    static {
        // Eight resource ids map to distinct indices 1 to 8; ivHead takes 3, the same place the
        // CircleImageView has among the constructor's views.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rlAgreement, 1);
        viewIds.put(R.id.ivMyBack, 2);
        viewIds.put(R.id.ivHead, 3);
        viewIds.put(R.id.rlMyLike, 4);
        viewIds.put(R.id.rlMyWorks, 5);
        viewIds.put(R.id.rlSetting, 6);
        viewIds.put(R.id.rlPrivacy, 7);
        viewIds.put(R.id.rlProvate, 8);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public ActivityMyBindingImpl(DataBindingComponent bindingComponent, View root, ImageView image1, ImageView image2,
            CircleImageView circleImage, ImageView image3, ImageView image4, ImageView image5, ImageView image6,
            ImageView image7) {
        // Views are passed on in the same order they arrive.
        super(bindingComponent, root, image1, image2, circleImage, image3, image4, image5, image6, image7);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag inside the lock keeps it consistent with hasPendingBindings and
            // executeBindings on other threads.
            mDirtyFlags = 1L;
        }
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
        // Answers true whatever the id, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding step here.
            mDirtyFlags = 0;
        }
    }
}
