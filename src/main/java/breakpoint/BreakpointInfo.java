package breakpoint;

import java.io.File;

/**
 * Where a download writes and how long it is (-1 when the server doesn't say).
 */
public class BreakpointInfo {
    public final int id;
    public final String url;
    public final File file;
    public final long totalLength;

    public BreakpointInfo(int id, String url, File file, long totalLength) {
        this.id = id;
        this.url = url;
        this.file = file;
        this.totalLength = totalLength;
    }
}
