package app.photo.activity;

import android.os.CountDownTimer;
import android.widget.TextView;

import flc.ast.databinding.ActivityShotBinding;

/**
 * Ticks once a second and shows the activity's countdown value rather than the time left.
 */
public final class ShotCountDownTimer extends CountDownTimer {
    public final ShotActivity activity;

    public ShotCountDownTimer(ShotActivity activity, long millis) {
        super(millis, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        ((ActivityShotBinding) this.activity.mDataBinding).tvCountdown.setVisibility(8);
    }

    @Override
    public final void onTick(long l) {
        ShotActivity activity = this.activity;
        ((ActivityShotBinding) activity.mDataBinding).tvCountdown.setVisibility(0);
        TextView textView = ((ActivityShotBinding) activity.mDataBinding).tvCountdown;
        int i = ShotActivity.getCountdown(activity);
        ShotActivity.setCountdown(activity, i - 1);
        // Shows the value before it is decremented, e.g. a countdown of 3 displays 3, 2, 1.
        textView.setText(String.valueOf(i));
    }
}
