/*
 * Tracks pending rebinds for a layout of four views: back and save buttons, a PuzzleView and a
 * template recycler view. invalidateAll marks mDirtyFlags and requests a rebind,
 * hasPendingBindings reads the mark, and executeBindings removes it. All flag access is
 * synchronized on this object, and no binding variable or observed field is involved.
 */
package flc.ast.databinding;

import flc.ast.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valtaza.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityPicPuzzleBindingImpl extends ActivityPicPuzzleBinding {

    public static final SparseIntArray viewIds;

    static {
        // Four resource ids map to indices 1 to 4, in the same order as the views the constructor
        // receives.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.puzzle_back, 1);
        viewIds.put(R.id.ivPuzzleSave, 2);
        viewIds.put(R.id.puzzle_view, 3);
        viewIds.put(R.id.puzzle_templates, 4);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public ActivityPicPuzzleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView backButton,
            ImageView saveButton, PuzzleView puzzleView, StkRecycleView templateList) {
        // Argument order matches the base constructor, which assigns the back button, save button,
        // puzzle view and template list in turn.
        super(bindingComponent, root, backButton, saveButton, puzzleView, templateList);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only non-zero matters to hasPendingBindings.
            mDirtyFlags = 1L;
        }
        // Called outside the lock, once the flag is in place.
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
        // Returns true whatever the id; the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field exists.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is updated; only the flag is reset.
            mDirtyFlags = 0;
        }
    }
}
