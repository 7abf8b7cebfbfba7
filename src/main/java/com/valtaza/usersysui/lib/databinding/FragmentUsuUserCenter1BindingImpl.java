/*
 * Binding implementation whose only bound child is an included back-bar binding, so its dirty
 * state is its own flags plus that child's. Invalidation, pending checks and the lifecycle owner
 * are each passed on to the back bar after this binding's own step. A change reported by the back
 * bar sets bit 0x1 here. executeBindings writes no views of its own: it clears the flags and then
 * runs the back bar's pending bindings.
 */
package com.valtaza.usersysui.lib.databinding;

import flc.ast.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * 我的页面
 */
public class FragmentUsuUserCenter1BindingImpl extends FragmentUsuUserCenter1Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has 17 slots, 0 to 16. Slot 1 hosts the include, slot 2 holds the back-bar
        // layout, and slots 3 to 16 go to the id'd views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_usu_vip_back_bar"},
            new int[] {2},
            new int[] {R.layout.layout_usu_vip_back_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.usuIvAvatar, 3);
        sViewsWithIds.put(R.id.usuLayoutInfo, 4);
        sViewsWithIds.put(R.id.usuLayoutVipDetail, 5);
        sViewsWithIds.put(R.id.usuLayoutOrder, 6);
        sViewsWithIds.put(R.id.usuLayoutSetting, 7);
        sViewsWithIds.put(R.id.usuTvVipTip, 8);
        sViewsWithIds.put(R.id.usuTvVipDay, 9);
        sViewsWithIds.put(R.id.usuTvUsername, 10);
        sViewsWithIds.put(R.id.usuTvVipExpire, 11);
        sViewsWithIds.put(R.id.usuTvVipDetail, 12);
        sViewsWithIds.put(R.id.usuTvExpireTip, 13);
        sViewsWithIds.put(R.id.usuBottom, 14);
        sViewsWithIds.put(R.id.usuCenterMore, 15);
        sViewsWithIds.put(R.id.usuCenterEnd, 16);
    }

    public FragmentUsuUserCenter1BindingImpl(DataBindingComponent bindingComponent, View root, StkLinearLayout layoutTop,
            LayoutUsuVipBackBarBinding layoutUsuBackBar, RoundImageView ivAvatar, LinearLayout layoutInfo, StkLinearLayout layoutVipDetail,
            StkLinearLayout layoutOrder, StkLinearLayout layoutSetting, StkTextView tvVipTip, StkTextView tvVipDay, TextView tvUsername,
            TextView tvVipExpire, TextView tvVipDetail, TextView tvExpireTip, StkLinearLayout layoutBottom) {
        super(bindingComponent, root, layoutTop, layoutUsuBackBar, ivAvatar, layoutInfo, layoutVipDetail, layoutOrder, layoutSetting,
                tvVipTip, tvVipDay, tvUsername, tvVipExpire, tvVipDetail, tvExpireTip, layoutBottom);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bar bit with 0x2. The child is invalidated
                // before the rebind is requested, so both report pending work.
                mDirtyFlags = 0x2L;
        }
        layoutUsuBackBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending if this binding's flags are non-zero or the back bar still has work,
        // checked in that order.
        if (layoutUsuBackBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutUsuBackBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutUsuBackBar((LayoutUsuVipBackBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutUsuBackBar(LayoutUsuVipBackBarBinding LayoutUsuBackBar, int fieldId) {
        // Only field id 0 counts: it turns flags 0 into 0x1 and returns true to ask for a rebind.
        // Any other id changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Executing the back bar here lets its pending work run in the same pass as the parent's.
        ViewDataBinding.executeBindingsOn(layoutUsuBackBar);
    }
    /**
     * Only bits 0x1 and 0x2 are ever set, and 0 means nothing is pending at this level.
     */
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): layoutUsuBackBar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
