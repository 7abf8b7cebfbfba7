/*
 * Gives the edit hub typed access to its zoomable picture and eight ImageView buttons as final
 * fields set once in the constructor, passing zero observed fields to the base binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

/**
 * The edit hub's views: its picture and a button for each tool.
 */
public abstract class ActivityPictureEditBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView saveButton;
    @NonNull
    public final ImageView extraButton;
    @NonNull
    public final ImageView adjustButton;
    @NonNull
    public final ImageView filterButton;
    @NonNull
    public final ImageViewTouch imageView;
    @NonNull
    public final ImageView cutButton;
    @NonNull
    public final ImageView stickerButton;
    @NonNull
    public final ImageView textButton;

    /**
     * Eight parameters share the ImageView type and imageView sits between filterButton and
     * cutButton, so the order is easy to get wrong without a compile error; a mismatch would
     * attach each click handler set through these fields to the wrong button.
     */
    public ActivityPictureEditBinding(DataBindingComponent bindingComponent, View root, ImageView backButton, ImageView saveButton, ImageView extraButton, ImageView adjustButton, ImageView filterButton, ImageViewTouch imageView, ImageView cutButton, ImageView stickerButton, ImageView textButton) {
        super((Object) bindingComponent, root, 0);
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.extraButton = extraButton;
        this.adjustButton = adjustButton;
        this.filterButton = filterButton;
        this.imageView = imageView;
        this.cutButton = cutButton;
        this.stickerButton = stickerButton;
        this.textButton = textButton;
    }
}
