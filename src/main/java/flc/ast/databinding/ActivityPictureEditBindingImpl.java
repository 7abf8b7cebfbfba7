package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

/**
 * Binding for the picture edit screen. It exposes nine views and binds no data.
 */
public class ActivityPictureEditBindingImpl extends ActivityPictureEditBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each key is a view id and each value an index from 1 to 9. Every key must be distinct,
        // because put replaces an existing entry.
        sViewsWithIds.put(2131362194, 1);
        sViewsWithIds.put(2131362200, 2);
        sViewsWithIds.put(2131362199, 3);
        sViewsWithIds.put(2131362196, 4);
        sViewsWithIds.put(2131362197, 5);
        sViewsWithIds.put(2131362198, 6);
        sViewsWithIds.put(2131362195, 7);
        sViewsWithIds.put(2131362201, 8);
        sViewsWithIds.put(2131362202, 9);
    }

    /**
     * Only 0 or 0x1 is ever stored here.
     */
    public long mDirtyFlags;

    public ActivityPictureEditBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack, ImageView ivCrop, ImageView ivFilter, ImageView ivFlipH, ImageView ivFlipV, ImageViewTouch img, ImageView ivRotateLeft, ImageView ivRotateRight, ImageView ivSave) {
        super(bindingComponent, root, ivBack, ivCrop, ivFilter, ivFlipH, ivFlipV, img, ivRotateLeft, ivRotateRight, ivSave);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag before requestRebind means hasPendingBindings reports true until
            // executeBindings runs.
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
        // False because this binding registers no observable fields.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
