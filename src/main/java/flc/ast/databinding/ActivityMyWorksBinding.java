/*
 * Exposes the five views of the my works page as final fields set once in the constructor, with
 * zero observed fields passed to the base binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * The my works page: a back button, the works grid, the delete and edit toggle texts and the empty
 * view.
 */
public abstract class ActivityMyWorksBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMyWorksBack;

    @NonNull
    public final StkRecycleView rvMyWorks;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvCancelDel;

    @NonNull
    public final ImageView ivMyWorksEmpty;

    /**
     * The two TextView arguments are adjacent, so passing them in reverse compiles silently and
     * swaps tvDelete with tvCancelDel.
     */
    public ActivityMyWorksBinding(DataBindingComponent bindingComponent, View root, ImageView ivMyWorksBack,
            StkRecycleView rvMyWorks, TextView tvDelete, TextView tvCancelDel, ImageView ivMyWorksEmpty) {
        super((Object) bindingComponent, root, 0);
        this.ivMyWorksBack = ivMyWorksBack;
        this.rvMyWorks = rvMyWorks;
        this.tvDelete = tvDelete;
        this.tvCancelDel = tvCancelDel;
        this.ivMyWorksEmpty = ivMyWorksEmpty;
    }
}
