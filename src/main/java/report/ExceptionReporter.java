package report;

import android.util.Log;

/**
 * Reports a caught error to the system log instead of throwing it on.
 */
public final class ExceptionReporter {
    public static void report(Throwable th) {
        Log.e("ExceptionReporter", String.valueOf(th.getMessage()), th);
    }
}
