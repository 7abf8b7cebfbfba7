/*
 * Gives the work preview page typed access to four ImageView buttons, the zoomable picture and the
 * title text, each a final field set once; the base binding receives zero observed fields, so the
 * title is not filled by binding expressions.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

/**
 * The work preview page: back, delete, download and edit buttons, the picture and its title.
 */
public abstract class ActivityPreviewWorksBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView deleteButton;

    @NonNull
    public final ImageView downloadButton;

    @NonNull
    public final ImageView editButton;

    @NonNull
    public final ImageViewTouch imageView;

    @NonNull
    public final TextView titleText;

    /**
     * The four buttons are consecutive ImageView parameters, so reordering back, delete, download
     * and edit compiles and swaps their fields.
     */
    public ActivityPreviewWorksBinding(DataBindingComponent bindingComponent, View root, ImageView backButton,
            ImageView deleteButton, ImageView downloadButton, ImageView editButton, ImageViewTouch imageView,
            TextView titleText) {
        super((Object) bindingComponent, root, 0);
        this.backButton = backButton;
        this.deleteButton = deleteButton;
        this.downloadButton = downloadButton;
        this.editButton = editButton;
        this.imageView = imageView;
        this.titleText = titleText;
    }
}
