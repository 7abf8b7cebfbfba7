/*
 * Binds a layout of nine views, two image buttons, a zoomable image, three seek bars and three
 * text views, kept by the base class. This subclass only manages mDirtyFlags: invalidateAll raises
 * it and requests a rebind, hasPendingBindings checks it, and executeBindings clears it.
 * setVariable and onFieldChange do nothing with their arguments, so seek bar and text values are
 * never set through binding.
 */
package flc.ast.databinding;

import flc.ast.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

public class ActivityPicAdjustBindingImpl extends ActivityPicAdjustBinding {

    public static final SparseIntArray viewIds;

    static {
        // Nine distinct keys mapped to indices 1 to 9, in the constructor's order of views.
        viewIds = new SparseIntArray();
        // The entries are added out of index order, which is harmless because SparseIntArray keeps
        // its keys sorted whatever the insertion order.
        viewIds.put(R.id.tvSaturation, 8);
        viewIds.put(R.id.tvContrast, 9);
        viewIds.put(R.id.adjustImage, 3);
        viewIds.put(R.id.adjustBrightness, 4);
        viewIds.put(R.id.adjustSaturation, 5);
        viewIds.put(R.id.adjustContrast, 6);
        viewIds.put(R.id.tvBrightness, 7);
        viewIds.put(R.id.ivBack, 1);
        viewIds.put(R.id.ivSave, 2);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public ActivityPicAdjustBindingImpl(DataBindingComponent bindingComponent, View root, ImageView image1,
            ImageView image2, ImageViewTouch imageTouch, SeekBar seekBar1, SeekBar seekBar2, SeekBar seekBar3,
            TextView text1, TextView text2, TextView text3) {
        // The nine views are forwarded in the order given, matching the indices in viewIds.
        super(bindingComponent, root, image1, image2, imageTouch, seekBar1, seekBar2, seekBar3, text1, text2, text3);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written under the lock shared with hasPendingBindings and executeBindings.
            mDirtyFlags = 1L;
        }
        // Requested after leaving the synchronized block.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any non-zero value, such as the 1 set by invalidateAll, yields true.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id; the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since nothing is observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
}
