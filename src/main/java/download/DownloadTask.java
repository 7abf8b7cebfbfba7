package download;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One download of url into file. Its events go to listener, on the main thread when
 * callbackOnUiThread is set.
 */
public class DownloadTask {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    public final int id = NEXT_ID.getAndIncrement();
    public final String url;
    public final File file;
    public final DownloadListener listener;
    public boolean callbackOnUiThread = true;
    /**
     * Shortest time between two progress events; the bytes fetched in between are summed.
     */
    public long minIntervalMillis;
    public final AtomicLong lastCallbackTime = new AtomicLong();

    public DownloadTask(String url, File file, DownloadListener listener) {
        this.url = url;
        this.file = file;
        this.listener = listener;
    }
}
