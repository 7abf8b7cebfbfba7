/*
 * Holds the image preview layout's back button, two further image views and the zoomable image in
 * final fields that the constructor sets once. The 0 passed to ViewDataBinding means no observable
 * local fields are tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

public abstract class ActivityPreviewImgBinding extends ViewDataBinding {

    public final ImageView backButton;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final ImageViewTouch zoomImage;
    /**
     * Unlike most of the sibling bindings, the root view comes first and the binding component
     * fifth, so callers must pass arguments in exactly this order.
     */
    public ActivityPreviewImgBinding(View _root, ImageView backButton, ImageView imageSecond, ImageView imageThird, DataBindingComponent _bindingComponent, ImageViewTouch zoomImage) {
        super((Object) _bindingComponent, _root, 0);
        this.backButton = backButton;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.zoomImage = zoomImage;
    }
}
