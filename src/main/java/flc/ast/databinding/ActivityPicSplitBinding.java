/*
 * Holds four views of a layout, two image buttons, a subsampling scale image view and a title text
 * view, as final public fields set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public abstract class ActivityPicSplitBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    
    @NonNull
    public final SubsamplingScaleImageView imageView;
    
    @NonNull
    public final ImageView saveButton;
    
    @NonNull
    public final TextView titleText;
    
  /**
   * The parameters put saveButton before imageView while the fields declare them the other way
   * round; assignment is by name, so the order does not matter.
   */
  public ActivityPicSplitBinding(DataBindingComponent bindingComponent, View root, ImageView backButton, ImageView saveButton, SubsamplingScaleImageView imageView, TextView titleText) {
    // Zero local fields means nothing is observed.
    super((Object) bindingComponent, root, 0);
      this.backButton = backButton;
      this.saveButton = saveButton;
      this.imageView = imageView;
      this.titleText = titleText;
  }
}
