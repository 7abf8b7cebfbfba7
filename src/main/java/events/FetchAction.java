/*
 * Captures a fetch event's values when built and, when run, calls the listener method that kind
 * selects, passing length unchanged.
 */
package events;

import download.DownloadTask;

/**
 * Hands a fetch event to the task's listener: kind 0 end, 1 start, 2 progress.
 */
public final class FetchAction implements Runnable {
    private final DownloadTask task;
    private final int blockIndex;
    private final long length;
    private final int kind;

    public FetchAction(DownloadTask task, int blockIndex, long length, int kind) {
        this.task = task;
        this.blockIndex = blockIndex;
        this.length = length;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 0 or 1 goes to fetchProgress, so an unknown kind such as 5 is still
        // reported as progress.
        switch (kind) {
            case 0:
                task.listener.fetchEnd(task, blockIndex, length);
                break;
            case 1:
                task.listener.fetchStart(task, blockIndex, length);
                break;
            default:
                task.listener.fetchProgress(task, blockIndex, length);
                break;
        }
    }
}
