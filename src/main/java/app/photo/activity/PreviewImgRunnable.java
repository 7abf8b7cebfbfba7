/*
 * Starts the background save of the preview image by handing RxUtil a PreviewImgSaveCallback,
 * which reaches the activity through this runnable.
 */
package app.photo.activity;

import stark.common.basic.utils.RxUtil;

public final class PreviewImgRunnable implements Runnable {
    public final PreviewImgActivity activity;

    public PreviewImgRunnable(PreviewImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RxUtil.create(new PreviewImgSaveCallback(this));
    }
}
