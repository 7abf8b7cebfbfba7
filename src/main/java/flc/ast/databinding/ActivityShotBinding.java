/*
 * Holds the shot layout's seven views as final fields set once in the constructor; the base
 * binding gets zero observed fields, so nothing in this class reacts to camera, seek bar or
 * countdown changes.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraView;

/**
 * Base binding for the shot layout: the camera, its filter list, exposure bar, countdown and
 * buttons.
 */
public abstract class ActivityShotBinding extends ViewDataBinding {

    public final CameraView cameraView;
    public final ImageView ivBack;
    public final ImageView ivCountdown;
    public final ImageView ivShot;
    public final RecyclerView rvFilter;
    public final SeekBar sbAdjust;
    public final TextView tvCountdown;

    /**
     * ivBack, ivCountdown and ivShot are three adjacent ImageView parameters; swapping any two
     * compiles and wires a click to the wrong button.
     */
    public ActivityShotBinding(DataBindingComponent bindingComponent, View root, CameraView cameraView, ImageView ivBack, ImageView ivCountdown, ImageView ivShot, RecyclerView rvFilter, SeekBar sbAdjust, TextView tvCountdown) {
        super((Object) bindingComponent, root, 0);
        this.cameraView = cameraView;
        this.ivBack = ivBack;
        this.ivCountdown = ivCountdown;
        this.ivShot = ivShot;
        this.rvFilter = rvFilter;
        this.sbAdjust = sbAdjust;
        this.tvCountdown = tvCountdown;
    }
}
