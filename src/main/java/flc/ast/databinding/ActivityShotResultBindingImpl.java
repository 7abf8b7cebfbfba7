/*
 * Binds the shot result layout: image_back, image_second, image_third and image_result map to
 * indices 1 to 4 in the order the constructor receives its views. The only state is a dirty flag
 * that invalidateAll sets before requesting a rebind and executeBindings clears.
 */
package flc.ast.databinding;

import flc.ast.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

public class ActivityShotResultBindingImpl extends ActivityShotResultBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids use underscores, so they are separate entries from the camel-case ids in the
        // image preview binding, even though the views match in type and order.
        sViewsWithIds.put(R.id.image_back, 1);
        sViewsWithIds.put(R.id.image_second, 2);
        sViewsWithIds.put(R.id.image_third, 3);
        sViewsWithIds.put(R.id.image_result, 4);
    }

    public long mDirtyFlags;

    public ActivityShotResultBindingImpl(View root, ImageView image, ImageView imageSecond, ImageView imageThird, DataBindingComponent bindingComponent, ImageViewTouch zoomImage) {
        // image becomes the base class's backButton, and zoomImage, the last argument, corresponds
        // to image_result at index 4.
        super(root, image, imageSecond, imageThird, bindingComponent, zoomImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The write is guarded by this object's lock, the same lock hasPendingBindings reads
            // under.
            mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Reports success for any id without storing the argument.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The bind step performs no view work, so only the pending state ends here.
            mDirtyFlags = 0;
        }
    }
}
