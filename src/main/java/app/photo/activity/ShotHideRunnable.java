package app.photo.activity;

import flc.ast.databinding.ActivityShotBinding;

/**
 * Runnable posted by the shot screen; 8 passed to setVisibility is View.GONE.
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
                ((ActivityShotBinding) this.activity.mDataBinding).tvCountdown.setVisibility(8);
                break;
            default:
                ((ActivityShotBinding) this.activity.mDataBinding).cameraView.takePictureSnapshot();
                break;
        }
    }
}
