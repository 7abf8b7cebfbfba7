package work;

import android.os.Handler;

/**
 * A task bound to the handler it is posted to; subclasses do the work in run().
 */
public class HandlerTask implements Runnable {
    public Handler handler;

    @Override
    public void run() {
    }
}
