/*
 * Holds the four views of a layout, two image buttons, a puzzle view and a template list, as final
 * public fields for subclasses that add rebind tracking.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPicPuzzleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    
    @NonNull
    public final ImageView saveButton;
    
    @NonNull
    public final PuzzleView puzzleView;
    
    @NonNull
    public final StkRecycleView templateList;
    
  /**
   * Fields are assigned in the same order as the parameters.
   */
  public ActivityPicPuzzleBinding(DataBindingComponent bindingComponent, View root, ImageView backButton, ImageView saveButton, PuzzleView puzzleView, StkRecycleView templateList) {
    // Zero local fields means the binding observes no fields.
    super((Object) bindingComponent, root, 0);
      this.backButton = backButton;
      this.saveButton = saveButton;
      this.puzzleView = puzzleView;
      this.templateList = templateList;
  }
}
