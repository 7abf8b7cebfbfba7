/*
 * Handles the result of the image download started from WallLookActivity. Success marks the
 * activity's image as downloaded, closes the progress dialog and shows a saved toast. Failure
 * closes the dialog and shows a failure toast. Start and progress events do nothing.
 */
package app.photo.activity;

import flc.ast.R;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.downloader.Downloader;
import com.valtaza.downloader.FailCause;

public final class DownloadCallback implements Downloader.ICallback {
    public final WallLookActivity activity;

    public DownloadCallback(WallLookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Uri fileUri) {
        WallLookActivity.setDownloaded(activity);
        activity.dismissDialog();
        ToastUtils.showShort(R.string.save_album_success);
    }

    @Override
    public final void onFail(FailCause cause) {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.download_fail);
    }

    @Override
    public final void onProgress(long written, long max, int progress) {
    }

    @Override
    public final void onStart(int taskId) {
    }
}
