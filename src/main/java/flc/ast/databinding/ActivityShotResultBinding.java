/*
 * Holds the shot result layout's back button, two extra image views and the zoomable result image
 * as final fields. The shape matches the image preview binding, and 0 observed local fields are
 * passed to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

public abstract class ActivityShotResultBinding extends ViewDataBinding {

    public final ImageView backButton;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final ImageViewTouch zoomImage;
    /**
     * The root comes first and the binding component fifth, and subclasses must call this
     * constructor with that same order.
     */
    public ActivityShotResultBinding(View _root, ImageView backButton, ImageView imageSecond, ImageView imageThird, DataBindingComponent _bindingComponent, ImageViewTouch zoomImage) {
        super((Object) _bindingComponent, _root, 0);
        this.backButton = backButton;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.zoomImage = zoomImage;
    }
}
