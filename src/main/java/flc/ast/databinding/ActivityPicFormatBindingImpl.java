/*
 * Binds a layout of seven views, six images and one zoomable touch view, keeping only a
 * rebind-pending flag of its own. invalidateAll sets mDirtyFlags to 1 and requests a rebind,
 * hasPendingBindings reports non-zero, and executeBindings resets it to 0. Each flag access holds
 * this object's lock. No variables are stored and no field is observed.
 */
package flc.ast.databinding;

import flc.ast.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

public class ActivityPicFormatBindingImpl extends ActivityPicFormatBinding {

    public static final SparseIntArray viewIds;

    static {
        // Seven resource ids map to indices 1 to 7; formatImg takes 2, the place of the
        // ImageViewTouch among the constructor's views.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.formatBack, 1);
        viewIds.put(R.id.formatImg, 2);
        viewIds.put(R.id.ivConvert, 3);
        viewIds.put(R.id.ivPng, 4);
        viewIds.put(R.id.ivJpg, 5);
        viewIds.put(R.id.ivJpeg, 6);
        viewIds.put(R.id.ivWebp, 7);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public ActivityPicFormatBindingImpl(DataBindingComponent bindingComponent, View root, ImageView image1,
            ImageViewTouch imageTouch, ImageView image2, ImageView image3, ImageView image4, ImageView image5,
            ImageView image6) {
        // Forwards the seven views unchanged, keeping the touch view second.
        super(bindingComponent, root, image1, imageTouch, image2, image3, image4, image5, image6);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the lock so hasPendingBindings on another thread sees a consistent value.
            mDirtyFlags = 1L;
        }
        // Requested after the synchronized block ends.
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; nothing is observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flag is all the binding step does.
            mDirtyFlags = 0;
        }
    }
}
