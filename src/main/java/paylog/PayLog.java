package paylog;

import android.util.Log;

/**
 * Payment log, written to the system log.
 */
public final class PayLog {
    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
