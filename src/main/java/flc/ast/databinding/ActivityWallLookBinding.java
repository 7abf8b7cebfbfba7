/*
 * Gives the wallpaper detail screen typed access to twelve views as final fields set once in the
 * constructor; the base binding gets zero observed fields, so no visibility or text on either
 * panel is set through data binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Base binding of the wallpaper detail: the detail panel, the desktop / lock screen preview panel
 * and the full preview image.
 */
public abstract class ActivityWallLookBinding extends ViewDataBinding {

    public final ImageView backButton;
    public final ImageViewTouch imageWall;
    public final ImageView imageLike;
    public final ImageView imagePreview;
    /**
     * Five fields are StkLinearLayout even though some names start with image, so imageFirst and
     * imagePreviewBack are layouts; go by this type when calling methods on them.
     */
    public final StkLinearLayout imageFirst;
    public final StkLinearLayout llWallLike;
    public final StkLinearLayout imagePreviewBack;
    public final StkLinearLayout llPreview;
    public final StkLinearLayout llDetail;
    /**
     * These two image-prefixed fields are TextView, and with tvDn they are the only text views
     * here.
     */
    public final TextView imagePreviewLeft;
    public final TextView imagePreviewRight;
    public final TextView tvDn;

    /**
     * The five StkLinearLayout parameters run consecutively from imageFirst to llDetail and the
     * three TextView ones close the list, so a reorder within either run compiles and hands a
     * field the wrong view.
     */
    public ActivityWallLookBinding(DataBindingComponent _bindingComponent, View _root, ImageView backButton, ImageViewTouch imageWall,
            ImageView imageLike, ImageView imagePreview, StkLinearLayout imageFirst, StkLinearLayout llWallLike,
            StkLinearLayout imagePreviewBack, StkLinearLayout llPreview, StkLinearLayout llDetail, TextView imagePreviewLeft,
            TextView imagePreviewRight, TextView tvDn) {
        super((Object) _bindingComponent, _root, 0);
        this.backButton = backButton;
        this.imageWall = imageWall;
        this.imageLike = imageLike;
        this.imagePreview = imagePreview;
        this.imageFirst = imageFirst;
        this.llWallLike = llWallLike;
        this.imagePreviewBack = imagePreviewBack;
        this.llPreview = llPreview;
        this.llDetail = llDetail;
        this.imagePreviewLeft = imagePreviewLeft;
        this.imagePreviewRight = imagePreviewRight;
        this.tvDn = tvDn;
    }
}
