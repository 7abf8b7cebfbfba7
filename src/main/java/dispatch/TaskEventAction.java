package dispatch;

import breakpoint.BreakpointInfo;
import cause.EndCause;
import cause.ResumeFailedCause;
import download.DownloadTask;

/**
 * Hands a task event with two values to its listener: kind 2 the task's end (end cause, real
 * cause), kind 3 a download starting from its beginning (breakpoint info, resume failed cause).
 */
public final class TaskEventAction implements Runnable {
    private final DownloadTask task;
    private final Object first;
    private final Object second;
    private final int kind;

    public TaskEventAction(DownloadTask task, Object first, Object second, int kind) {
        this.task = task;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            task.listener.taskEnd(task, (EndCause) first, (Exception) second);
        } else {
            task.listener.downloadFromBeginning(task, (BreakpointInfo) first, (ResumeFailedCause) second);
        }
    }
}
