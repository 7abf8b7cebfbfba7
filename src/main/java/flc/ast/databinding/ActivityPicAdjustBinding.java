/*
 * Gives the adjust screen typed access to back and save buttons, the zoomable picture, and three
 * seek bar and label pairs, with zero observed fields passed to the base binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

/**
 * The adjust screen's views: a seek bar and a tab for each of brightness, saturation and contrast.
 */
public abstract class ActivityPicAdjustBinding extends ViewDataBinding {
    /**
     * Back and save are plain ImageView, while ivImg is the library's zoomable ImageViewTouch.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final ImageViewTouch ivImg;
    @NonNull
    public final SeekBar brightnessSeekBar;
    @NonNull
    public final SeekBar saturationSeekBar;
    @NonNull
    public final SeekBar contrastSeekBar;
    @NonNull
    public final TextView tvBrightness;
    @NonNull
    public final TextView tvSaturation;
    @NonNull
    public final TextView tvContrast;

    /**
     * Parameters come in two runs of three same-typed views, seek bars then labels, each in
     * brightness, saturation, contrast order; keep that order when calling, since a swap compiles
     * and ties a bar or label to the wrong adjustment.
     */
    public ActivityPicAdjustBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack, ImageView ivSave, ImageViewTouch ivImg, SeekBar brightnessSeekBar, SeekBar saturationSeekBar, SeekBar contrastSeekBar, TextView tvBrightness, TextView tvSaturation, TextView tvContrast) {
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.ivImg = ivImg;
        this.brightnessSeekBar = brightnessSeekBar;
        this.saturationSeekBar = saturationSeekBar;
        this.contrastSeekBar = contrastSeekBar;
        this.tvBrightness = tvBrightness;
        this.tvSaturation = tvSaturation;
        this.tvContrast = tvContrast;
    }
}
