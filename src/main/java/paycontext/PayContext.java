package paycontext;

import android.app.Activity;

/**
 * What one payment runs in: the paying activity, the pay URL and the scene that started it.
 */
public final class PayContext {
    public final Activity activity;
    public final String url;
    public final String scene;

    public PayContext(Activity activity, String url, String scene) {
        this.activity = activity;
        this.url = url;
        this.scene = scene;
    }
}
