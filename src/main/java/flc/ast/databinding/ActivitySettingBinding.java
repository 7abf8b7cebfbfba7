/*
 * Gives the settings page typed access to its back button and auto-save switch as final fields set
 * once, with zero observed fields passed to the base binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The settings page: a back button and the auto-save switch.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSettingBack;

    /**
     * Nothing in this class reads or writes the switch's checked state.
     */
    @NonNull
    public final Switch swAutoSave;

    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root, ImageView ivSettingBack,
            Switch swAutoSave) {
        super((Object) bindingComponent, root, 0);
        this.ivSettingBack = ivSettingBack;
        this.swAutoSave = swAutoSave;
    }
}
