package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Base binding holding the back button, the tab layout and the view pager for the wallpaper layout.
 */
public abstract class ActivityWallpaperBinding extends ViewDataBinding {

    public final ImageView backButton;
    public final TabLayout tabs;
    public final ViewPager pager;
    public ActivityWallpaperBinding(DataBindingComponent _bindingComponent, View _root, ImageView backButton, TabLayout tabs, ViewPager pager) {
        // A field count of 0 means no observable data is tracked.
        super((Object) _bindingComponent, _root, 0);
        this.backButton = backButton;
        this.tabs = tabs;
        this.pager = pager;
    }
}
