/*
 * Keeps final references to the user center page's views together with the included back bar's own
 * binding, which it registers as contained so the two act as one binding tree; everything is set
 * once in the constructor.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * User center page: the back bar, the user's avatar and name, the membership details and the rows.
 */
public abstract class FragmentUsuUserCenter1Binding extends ViewDataBinding {
    @NonNull
    public final StkLinearLayout layoutTop;

    /**
     * This is not a View but the binding of the included back bar layout, so its ivBack and
     * tvTitle are reached through this field.
     */
    @NonNull
    public final LayoutUsuVipBackBarBinding layoutUsuBackBar;

    @NonNull
    public final RoundImageView ivAvatar;

    @NonNull
    public final LinearLayout layoutInfo;

    @NonNull
    public final StkLinearLayout layoutVipDetail;

    @NonNull
    public final StkLinearLayout layoutOrder;

    @NonNull
    public final StkLinearLayout layoutSetting;

    @NonNull
    public final StkTextView tvVipTip;

    @NonNull
    public final StkTextView tvVipDay;

    @NonNull
    public final TextView tvUsername;

    @NonNull
    public final TextView tvVipExpire;

    @NonNull
    public final TextView tvVipDetail;

    @NonNull
    public final TextView tvExpireTip;

    @NonNull
    public final StkLinearLayout layoutBottom;

    /**
     * Thirteen views and the back bar's binding arrive in a fixed order; several share a type, so
     * a swapped pair of StkLinearLayout or TextView arguments still compiles but binds the wrong
     * views.
     */
    public FragmentUsuUserCenter1Binding(DataBindingComponent bindingComponent, View root, StkLinearLayout layoutTop,
            LayoutUsuVipBackBarBinding layoutUsuBackBar, RoundImageView ivAvatar, LinearLayout layoutInfo,
            StkLinearLayout layoutVipDetail, StkLinearLayout layoutOrder, StkLinearLayout layoutSetting,
            StkTextView tvVipTip, StkTextView tvVipDay, TextView tvUsername, TextView tvVipExpire, TextView tvVipDetail,
            TextView tvExpireTip, StkLinearLayout layoutBottom) {
        // One local field: the included back bar.
        super((Object) bindingComponent, root, 1);
        this.layoutTop = layoutTop;
        this.layoutUsuBackBar = layoutUsuBackBar;
        // Marks this binding as the back bar's container, so a rebind requested by the back bar is
        // routed through this binding instead of being scheduled on its own; without it the two
        // would rebind separately.
        setContainedBinding(this.layoutUsuBackBar);
        this.ivAvatar = ivAvatar;
        this.layoutInfo = layoutInfo;
        this.layoutVipDetail = layoutVipDetail;
        this.layoutOrder = layoutOrder;
        this.layoutSetting = layoutSetting;
        this.tvVipTip = tvVipTip;
        this.tvVipDay = tvVipDay;
        this.tvUsername = tvUsername;
        this.tvVipExpire = tvVipExpire;
        this.tvVipDetail = tvVipDetail;
        this.tvExpireTip = tvExpireTip;
        this.layoutBottom = layoutBottom;
    }
}
