package app.photo.activity;

import android.view.View;

/**
 * Runnable posted by the shot screen.
 */
public final class ShotHideRunnable implements Runnable {
    public final ShotActivity activity;
    public final int action;

    public ShotHideRunnable(ShotActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.action;
        // 0 hides the countdown, any other action takes the snapshot
        switch (i) {
            case 0:
                this.activity.mDataBinding.tvCountdown.setVisibility(View.GONE);
                break;
            default:
                this.activity.mDataBinding.cameraView.takePictureSnapshot();
                break;
        }
    }
}
