/*
 * Wraps a download library. The fluent setters fill url, saveToPublic and fileName, and start
 * builds a DownloadTask for a file under the cache's download folder, enqueues it on the library's
 * shared instance and returns its id at once. CallbackListener then receives the library's events
 * for that task and sums the fetched bytes into a progress value. On completion it either hands
 * back a file Uri, or first copies the file into public storage and deletes the cache copy. Only
 * taskStart, fetchStart, fetchProgress and taskEnd reach the callback.
 */
package com.valtaza.downloader;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.List;
import java.util.Map;

import breakpoint.BreakpointInfo;
import cause.EndCause;
import cause.ResumeFailedCause;
import download.DownloadListener;
import download.DownloadTask;
import stark.common.basic.utils.FileP2pUtil;

/**
 * Downloads a file: newTask(context).url(..).saveToPublic(..).fileName(..).start(callback). The
 * file lands in the app's cache; with saveToPublic it is then moved into the public Pictures
 * collection. The callback hears everything on the main thread.
 */
public final class Downloader {

    /**
     * Receives one task's lifecycle: onStart with its id, repeated progress, then one of
     * onComplete or onFail.
     */
    public interface ICallback {
        void onStart(int taskId);

        void onProgress(long written, long max, int progress);

        void onComplete(Uri fileUri);

        void onFail(FailCause cause);
    }

    private final Context context;
    private String url;
    private boolean saveToPublic;
    private String fileName;

    private Downloader(Context context) {
        // The application context is kept, so a task that outlives an activity does not hold on to
        // that activity.
        this.context = context.getApplicationContext();
    }

    public static Downloader newTask(Context context) {
        return new Downloader(context);
    }

    public Downloader url(String url) {
        this.url = url;
        return this;
    }

    public Downloader saveToPublic(boolean saveToPublic) {
        this.saveToPublic = saveToPublic;
        return this;
    }

    public Downloader fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    /**
     * Starts the download and returns its task id.
     */
    public int start(ICallback callback) {
        // The name is joined as given; if fileName was never set, string concatenation names the
        // file null.
        File file = new File(context.getCacheDir(), "download/" + fileName);
        DownloadTask task = new DownloadTask(url, file, new CallbackListener(context, saveToPublic, callback));
        // This is the library's own Downloader, not this class.
        download.Downloader.instance().enqueue(task);
        // Returns before any byte is fetched; results arrive only through the callback.
        return task.id;
    }

    /**
     * Turns the download events into the callback's calls.
     */
    private static final class CallbackListener implements DownloadListener {
        private final Context context;
        private final boolean saveToPublic;
        private final ICallback callback;
        /**
         * Running totals for the single task this listener was created for.
         */
        private long written;
        private long max;

        CallbackListener(Context context, boolean saveToPublic, ICallback callback) {
            this.context = context;
            this.saveToPublic = saveToPublic;
            this.callback = callback;
        }

        @Override
        public void taskStart(DownloadTask task) {
            callback.onStart(task.id);
        }

        @Override
        public void fetchStart(DownloadTask task, int blockIndex, long contentLength) {
            max = contentLength;
        }

        @Override
        public void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes) {
            written += increaseBytes;
            // Percent of the content length: 512 of 2048 bytes gives 25, and with the length
            // unknown or zero it stays 0.
            callback.onProgress(written, max, max > 0 ? (int) (written * 100 / max) : 0);
        }

        @Override
        public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
            // Any end other than COMPLETED reports the library's exception, which may be null.
            if (cause != EndCause.COMPLETED) {
                callback.onFail(new FailCause(realCause));
                return;
            }
            Uri uri = Uri.fromFile(task.file);
            // Publishing copies the cached file out and deletes the cache copy; a null Uri from
            // the copy is reported as a failure with no exception.
            if (saveToPublic) {
                uri = FileP2pUtil.copyPrivateImgToPublic(context, task.file.getPath());
                task.file.delete();
            }
            if (uri == null) {
                callback.onFail(new FailCause(null));
            } else {
                callback.onComplete(uri);
            }
        }

        /**
         * The remaining events are not forwarded to the callback.
         */
        @Override
        public void connectTrialStart(DownloadTask task, Map<String, List<String>> requestHeaderFields) {
        }

        @Override
        public void connectTrialEnd(DownloadTask task, int responseCode, Map<String, List<String>> responseHeaderFields) {
        }

        @Override
        public void downloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {
        }

        @Override
        public void downloadFromBreakpoint(DownloadTask task, BreakpointInfo info) {
        }

        @Override
        public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields) {
        }

        @Override
        public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {
        }

        @Override
        public void fetchEnd(DownloadTask task, int blockIndex, long contentLength) {
        }
    }
}
