/*
 * Binds a layout of six views, among them a crop view and a zoomable touch image view, and records
 * whether a rebind is pending. invalidateAll sets mDirtyFlags and requests a rebind,
 * hasPendingBindings tests it, and executeBindings clears it. Every access to the flag takes this
 * object's lock, and no variable or field change ever feeds a binding.
 */
package flc.ast.databinding;

import flc.ast.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

public class ActivityNineBindingImpl extends ActivityNineBinding {

    public static final SparseIntArray viewIds;

    static {
        // Six resource ids map to distinct indices 1 to 6; nine_crop takes 1 and nine_image_touch
        // takes 4, the places of the CropImageView and ImageViewTouch among the constructor's
        // views.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.nine_crop, 1);
        viewIds.put(R.id.shape_text2, 2);
        viewIds.put(R.id.nine_back, 3);
        viewIds.put(R.id.nine_image_touch, 4);
        viewIds.put(R.id.save_btn_layout, 5);
        viewIds.put(R.id.shape_text3, 6);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public ActivityNineBindingImpl(DataBindingComponent bindingComponent, View root, CropImageView cropImage,
            ImageView image1, ImageView image2, ImageViewTouch imageTouch, ImageView image3, ImageView image4) {
        // Arguments are passed on unchanged and in order.
        super(bindingComponent, root, cropImage, image1, image2, imageTouch, image3, image4);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the flag before requestRebind below so the binding already reports pending when
            // the rebind is asked for.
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
        // Accepts any id and value and returns true; nothing is saved.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never triggers a rebind, because no field is observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the pending state; no view value is changed.
            mDirtyFlags = 0;
        }
    }
}
