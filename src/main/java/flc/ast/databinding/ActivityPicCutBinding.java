/*
 * Declares the four views of an image-cropping layout as final public fields, a crop view, two
 * image buttons and a zoomable touch view, which subclasses extend to track rebinds.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

public abstract class ActivityPicCutBinding extends ViewDataBinding {
    @NonNull
    public final CropImageView cropImage;
    
    @NonNull
    public final ImageView backButton;
    
    @NonNull
    public final ImageView confirmButton;
    
    @NonNull
    public final ImageViewTouch imageTouch;
    
  /**
   * backButton and confirmButton share a type, so passing them swapped compiles without error.
   */
  public ActivityPicCutBinding(DataBindingComponent bindingComponent, View root, CropImageView cropImage, ImageView backButton, ImageView confirmButton, ImageViewTouch imageTouch) {
    // Passes zero as the local field count, so no observable fields are tracked.
    super((Object) bindingComponent, root, 0);
      // Each field is assigned once from the matching parameter; none is checked for null despite
      // the NonNull annotations.
      this.cropImage = cropImage;
      this.backButton = backButton;
      this.confirmButton = confirmButton;
      this.imageTouch = imageTouch;
  }
}
