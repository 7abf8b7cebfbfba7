package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The sticker screen's views; stickerView holds the picture and draws the stickers over it.
 */
public abstract class ActivityPicStickerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView saveButton;
    @NonNull
    public final ImageViewTouch imageView;
    @NonNull
    public final StickerView stickerView;
    @NonNull
    public final StkRelativeLayout backButton;
    @NonNull
    public final StkRecycleView stickerList;

    /**
     * The layout has no view for the second slot of the id map, so unused is always null.
     */
    public ActivityPicStickerBinding(DataBindingComponent bindingComponent, View root, ImageView saveButton, ImageView unused, ImageViewTouch imageView, StickerView stickerView, StkRelativeLayout backButton, StkRecycleView stickerList) {
        super((Object) bindingComponent, root, 0);
        this.saveButton = saveButton;
        this.imageView = imageView;
        this.stickerView = stickerView;
        this.backButton = backButton;
        this.stickerList = stickerList;
    }
}
