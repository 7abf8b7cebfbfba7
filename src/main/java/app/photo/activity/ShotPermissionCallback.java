/*
 * Once permission is granted, sets up the shot screen's camera, then its filters, then its
 * controls, in that order; no denial handling is overridden here.
 */
package app.photo.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ShotPermissionCallback extends StkPermissionHelper.ACallback {
    public final ShotActivity activity;

    public ShotPermissionCallback(ShotActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        ShotActivity activity = this.activity;
        ShotActivity.setupCamera(activity);
        ShotActivity.setupFilters(activity);
        ShotActivity.setupControls(activity);
    }
}
