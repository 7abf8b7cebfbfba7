/*
 * Gives the convert-format screen typed access to its seven views as final fields set once in the
 * constructor; the base binding gets zero observed fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

/**
 * The convert-format screen: back, the picture, convert and the four format choices.
 */
public abstract class ActivityPicFormatBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageViewTouch ivImg;

    @NonNull
    public final ImageView ivConvert;

    @NonNull
    public final ImageView ivPng;

    @NonNull
    public final ImageView ivJpg;

    @NonNull
    public final ImageView ivJpeg;

    @NonNull
    public final ImageView ivWebp;

  /**
   * Six of the seven arguments are ImageView, with the four format choices passed last in png,
   * jpg, jpeg, webp order; any reordering compiles and attaches a choice to the wrong field.
   */
  public ActivityPicFormatBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack, ImageViewTouch ivImg, ImageView ivConvert, ImageView ivPng, ImageView ivJpg, ImageView ivJpeg, ImageView ivWebp) {
    super((Object) bindingComponent, root, 0);
      this.ivBack = ivBack;
      this.ivImg = ivImg;
      this.ivConvert = ivConvert;
      this.ivPng = ivPng;
      this.ivJpg = ivJpg;
      this.ivJpeg = ivJpeg;
      this.ivWebp = ivWebp;
  }
}
