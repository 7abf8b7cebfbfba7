/*
 * Forwards the grid to its parent, maps R.id.rvWall to index 1, and keeps one dirty flag that
 * invalidateAll sets, executeBindings clears and hasPendingBindings reads, each inside a block
 * synchronized on the instance.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Implementation with no variables; it only records whether a rebind is pending.
 */
public class FragmentTabBindingImpl extends FragmentTabBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rvWall, 1);
    }

    /**
     * Guarded by this instance's monitor; 0x1 means a rebind is pending and 0 means the bindings
     * are current.
     */
    public long mDirtyFlags;

    public FragmentTabBindingImpl(DataBindingComponent bindingComponent, View root, StkRecycleView rvWall) {
        super(bindingComponent, root, rvWall);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Scheduling happens after the lock is released; the base class later calls
        // executeBindings, which resets the flag.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true without storing the value, whatever the id.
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
