/*
 * Captures one block's connect-end values when built and, when run, passes them unchanged to
 * task.listener.connectEnd, so the call can be handed off as a Runnable.
 */
package connect;

import java.util.List;
import java.util.Map;

import download.DownloadTask;

/**
 * Hands a download's connect-end event to its listener.
 */
public final class ConnectEndAction implements Runnable {
    private final DownloadTask task;
    private final int blockIndex;
    private final int responseCode;
    private final Map<String, List<String>> responseHeaderFields;

    public ConnectEndAction(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {
        this.task = task;
        this.blockIndex = blockIndex;
        this.responseCode = responseCode;
        this.responseHeaderFields = responseHeaderFields;
    }

    @Override
    public void run() {
        // The listener is read from the task only here; the response header map is passed as the
        // same reference it was built with.
        task.listener.connectEnd(task, blockIndex, responseCode, responseHeaderFields);
    }
}
