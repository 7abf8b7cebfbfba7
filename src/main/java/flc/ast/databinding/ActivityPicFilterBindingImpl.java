/*
 * Binds a layout of four views, two image buttons, a zoomable image and a recycler view, held by
 * the base class. mDirtyFlags records a pending rebind: invalidateAll sets it and requests the
 * rebind, hasPendingBindings tests it, and executeBindings clears it. The flag is always read and
 * written under this object's lock, and no variable or field change reaches any view.
 */
package flc.ast.databinding;

import flc.ast.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityPicFilterBindingImpl extends ActivityPicFilterBinding {

    public static final SparseIntArray viewIds;

    static {
        // Four distinct keys mapped to indices 1 to 4, in the constructor's order of views.
        viewIds = new SparseIntArray();
        // The resource ids are added out of index order; SparseIntArray sorts its keys, so the
        // lookups are the same.
        viewIds.put(R.id.filterImage, 3);
        viewIds.put(R.id.ivBack, 1);
        viewIds.put(R.id.toolView, 4);
        viewIds.put(R.id.ivSave, 2);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public ActivityPicFilterBindingImpl(DataBindingComponent bindingComponent, View root, ImageView image1,
            ImageView image2, ImageViewTouch imageTouch, StkRecycleView recycleView) {
        // Views are forwarded in the order given.
        super(bindingComponent, root, image1, image2, imageTouch, recycleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A value of 1 is enough because only non-zero is tested.
            mDirtyFlags = 1L;
        }
        // Happens outside the lock, after the flag is already set.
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
        // Gives true for every id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is watched, so this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views are updated; the pending state is simply reset.
            mDirtyFlags = 0;
        }
    }
}
