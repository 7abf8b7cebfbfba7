/*
 * Holds final references to the eight views of the my page, each assigned once in the constructor,
 * which passes zero observed fields to the base binding so no data change triggers a rebind.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircleImageView;

/**
 * The my page: back button, avatar and the rows that open the other pages.
 */
public abstract class ActivityMyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView rlAgreement;

    @NonNull
    public final ImageView ivMyBack;

    /**
     * The only view typed as CircleImageView; the other seven fields are plain ImageView.
     */
    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final ImageView rlMyLike;

    @NonNull
    public final ImageView rlMyWorks;

    @NonNull
    public final ImageView rlSetting;

    @NonNull
    public final ImageView rlPrivacy;

    @NonNull
    public final ImageView rlProvate;

    /**
     * Arguments are positional and seven of the eight views are ImageView, so swapping two of them
     * still compiles but ties each field to the wrong view; keep the order in step with the
     * caller.
     */
    public ActivityMyBinding(DataBindingComponent bindingComponent, View root, ImageView rlAgreement, ImageView ivMyBack,
            CircleImageView ivHead, ImageView rlMyLike, ImageView rlMyWorks, ImageView rlSetting, ImageView rlPrivacy,
            ImageView rlProvate) {
        super((Object) bindingComponent, root, 0);
        this.rlAgreement = rlAgreement;
        this.ivMyBack = ivMyBack;
        this.ivHead = ivHead;
        this.rlMyLike = rlMyLike;
        this.rlMyWorks = rlMyWorks;
        this.rlSetting = rlSetting;
        this.rlPrivacy = rlPrivacy;
        this.rlProvate = rlProvate;
    }
}
