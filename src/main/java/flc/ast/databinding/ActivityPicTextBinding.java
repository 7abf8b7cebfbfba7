/*
 * Gives the text screen typed access to the input field, confirm, save and back controls, the
 * zoomable picture, the color list and the text sticker view, all final and set once; zero
 * observed fields go to the base binding, so edits in inputText flow nowhere through this class.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.TextStickerView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The text screen's views; textLayer holds the picture and the text sticker over it.
 */
public abstract class ActivityPicTextBinding extends ViewDataBinding {
    @NonNull
    public final EditText inputText;
    @NonNull
    public final ImageView confirmButton;
    @NonNull
    public final ImageView saveButton;
    @NonNull
    public final ImageViewTouch imageView;
    @NonNull
    public final StkRelativeLayout textLayer;
    @NonNull
    public final StkRecycleView colorList;
    /**
     * backButton is a TextView here, unlike the ImageView back buttons of the other screen
     * bindings.
     */
    @NonNull
    public final TextView backButton;
    @NonNull
    public final TextStickerView textStickerView;

    /**
     * confirmButton and saveButton are adjacent ImageView parameters, so swapping them compiles
     * and exchanges the two buttons.
     */
    public ActivityPicTextBinding(DataBindingComponent bindingComponent, View root, EditText inputText, ImageView confirmButton, ImageView saveButton, ImageViewTouch imageView, StkRelativeLayout textLayer, StkRecycleView colorList, TextView backButton, TextStickerView textStickerView) {
        super((Object) bindingComponent, root, 0);
        this.inputText = inputText;
        this.confirmButton = confirmButton;
        this.saveButton = saveButton;
        this.imageView = imageView;
        this.textLayer = textLayer;
        this.colorList = colorList;
        this.backButton = backButton;
        this.textStickerView = textStickerView;
    }
}
