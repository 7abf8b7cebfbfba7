/*
 * Runnable whose run starts a PicSplitSaveCallback through RxUtil.create to save this activity's
 * joined bitmap.
 */
package app.photo.activity;

import stark.common.basic.utils.RxUtil;

public final class PicSplitSaveTask implements Runnable {

    public final PicSplitActivity activity;

    @Override
    public final void run(){
        RxUtil.create(new PicSplitSaveCallback(this));
    }

    public PicSplitSaveTask(final PicSplitActivity activity){
        this.activity = activity;
    }
}
