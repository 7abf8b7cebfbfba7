/*
 * Gives the filter screen typed access to its back and save buttons, the zoomable picture and the
 * filter list, with zero observed fields passed to the base binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;

/**
 * The filter screen's views: the picture and the row of filter thumbnails.
 */
public abstract class ActivityPicFilterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final ImageViewTouch imageView;
    @NonNull
    public final StkRecycleView rvFilter;

    /**
     * ivBack and ivSave are the only same-typed pair, so reversing them compiles but swaps the two
     * buttons.
     */
    public ActivityPicFilterBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack, ImageView ivSave, ImageViewTouch imageView, StkRecycleView rvFilter) {
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.imageView = imageView;
        this.rvFilter = rvFilter;
    }
}
