/*
 * Keeps one shared instance that runs each enqueued task on a pool thread. The worker opens an
 * HTTP connection, requires status 200, streams the body into the task's file and reports each
 * step on the dispatcher, throttling progress by the task's minIntervalMillis. A run that
 * completes or hits an IOException ends with one taskEnd, and the connection, once opened, is
 * disconnected in the finally block.
 */
package download;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.callback.MultiCallback;
import breakpoint.BreakpointInfo;
import cause.EndCause;
import cause.ResumeFailedCause;

/**
 * Runs downloads over HTTP on background threads; their events go through the dispatcher, which
 * posts them to the main thread for tasks that ask for it.
 */
public class Downloader {
    /**
     * Volatile, so the double-checked lock in instance() never hands out a partly built object.
     */
    private static volatile Downloader instance;

    private final MultiCallback dispatcher = new MultiCallback(new Handler(Looper.getMainLooper()), 9);
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static Downloader instance() {
        if (instance == null) {
            synchronized (Downloader.class) {
                if (instance == null) {
                    instance = new Downloader();
                }
            }
        }
        return instance;
    }

    public void enqueue(DownloadTask task) {
        executor.execute(() -> run(task));
    }

    private void run(DownloadTask task) {
        dispatcher.taskStart(task);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(task.url).openConnection();
            // Read before getResponseCode connects, since HttpURLConnection rejects this call once
            // connected.
            dispatcher.connectStart(task, 0, connection.getRequestProperties());
            int code = connection.getResponseCode();
            dispatcher.connectEnd(task, 0, code, connection.getHeaderFields());
            // Only 200 passes; a 404 or a 206, for example, becomes an IOException that is caught
            // below as ERROR.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + task.url);
            }
            long length = connection.getContentLengthLong();
            // Nothing is kept from earlier runs, so every download starts from its first byte.
            dispatcher.downloadFromBeginning(task, new BreakpointInfo(task.id, task.url, task.file, length), ResumeFailedCause.INFO_DIRTY);
            dispatcher.fetchStart(task, 0, length);
            task.file.getParentFile().mkdirs();
            long total = 0;
            long pending = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(task.file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    total += n;
                    pending += n;
                    // Example: with minIntervalMillis 500 and lastCallbackTime staying at 10000,
                    // reads at uptime 10200 and 10400 only add to pending, and a read at 10600
                    // sends everything gathered so far.
                    if (SystemClock.uptimeMillis() - task.lastCallbackTime.get() >= task.minIntervalMillis) {
                        dispatcher.fetchProgress(task, 0, pending);
                        pending = 0;
                    }
                }
            }
            // Sends the bytes held back by the throttle so the progress deltas add up to total;
            // for example, reads of 8192, 8192 and 100 with no event sent during the loop give one
            // final event of 16484.
            if (pending > 0) {
                dispatcher.fetchProgress(task, 0, pending);
            }
            dispatcher.fetchEnd(task, 0, total);
            dispatcher.taskEnd(task, EndCause.COMPLETED, null);
        } catch (IOException e) {
            dispatcher.taskEnd(task, EndCause.ERROR, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
