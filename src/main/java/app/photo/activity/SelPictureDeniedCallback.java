package app.photo.activity;

import android.view.View;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Loads pictures once permission is granted. On denial it hides the list and shows the empty view.
 */
public final class SelPictureDeniedCallback extends StkPermissionHelper.ACallback {
    public final SelPictureActivity activity;

    public SelPictureDeniedCallback(SelPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        SelPictureActivity.loadPictures(this.activity);
    }

    @Override
    public final void onDenied(boolean permanent) {
        SelPictureActivity activity = this.activity;
        activity.mDataBinding.pictureList.setVisibility(View.GONE);
        activity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
    }
}
