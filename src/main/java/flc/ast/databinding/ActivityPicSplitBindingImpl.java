/*
 * Keeps rebind state for a layout of four views held by the base class: back and save buttons, a
 * SubsamplingScaleImageView and a title TextView. invalidateAll sets mDirtyFlags and requests a
 * rebind, hasPendingBindings checks it, and executeBindings clears it. Each flag access takes this
 * object's lock. There are no variables or observed fields.
 */
package flc.ast.databinding;

import flc.ast.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class ActivityPicSplitBindingImpl extends ActivityPicSplitBinding {

    public static final SparseIntArray viewIds;

    static {
        // Four resource ids map to indices 1 to 4, in the order the constructor receives its
        // views.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.pic_split_back, 1);
        viewIds.put(R.id.saveButton, 2);
        viewIds.put(R.id.pic_split_image, 3);
        viewIds.put(R.id.pic_split_title, 4);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public ActivityPicSplitBindingImpl(DataBindingComponent bindingComponent, View root, ImageView backButton,
            ImageView saveButton, SubsamplingScaleImageView imageView, TextView titleText) {
        // Arguments are passed in the base constructor's parameter order.
        super(bindingComponent, root, backButton, saveButton, imageView, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks pending under the lock shared with the other flag methods.
            mDirtyFlags = 1L;
        }
        // The rebind is requested only after the lock is released.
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
        // Any id yields true; nothing is recorded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind from a field change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flag to zero is the whole binding step.
            mDirtyFlags = 0;
        }
    }
}
