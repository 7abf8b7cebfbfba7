/*
 * Concrete settings binding that passes both views to its parent and keeps a single dirty flag,
 * set by invalidateAll, cleared by executeBindings and read by hasPendingBindings under the
 * instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // ivSettingBack gets index 1 and swAutoSave index 2, the same order as the constructor's
        // view parameters.
        viewIds.put(R.id.ivSettingBack, 1);
        viewIds.put(R.id.swAutoSave, 2);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivSettingBack,
            Switch swAutoSave) {
        super(bindingComponent, root, ivSettingBack, swAutoSave);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Runs after the lock is released; it asks the base class to schedule executeBindings,
        // which resets the flag to 0.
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
        // Every variable id is accepted and dropped, since no binding step here reads one.
        return true;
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
