package strategy;

import breakpoint.BreakpointInfo;
import breakpoint.BreakpointStore;
import download.DownloadTask;

/**
 * A task together with its breakpoint info and the store that keeps it.
 */
public class ResumeCheck {
    public final DownloadTask task;
    public final BreakpointInfo info;
    public final BreakpointStore store;

    public ResumeCheck(DownloadTask task, BreakpointInfo info, BreakpointStore store) {
        this.task = task;
        this.info = info;
        this.store = store;
    }
}
