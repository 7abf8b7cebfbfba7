/*
 * Gives a wallpaper tab typed access to its single grid through one final field, passing zero
 * observed fields to the base binding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Base binding of a wallpaper tab: its grid.
 */
public abstract class FragmentTabBinding extends ViewDataBinding {

    /**
     * Set once from the constructor and never replaced.
     */
    public final StkRecycleView rvWall;

    public FragmentTabBinding(DataBindingComponent _bindingComponent, View _root, StkRecycleView rvWall) {
        super((Object) _bindingComponent, _root, 0);
        this.rvWall = rvWall;
    }
}
