/*
 * Gives the nine-grid screen typed access to its crop view, zoomable image and four buttons,
 * passing zero observed fields to the base binding so nothing here reacts to data changes.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

/**
 * Six views of the nine-grid screen, each assigned once by name in the constructor.
 */
public abstract class ActivityNineBinding extends ViewDataBinding {
    @NonNull
    public final CropImageView cropImage;

    @NonNull
    public final ImageView twoGridButton;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageViewTouch imageTouch;

    @NonNull
    public final ImageView saveButton;

    @NonNull
    public final ImageView threeGridButton;

  /**
   * Four arguments are ImageView, interleaved with the two image widgets, so their order must
   * match the caller exactly; a mix-up such as twoGridButton with threeGridButton compiles and
   * swaps the grid buttons.
   */
  public ActivityNineBinding(DataBindingComponent bindingComponent, View root, CropImageView cropImage, ImageView twoGridButton, ImageView backButton, ImageViewTouch imageTouch, ImageView saveButton, ImageView threeGridButton) {
    super((Object) bindingComponent, root, 0);
      this.cropImage = cropImage;
      this.twoGridButton = twoGridButton;
      this.backButton = backButton;
      this.imageTouch = imageTouch;
      this.saveButton = saveButton;
      this.threeGridButton = threeGridButton;
  }
}
