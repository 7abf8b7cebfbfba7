package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * The my works page: a back button, the works grid, the delete and edit toggle texts and the empty
 * view.
 */
public abstract class ActivityMyWorksBinding extends ViewDataBinding {
    @NonNull
    public final ImageView a;

    @NonNull
    public final StkRecycleView b;

    @NonNull
    public final TextView c;

    @NonNull
    public final TextView d;

    @NonNull
    public final ImageView e;

    public ActivityMyWorksBinding(DataBindingComponent bindingComponent, View root, ImageView a, StkRecycleView b,
            TextView c, TextView d, ImageView e) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
