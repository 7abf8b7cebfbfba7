/*
 * Runnable whose run starts a PicTextSaveCallback through RxUtil.create to render and save this
 * activity's text layer.
 */
package app.photo.activity;

import stark.common.basic.utils.RxUtil;

public final class PicTextSaveTask implements Runnable {

    public final PicTextActivity activity;

    @Override
    public final void run(){
        RxUtil.create(new PicTextSaveCallback(this));
    }

    public PicTextSaveTask(final PicTextActivity activity){
        this.activity = activity;
    }
}
