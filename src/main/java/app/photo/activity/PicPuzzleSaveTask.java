/*
 * Runnable whose run starts a PicPuzzleSaveCallback through RxUtil.create, which renders and saves
 * this activity's puzzle view.
 */
package app.photo.activity;

import stark.common.basic.utils.RxUtil;

public final class PicPuzzleSaveTask implements Runnable {

    public final PicPuzzleActivity activity;

    @Override
    public final void run(){
        RxUtil.create(new PicPuzzleSaveCallback(this));
    }

    public PicPuzzleSaveTask(final PicPuzzleActivity activity){
        this.activity = activity;
    }
}
