/*
 * Holds the four views of a layout as final public fields set once by the constructor, for
 * subclasses to extend with rebind tracking.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMyWallBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    
    @NonNull
    public final ImageView emptyView;
    
    @NonNull
    public final ImageView deleteButton;
    
    @NonNull
    public final StkRecycleView recyclerView;
    
  /**
   * Parameters come in a different order from the field declarations, but each field is assigned
   * by name, so the declaration order has no effect.
   */
  public ActivityMyWallBinding(DataBindingComponent bindingComponent, View root, ImageView backButton, ImageView deleteButton, StkRecycleView recyclerView, ImageView emptyView) {
    // The third argument is the local field count; zero means no observable fields are tracked.
    super((Object) bindingComponent, root, 0);
      this.backButton = backButton;
      this.deleteButton = deleteButton;
      this.recyclerView = recyclerView;
      this.emptyView = emptyView;
  }
}
