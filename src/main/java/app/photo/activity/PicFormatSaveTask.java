package app.photo.activity;

import android.graphics.Bitmap;

import stark.common.basic.utils.RxUtil;

/**
 * Starts the background save of the converted picture for the given PicFormatActivity when run.
 */
public final class PicFormatSaveTask implements Runnable {

    public final PicFormatActivity activity;
    public final Bitmap bitmap;
    public final Bitmap.CompressFormat format;

    @Override
    public final void run()
    {
        RxUtil.create(new PicFormatSaveCallback(this));
    }

    public PicFormatSaveTask(PicFormatActivity picformatactivity, Bitmap bitmap, Bitmap.CompressFormat format)
    {
        super();
        activity = picformatactivity;
        this.bitmap = bitmap;
        this.format = format;
    }
}
