/*
 * Runnable that wraps the activity and filtered bitmap in a PicFilterSaveCallback and starts it
 * through RxUtil.create, so running it begins the save.
 */
package app.photo.activity;

import android.graphics.Bitmap;

import stark.common.basic.utils.RxUtil;

public final class PicFilterSaveTask implements Runnable {

    public final PicFilterActivity activity;
    public final Bitmap bitmap;

    @Override
    public final void run(){
        RxUtil.create(new PicFilterSaveCallback(this));
    }

    public PicFilterSaveTask(final PicFilterActivity activity, final Bitmap bitmap){
        this.activity = activity;
        this.bitmap = bitmap;
    }
}
