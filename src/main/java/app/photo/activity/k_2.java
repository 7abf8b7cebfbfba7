package app.photo.activity;

import java.io.File;
import java.io.FileFilter;

/**
 * The works folder's listing filter: kind 0 takes the plain files (the saved works), not folders.
 */
public final class k_2 implements FileFilter {

    private final int kind;

    public k_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        return kind == 0 && file.isFile();
    }
}
