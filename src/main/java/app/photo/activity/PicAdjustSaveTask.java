/*
 * Runnable that wraps the activity and adjusted bitmap in a PicAdjustSaveCallback and starts it
 * through RxUtil.create, so running it begins the save.
 */
package app.photo.activity;

import android.graphics.Bitmap;

import stark.common.basic.utils.RxUtil;

public final class PicAdjustSaveTask implements Runnable {

    public final PicAdjustActivity activity;
    public final Bitmap bitmap;

    @Override
    public final void run(){
        RxUtil.create(new PicAdjustSaveCallback(this));
    }

    public PicAdjustSaveTask(final PicAdjustActivity activity, final Bitmap bitmap){
        this.activity = activity;
        this.bitmap = bitmap;
    }
}
