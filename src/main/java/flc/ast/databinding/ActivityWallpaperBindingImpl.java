/*
 * Binds the wallpaper screen's back button, tab layout and view pager, which the id table places
 * at indices 1 to 3. A single dirty flag, set by invalidateAll and cleared by executeBindings, is
 * the only state the class keeps.
 */
package flc.ast.databinding;

import flc.ast.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class ActivityWallpaperBindingImpl extends ActivityWallpaperBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The order is back 1, tabs 2, pager 3, the same order in which the constructor passes the
        // views to the base class.
        sViewsWithIds.put(R.id.iv_wallpaper_back, 1);
        sViewsWithIds.put(R.id.tab_wallpaper, 2);
        sViewsWithIds.put(R.id.vp_wallpaper, 3);
    }

    public long mDirtyFlags;

    public ActivityWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, ImageView image, TabLayout tabs, ViewPager pager) {
        // The parameter named image becomes the base class's backButton.
        super(bindingComponent, root, image, tabs, pager);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x1 rather than OR-ing into the flag is enough because only one bit is
            // ever used.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Reads the flag under the lock that invalidateAll and executeBindings also hold.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Reports every variable as set and keeps none of them.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Ends the pending state and leaves the tab layout and view pager untouched.
            mDirtyFlags = 0;
        }
    }
}
