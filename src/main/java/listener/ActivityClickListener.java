package listener;

import android.app.Activity;
import android.view.View;

/**
 * A screen's back button: it goes back as the system back key does, so a screen that confirms or
 * unwinds before leaving does that here too. kind names the button's screen.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ActivityClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
