/*
 * Binds the screen that previews a saved work, which has back, delete, download and edit buttons,
 * the zoomable image and a title text. The id table pairs each view id with its index, and the
 * constructor hands the six views to the base class. One synchronized dirty flag records whether
 * invalidateAll has requested a rebind that executeBindings has not yet handled.
 */
package flc.ast.databinding;

import flc.ast.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

public class ActivityPreviewWorksBindingImpl extends ActivityPreviewWorksBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imagePreviewWorksBack, 1);
        // Entries are added in descending index after the first, but SparseIntArray sorts by key,
        // so the put order does not matter.
        sViewsWithIds.put(R.id.tvPreviewWorksTitle, 6);
        sViewsWithIds.put(R.id.imagePreviewWorksView, 5);
        sViewsWithIds.put(R.id.imagePreviewWorksEdit, 4);
        sViewsWithIds.put(R.id.imagePreviewWorksDownload, 3);
        sViewsWithIds.put(R.id.imagePreviewWorksDelete, 2);
    }

    public long mDirtyFlags;

    public ActivityPreviewWorksBindingImpl(DataBindingComponent bindingComponent, View root, ImageView backButton, ImageView deleteButton, ImageView downloadButton, ImageView editButton, ImageViewTouch imageView, TextView titleText) {
        // The constructor order matches the indices: back 1, delete 2, download 3, edit 4, image 5
        // and title 6, as the id table above sets out.
        super(bindingComponent, root, backButton, deleteButton, downloadButton, editButton, imageView, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit used, so any invalidation reduces to this single value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true only while the flag is non-zero, which means after invalidateAll and
            // before executeBindings.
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
        // There are no observed fields, so every change notification is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag under the lock; no view is changed.
            mDirtyFlags = 0;
        }
    }
}
