/*
 * Shows a once-per-second countdown on the shot screen and hides it when the time runs out. Each
 * tick displays the activity's counter and then lowers it by one, so a counter of 3 shows 3, 2, 1
 * on successive ticks. The displayed number comes from that counter, not from the remaining
 * milliseconds.
 */
package app.photo.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

public final class ShotCountDownTimer extends CountDownTimer {
    public final ShotActivity activity;

    public ShotCountDownTimer(ShotActivity activity, long millis) {
        super(millis, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        this.activity.mDataBinding.tvCountdown.setVisibility(View.GONE);
    }

    @Override
    public final void onTick(long l) {
        ShotActivity activity = this.activity;
        activity.mDataBinding.tvCountdown.setVisibility(View.VISIBLE);
        TextView textView = activity.mDataBinding.tvCountdown;
        int i = ShotActivity.getCountdown(activity);
        ShotActivity.setCountdown(activity, i - 1);
        textView.setText(String.valueOf(i));
    }
}
