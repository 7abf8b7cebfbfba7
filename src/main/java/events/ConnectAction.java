package events;

import java.util.List;
import java.util.Map;

import download.DownloadTask;

/**
 * Hands a connect event to the task's listener: kind 0 the trial connection's end (value is the
 * response code), kind 1 a block's connect start (value is the block index).
 */
public final class ConnectAction implements Runnable {
    private final DownloadTask task;
    private final int value;
    private final int kind;
    private final Map<String, List<String>> headerFields;

    public ConnectAction(DownloadTask task, int value, int kind, Map<String, List<String>> headerFields) {
        this.task = task;
        this.value = value;
        this.kind = kind;
        this.headerFields = headerFields;
    }

    @Override
    public void run() {
        if (kind == 0) {
            task.listener.connectTrialEnd(task, value, headerFields);
        } else {
            task.listener.connectStart(task, value, headerFields);
        }
    }
}
