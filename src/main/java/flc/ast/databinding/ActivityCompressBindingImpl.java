package flc.ast.databinding;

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
        // Maps each key to a position from 1 to 13. Keys are distinct, because a repeated put
        // would overwrite the earlier index.
        viewIds = new SparseIntArray();
        viewIds.put(2131362131, 1);
        viewIds.put(2131362739, 2);
        viewIds.put(2131362139, 3);
        viewIds.put(2131361961, 4);
        viewIds.put(2131362135, 5);
        viewIds.put(2131362136, 6);
        viewIds.put(2131362137, 7);
        viewIds.put(2131362138, 8);
        viewIds.put(2131362132, 9);
        viewIds.put(2131362133, 10);
        viewIds.put(2131362134, 11);
        viewIds.put(2131362528, 12);
        viewIds.put(2131361962, 13);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;

    /**
     * Views are passed by position, so swapping two ImageView arguments still compiles but binds
     * the wrong view.
     */
    public ActivityCompressBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout layout1,
            StkRelativeLayout layout2, ImageView image1, ImageView image2, ImageView image3, ImageView image4,
            ImageView image5, ImageView image6, ImageView image7, ImageView image8, ImageView image9,
            StkRecycleView recycleView, TextView textView) {
        super(bindingComponent, root, layout1, layout2, image1, image2, image3, image4, image5, image6, image7, image8,
                image9, recycleView, textView);
    }

    @Override
    public final void invalidateAll() {
        // The flag is set under the same lock that hasPendingBindings reads, and requestRebind
        // runs after the lock is released.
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
        // Accepts any id and value without storing them.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the pending flag; no view is written here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
