/*
 * Starts the background save of the shot result by handing RxUtil a ShotResultSaveCallback, which
 * reaches the activity through this runnable.
 */
package app.photo.activity;

import stark.common.basic.utils.RxUtil;

public final class ShotResultRunnable implements Runnable {
    public final ShotResultActivity activity;

    public ShotResultRunnable(ShotResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RxUtil.create(new ShotResultSaveCallback(this));
    }
}
