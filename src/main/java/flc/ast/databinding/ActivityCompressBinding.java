/*
 * Keeps final references to the compress screen's thirteen views, set once through the constructor
 * by a concrete subclass; the class holds no selection state.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The compress screen: stat containers, back, quality and format choices, save, result rows, title.
 */
public abstract class ActivityCompressBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout event1Container;

    @NonNull
    public final StkRelativeLayout event5Container;

    @NonNull
    public final ImageView saveView;

    @NonNull
    public final ImageView backView;

    @NonNull
    public final ImageView ivWebp;

    /**
     * The three rate options are separate ImageViews with nothing grouping them, so keeping only
     * one of them chosen is left to code that uses this binding.
     */
    @NonNull
    public final ImageView ivRate100;

    @NonNull
    public final ImageView ivRate50;

    @NonNull
    public final ImageView ivRate20;

    /**
     * The format images ivWebp, ivPng, ivJpg and ivJpeg are likewise independent views.
     */
    @NonNull
    public final ImageView ivPng;

    @NonNull
    public final ImageView ivJpg;

    @NonNull
    public final ImageView ivJpeg;

    @NonNull
    public final StkRecycleView rvCompress;

    @NonNull
    public final TextView tvTitle;

  /**
   * Eleven of the thirteen parameters are ImageView or StkRelativeLayout neighbours of the same
   * type, so swapped arguments still compile but bind the wrong views.
   */
  public ActivityCompressBinding(DataBindingComponent bindingComponent, View root, StkRelativeLayout event1Container, StkRelativeLayout event5Container, ImageView saveView, ImageView backView, ImageView ivWebp, ImageView ivRate100, ImageView ivRate50, ImageView ivRate20, ImageView ivPng, ImageView ivJpg, ImageView ivJpeg, StkRecycleView rvCompress, TextView tvTitle) {
    // Zero local fields; nothing on this screen is observed by the binding.
    super((Object) bindingComponent, root, 0);
      this.event1Container = event1Container;
      this.event5Container = event5Container;
      this.saveView = saveView;
      this.backView = backView;
      this.ivWebp = ivWebp;
      this.ivRate100 = ivRate100;
      this.ivRate50 = ivRate50;
      this.ivRate20 = ivRate20;
      this.ivPng = ivPng;
      this.ivJpg = ivJpg;
      this.ivJpeg = ivJpeg;
      this.rvCompress = rvCompress;
      this.tvTitle = tvTitle;
  }
}
