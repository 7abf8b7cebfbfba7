/*
 * Runnable whose run starts a PicStickerSaveCallback through RxUtil.create, which renders and
 * saves this activity's sticker view.
 */
package app.photo.activity;

import stark.common.basic.utils.RxUtil;

public final class PicStickerSaveTask implements Runnable {

    public final PicStickerActivity activity;

    @Override
    public final void run(){
        RxUtil.create(new PicStickerSaveCallback(this));
    }

    public PicStickerSaveTask(final PicStickerActivity activity){
        this.activity = activity;
    }
}
