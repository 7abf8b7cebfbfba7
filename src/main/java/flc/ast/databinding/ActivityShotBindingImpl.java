/*
 * Concrete shot binding that forwards the seven views to its parent and tracks a single dirty flag
 * under the instance lock: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.R;

public class ActivityShotBindingImpl extends ActivityShotBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cameraView, 1);
        // The id is ivShotBack but index 2 matches the second view parameter, ivBack; indices 1 to
        // 7 run in constructor order, so a new view needs both a new index and a matching
        // parameter position.
        sViewsWithIds.put(R.id.ivShotBack, 2);
        sViewsWithIds.put(R.id.ivCountdown, 3);
        sViewsWithIds.put(R.id.ivShot, 4);
        sViewsWithIds.put(R.id.rvFilter, 5);
        sViewsWithIds.put(R.id.sbAdjust, 6);
        sViewsWithIds.put(R.id.tvCountdown, 7);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public ActivityShotBindingImpl(DataBindingComponent bindingComponent, View root, CameraView cameraView, ImageView ivBack, ImageView ivCountdown, ImageView ivShot, RecyclerView rvFilter, SeekBar sbAdjust, TextView tvCountdown) {
        super(bindingComponent, root, cameraView, ivBack, ivCountdown, ivShot, rvFilter, sbAdjust, tvCountdown);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id while storing nothing; there are no layout variables for
        // executeBindings to apply.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given zero local fields, so no observed field exists whose
        // change could need a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock pairs with the write in invalidateAll, so a concurrent
        // hasPendingBindings sees either 1 or 0 and never a half-written long.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
