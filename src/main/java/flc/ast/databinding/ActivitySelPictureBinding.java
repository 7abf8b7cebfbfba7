/*
 * Gives the picture picker typed access to its back button, two lists, confirm text and empty view
 * as final fields, with zero observed fields passed to the base binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * The picture picker: back, the device's pictures, the picked ones with their confirm, and the
 * view shown when there are none.
 */
public abstract class ActivitySelPictureBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final StkRecycleView pictureList;

    @NonNull
    public final StkRecycleView selectedList;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView emptyView;

  /**
   * pictureList and selectedList are adjacent StkRecycleView parameters, as are tvConfirm and
   * emptyView for TextView, so a swap inside either pair compiles and mixes up the device list
   * with the picked list.
   */
  public ActivitySelPictureBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack, StkRecycleView pictureList, StkRecycleView selectedList, TextView tvConfirm, TextView emptyView) {
    super((Object) bindingComponent, root, 0);
      this.ivBack = ivBack;
      this.pictureList = pictureList;
      this.selectedList = selectedList;
      this.tvConfirm = tvConfirm;
      this.emptyView = emptyView;
  }
}
