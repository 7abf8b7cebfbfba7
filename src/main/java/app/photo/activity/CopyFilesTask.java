/*
 * Starts the background copy of the given paths into /myWorks by handing a CopyFilesCallback to
 * RxUtil.create; the activity is kept for closing its dialog.
 */
package app.photo.activity;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class CopyFilesTask implements Runnable {

    public final CompressActivity activity;
    /**
     * Raw list; the callback casts each entry to String.
     */
    public final List paths;

    @Override
    public final void run()
    {
        RxUtil.create(new CopyFilesCallback(this));
    }

    public CopyFilesTask(CompressActivity compressactivity, List list)
    {
        super();
        activity = compressactivity;
        paths = list;
    }
}
