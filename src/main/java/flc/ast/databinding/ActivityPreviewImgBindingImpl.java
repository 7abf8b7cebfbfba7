/*
 * Completes the image preview binding: the id table gives previewBack, imageSecond, imageThird and
 * previewImage indices 1 to 4, and the constructor passes the same four views upward in that
 * order. Rebinding is reduced to setting and clearing one dirty flag.
 */
package flc.ast.databinding;

import flc.ast.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

public class ActivityPreviewImgBindingImpl extends ActivityPreviewImgBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The indices follow the constructor's view order, for example previewImage maps to 4 and
        // lines up with zoomImage, the fourth view.
        sViewsWithIds.put(R.id.previewBack, 1);
        sViewsWithIds.put(R.id.imageSecond, 2);
        sViewsWithIds.put(R.id.imageThird, 3);
        sViewsWithIds.put(R.id.previewImage, 4);
    }

    public long mDirtyFlags;

    public ActivityPreviewImgBindingImpl(View root, ImageView image, ImageView imageSecond, ImageView imageThird, DataBindingComponent bindingComponent, ImageViewTouch zoomImage) {
        // Arguments are forwarded with the root first and the binding component between imageThird
        // and zoomImage, following the base class's parameter order.
        super(root, image, imageSecond, imageThird, bindingComponent, zoomImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag before requestRebind keeps hasPendingBindings true until the
            // scheduled executeBindings runs.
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
        // Every variableId is reported as set, and the value itself is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The only effect is that hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
