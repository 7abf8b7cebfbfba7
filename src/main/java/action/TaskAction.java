package action;

import java.util.List;
import java.util.Map;

import breakpoint.BreakpointInfo;
import download.DownloadTask;

/**
 * Hands a task event to its listener: kind 7 the trial connection's start (arg: request headers),
 * kind 8 a download going on from its breakpoint (arg: the breakpoint info).
 */
public final class TaskAction implements Runnable {
    private final int kind;
    private final DownloadTask task;
    private final Object arg;

    public TaskAction(int kind, DownloadTask task, Object arg) {
        this.kind = kind;
        this.task = task;
        this.arg = arg;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (kind == 7) {
            task.listener.connectTrialStart(task, (Map<String, List<String>>) arg);
        } else {
            task.listener.downloadFromBreakpoint(task, (BreakpointInfo) arg);
        }
    }
}
