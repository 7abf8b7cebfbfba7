package app.photo.activity;

import flc.ast.databinding.ActivitySelPictureBinding;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Loads pictures once permission is granted. On denial it hides the list (8 is View.GONE) and
 * shows the empty view (0 is View.VISIBLE).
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
    public final void onDenied(boolean richText) {
        SelPictureActivity activity = this.activity;
        ((ActivitySelPictureBinding) activity.mDataBinding).pictureList.setVisibility(8);
        ((ActivitySelPictureBinding) activity.mDataBinding).emptyView.setVisibility(0);
    }
}
