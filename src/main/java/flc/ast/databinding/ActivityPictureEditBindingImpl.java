/*
 * Binds the main picture-editing screen: the back and save buttons, six tool buttons and the
 * zoomable image. The nine ids map to indices 1 to 9 in the same order the constructor takes its
 * views. Rebinding is tracked by one flag that invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears.
 */
package flc.ast.databinding;

import flc.ast.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

public class ActivityPictureEditBindingImpl extends ActivityPictureEditBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Insertion order matches index order here, for example editImage is sixth and maps to 6,
        // the position of the ImageViewTouch in the constructor.
        sViewsWithIds.put(R.id.editBack, 1);
        sViewsWithIds.put(R.id.editSave, 2);
        sViewsWithIds.put(R.id.editExtra, 3);
        sViewsWithIds.put(R.id.editAdjust, 4);
        sViewsWithIds.put(R.id.editFilter, 5);
        sViewsWithIds.put(R.id.editImage, 6);
        sViewsWithIds.put(R.id.editCut, 7);
        sViewsWithIds.put(R.id.editSticker, 8);
        sViewsWithIds.put(R.id.editText, 9);
    }

    /**
     * Holds 0x1 after invalidateAll and 0 after executeBindings; no other value is written.
     */
    public long mDirtyFlags;

    public ActivityPictureEditBindingImpl(DataBindingComponent bindingComponent, View root, ImageView backButton, ImageView saveButton, ImageView extraButton, ImageView adjustButton, ImageView filterButton, ImageViewTouch imageView, ImageView cutButton, ImageView stickerButton, ImageView textButton) {
        super(bindingComponent, root, backButton, saveButton, extraButton, adjustButton, filterButton, imageView, cutButton, stickerButton, textButton);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock, so the lock is held only for the flag write.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use, so
            // a concurrent write cannot be half seen.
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
        // Returning false tells the base class that nothing observed changed, so no rebind is
        // scheduled from here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
