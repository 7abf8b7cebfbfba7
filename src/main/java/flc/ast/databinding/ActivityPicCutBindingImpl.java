package flc.ast.databinding;

import flc.ast.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

public class ActivityPicCutBindingImpl extends ActivityPicCutBinding {

    public static final SparseIntArray viewIds;

    static {
        // Four distinct keys mapped to indices 1 to 4, in the constructor's order of views. Three of
        // the keys also appear in the filter binding's map without conflict.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cutFrame, 1);
        viewIds.put(R.id.ivBack, 2);
        viewIds.put(R.id.toolView, 4);
        viewIds.put(R.id.ivSave, 3);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public ActivityPicCutBindingImpl(DataBindingComponent bindingComponent, View root, CropImageView cropImage,
            ImageView backButton, ImageView confirmButton, ImageViewTouch imageTouch) {
        // Argument order must match the ActivityPicCutBinding constructor: cropImage,
        // backButton, confirmButton, imageTouch.
        super(bindingComponent, root, cropImage, backButton, confirmButton, imageTouch);
    }

    @Override
    public final void invalidateAll() {
        // The flag is written before requestRebind, so a rebind request never runs before the flag
        // is set.
        synchronized (this) {
            mDirtyFlags = 1L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted, and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
