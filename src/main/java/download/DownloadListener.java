/*
 * Declares one callback per download event; each call carries the task, and the per-block connect
 * and fetch calls also carry a block index.
 */
package download;

import java.util.List;
import java.util.Map;

import breakpoint.BreakpointInfo;
import cause.EndCause;
import cause.ResumeFailedCause;

/**
 * Receives the events of a download, in the order a download runs them.
 */
public interface DownloadListener {
    void taskStart(DownloadTask task);

    void connectTrialStart(DownloadTask task, Map<String, List<String>> requestHeaderFields);

    void connectTrialEnd(DownloadTask task, int responseCode, Map<String, List<String>> responseHeaderFields);

    void downloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause);

    void downloadFromBreakpoint(DownloadTask task, BreakpointInfo info);

    void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields);

    void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields);

    void fetchStart(DownloadTask task, int blockIndex, long contentLength);

    /**
     * increaseBytes is a delta, not a running total: Downloader's progress calls pass the bytes
     * read since its previous one.
     */
    void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes);

    /**
     * Downloader passes the bytes actually read here, while fetchStart got the reported content
     * length, which is -1 when the server sends none.
     */
    void fetchEnd(DownloadTask task, int blockIndex, long contentLength);

    /**
     * Downloader passes null as realCause with COMPLETED, and the IOException with ERROR.
     */
    void taskEnd(DownloadTask task, EndCause cause, Exception realCause);
}
