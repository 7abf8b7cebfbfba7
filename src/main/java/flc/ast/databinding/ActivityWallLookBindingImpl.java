/*
 * Binds the wallpaper detail layout, whose twelve views include the back button, the zoomable
 * wallpaper, the like and preview icons, five linear-layout containers and three text views. The
 * id table gives them indices 1 to 12 in the constructor's order, and a single flag guarded by
 * synchronized(this) records whether invalidateAll has requested a rebind that executeBindings has
 * not yet cleared.
 */
package flc.ast.databinding;

import flc.ast.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityWallLookBindingImpl extends ActivityWallLookBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_wall_look_back, 1);
        // iv_wall_look_img takes index 2 and lines up with imageWall, the only ImageViewTouch
        // among the constructor's views.
        sViewsWithIds.put(R.id.iv_wall_look_img, 2);
        sViewsWithIds.put(R.id.iv_wall_look_like, 3);
        sViewsWithIds.put(R.id.iv_wall_look_preview, 4);
        sViewsWithIds.put(R.id.image_first, 5);
        sViewsWithIds.put(R.id.ll_wall_like, 6);
        sViewsWithIds.put(R.id.imagePreviewBack, 7);
        sViewsWithIds.put(R.id.ll_wall_look_preview, 8);
        sViewsWithIds.put(R.id.ll_wall_look_detail, 9);
        sViewsWithIds.put(R.id.imagePreviewLeft, 10);
        sViewsWithIds.put(R.id.imagePreviewRight, 11);
        // tvDn is the last of the twelve entries, matching the final constructor argument.
        sViewsWithIds.put(R.id.tvDn, 12);
    }

    /**
     * Zero when no bind is pending and 0x1 after invalidateAll; no other value is written.
     */
    public long mDirtyFlags;

    public ActivityWallLookBindingImpl(DataBindingComponent bindingComponent, View root, ImageView backButton, ImageViewTouch imageWall, ImageView imageLike, ImageView imagePreview, StkLinearLayout imageFirst, StkLinearLayout llWallLike, StkLinearLayout imagePreviewBack, StkLinearLayout llPreview, StkLinearLayout llDetail, TextView imagePreviewLeft, TextView imagePreviewRight, TextView tvDn) {
        // Nine of the twelve views share a type with at least one other (ImageView,
        // StkLinearLayout or TextView), so a reordering here would compile yet pass the base class
        // the wrong views.
        super(bindingComponent, root, backButton, imageWall, imageLike, imagePreview, imageFirst, llWallLike, imagePreviewBack, llPreview, llDetail, imagePreviewLeft, imagePreviewRight,
                tvDn);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is raised before requestRebind so that a pending check in between returns
            // true.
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
        // Returns true for any variableId while holding on to nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never trigger a rebind because no local fields are observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the pending state without touching any of the twelve views.
            mDirtyFlags = 0;
        }
    }
}
