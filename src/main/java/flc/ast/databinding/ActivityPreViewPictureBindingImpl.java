/*
 * Binds the picture preview layout's two views, the back button and the zoomable image, using the
 * id table for indices 1 and 2. A single dirty flag follows the usual cycle: invalidateAll sets
 * it, hasPendingBindings reports it and executeBindings resets it.
 */
package flc.ast.databinding;

import flc.ast.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

public class ActivityPreViewPictureBindingImpl extends ActivityPreViewPictureBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.preViewBack, 1);
        sViewsWithIds.put(R.id.preViewZoom, 2);
    }

    public long mDirtyFlags;

    public ActivityPreViewPictureBindingImpl(DataBindingComponent bindingComponent, View root, ImageView image, ImageViewTouch zoomImage) {
        // The parameter named image is passed on as the base class's backButton, matching
        // preViewBack at index 1.
        super(bindingComponent, root, image, zoomImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any earlier flag value is replaced with 0x1, so invalidating twice leaves one
            // pending bind.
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
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor received 0 observed local fields, so no field change reaches this
        // method with work to do.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Leaves both views as they are; only the pending state is reset.
            mDirtyFlags = 0;
        }
    }
}
