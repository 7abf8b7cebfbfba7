/*
 * Runnable that hands a DeleteFilesCallback to RxUtil.create; the callback deletes every path in
 * the list and then updates this works screen.
 */
package app.photo.activity;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class DeleteFilesTask implements Runnable {

    public final MyWorksActivity activity;

    /**
     * Raw list; the callback casts each entry to String and passes it to FileUtils.delete.
     */
    public final List paths;

    @Override
    public final void run()
    {
        RxUtil.create(new DeleteFilesCallback(this));
    }

    public DeleteFilesTask(MyWorksActivity myworksactivity, List list)
    {
        activity = myworksactivity;
        paths = list;
    }
}
