package app.photo.activity;

import java.io.File;
import java.io.FileFilter;

/**
 * The works folder's listing filter: kind 0 takes the plain files (the saved works), not folders.
 */
public final class WorksFileFilter implements FileFilter {

    private final int kind;

    public WorksFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        return kind == 0 && file.isFile();
    }
}
