/*
 * Registers two item providers on a multi-provider list adapter whose items are CompressInfo; the
 * adapter itself adds no state or behaviour.
 */
package flc.ast.databinding;

import flc.ast.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityCompressBindingImpl extends ActivityCompressBinding {

    public static final SparseIntArray viewIds;

    static {
        // Maps each of thirteen view resource ids to a distinct index from 1 to 13, one for each
        // view the constructor receives.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.comEvent1, 1);
        viewIds.put(R.id.comEvent5, 2);
        viewIds.put(R.id.comSave, 3);
        viewIds.put(R.id.comBack, 4);
        viewIds.put(R.id.comWebp, 5);
        viewIds.put(R.id.comRate100, 6);
        viewIds.put(R.id.comRate50, 7);
        viewIds.put(R.id.comRate20, 8);
        viewIds.put(R.id.comPng, 9);
        viewIds.put(R.id.comJpg, 10);
        viewIds.put(R.id.comJpeg, 11);
        viewIds.put(R.id.comList, 12);
        viewIds.put(R.id.comTitle, 13);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public ActivityCompressBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout layout1,
            StkRelativeLayout layout2, ImageView image1, ImageView image2, ImageView image3, ImageView image4,
            ImageView image5, ImageView image6, ImageView image7, ImageView image8, ImageView image9,
            StkRecycleView recycleView, TextView textView) {
        super(bindingComponent, root, layout1, layout2, image1, image2, image3, image4, image5, image6, image7, image8,
                image9, recycleView, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only zero versus non-zero matters to hasPendingBindings, so any non-zero value would
            // mark the binding dirty.
            mDirtyFlags = 1L;
        }
        // Called after the flag is set and outside the lock, so a pending binding is already
        // visible when the rebind is requested.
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
        // Returns true for any id, including ids this layout does not use; the value is not kept
        // anywhere.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so the only effect is resetting the pending
            // state to zero.
            mDirtyFlags = 0;
        }
    }
}
