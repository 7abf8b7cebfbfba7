/*
 * Runs once the permission request for saving the viewed image is answered. On grant it shows the
 * saving dialog and downloads the activity's image path into public storage, names the file with
 * the current millisecond time plus ".png", and reports to the activity's download callback.
 * Denial does nothing.
 */
package app.photo.activity;

import flc.ast.R;

import com.valtaza.downloader.Downloader;

import stark.common.basic.utils.StkPermissionHelper;

public final class DownloadPermissionCallback extends StkPermissionHelper.ACallback {
    public final WallLookActivity activity;

    public DownloadPermissionCallback(WallLookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        activity.showDialog(activity.getString(R.string.save_album_ing));
        Downloader.newTask(activity.mContext).url(WallLookActivity.getImgPath(activity)).saveToPublic(true).fileName(System.currentTimeMillis() + ".png").start(WallLookActivity.getCallback(activity));
    }

    @Override
    public final void onDenied(boolean permanent) {
    }
}
