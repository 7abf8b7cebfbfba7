/*
 * Concrete binding for a layout with no variables and no observed fields; its only state is a
 * dirty flag that invalidateAll sets, hasPendingBindings reads and executeBindings clears, each
 * inside a block synchronized on the instance.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    // no view is bound by id
    public static final SparseIntArray viewIds = new SparseIntArray();

    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks pending work, and 1 is the only value this class ever
            // assigns.
            mDirtyFlags = 1L;
        }
        // Runs after the lock is released and asks the base class to schedule executeBindings,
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
        // Accepts any variable id without storing the value, because no method here reads a
        // variable.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
