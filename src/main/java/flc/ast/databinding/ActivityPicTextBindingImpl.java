/*
 * Binds the text-overlay layout, which holds an input field, a confirm button, a colour list and a
 * text sticker view on top of the zoomable image. The id table and the constructor give each of
 * the ten views its place, and a single dirty flag, guarded by synchronized(this), records whether
 * a rebind is waiting until executeBindings clears it.
 */
package flc.ast.databinding;

import flc.ast.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.TextStickerView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPicTextBindingImpl extends ActivityPicTextBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices belong to this binding alone and follow the constructor's views. Ids R.id.ivBack,
        // R.id.toolView and R.id.ivSave map to 5, 6 and 1 in the sticker binding but to 7, 8 and 3 here.
        sViewsWithIds.put(R.id.textInput, 1);
        // SparseIntArray keeps its keys sorted by id, so adding entries out of index order has no
        // effect on lookups.
        sViewsWithIds.put(R.id.textLayer, 5);
        sViewsWithIds.put(R.id.textImage, 4);
        sViewsWithIds.put(R.id.textConfirm, 2);
        sViewsWithIds.put(R.id.textColors, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.toolView, 8);
        sViewsWithIds.put(R.id.ivSave, 3);
    }

    /**
     * Non-zero only between invalidateAll and the next executeBindings.
     */
    public long mDirtyFlags;

    public ActivityPicTextBindingImpl(DataBindingComponent bindingComponent, View root, EditText inputText, ImageView confirmButton, ImageView saveButton, ImageViewTouch imageView, StkRelativeLayout textLayer, StkRecycleView colorList, TextView backButton, TextStickerView textStickerView) {
        // The views are forwarded in the order received, and confirmButton and saveButton are both
        // ImageView, so swapping them would still compile but would pass the base class the wrong
        // view.
        super(bindingComponent, root, inputText, confirmButton, saveButton, imageView, textLayer, colorList, backButton, textStickerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flag rather than OR-ing into it, because 0x1 is the only bit this
            // class uses.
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
        // Returns true for every variableId and keeps no reference to the variable it is given.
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
            // No view is updated here, so calling this only resets the pending state.
            mDirtyFlags = 0;
        }
    }
}
