/*
 * Binds the sticker-editing layout's views without evaluating any expressions. A static table maps
 * view ids to binding indices, and the constructor passes the save button, image view, sticker
 * view, back button and sticker list to the base class. One dirty flag links the three lifecycle
 * methods: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import flc.ast.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPicStickerBindingImpl extends ActivityPicStickerBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Keys are view ids and values are binding indices 1 to 6. SparseIntArray.put overwrites a
        // repeated key, so each id must appear only once.
        sViewsWithIds.put(2131362215, 2);
        sViewsWithIds.put(R.id.stickerImage, 3);
        sViewsWithIds.put(R.id.stickerLayer, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.toolView, 6);
        sViewsWithIds.put(R.id.ivSave, 1);
    }

    /**
     * Only bit 0x1 is ever set, and zero means nothing is waiting to be bound; every read and
     * write happens inside synchronized(this).
     */
    public long mDirtyFlags;

    public ActivityPicStickerBindingImpl(DataBindingComponent bindingComponent, View root, ImageView saveButton, ImageView unused, ImageViewTouch imageView, StickerView stickerView, StkRelativeLayout backButton, StkRecycleView stickerList) {
        super(bindingComponent, root, saveButton, unused, imageView, stickerView, backButton, stickerList);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind so that a hasPendingBindings call made in
            // between already returns true.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step, which ends the pending state that
            // invalidateAll started.
            mDirtyFlags = 0;
        }
    }
}
