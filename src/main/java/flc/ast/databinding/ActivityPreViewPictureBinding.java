package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

/**
 * Base binding that holds the back button and the zoom view for the picture preview layout.
 */
public abstract class ActivityPreViewPictureBinding extends ViewDataBinding {

    public final ImageView backButton;
    public final ImageViewTouch zoomImage;
    public ActivityPreViewPictureBinding(DataBindingComponent _bindingComponent, View _root, ImageView backButton, ImageViewTouch zoomImage) {
        // The final 0 is the count of observed local fields, so subclasses get no field-change
        // callbacks.
        super((Object) _bindingComponent, _root, 0);
        this.backButton = backButton;
        this.zoomImage = zoomImage;
    }
}
