package app.photo.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Saves the preview bitmap twice, both as PNG: once to the album and once to a new file under
 * /myWorks.
 */
public final class PreviewImgSaveCallback implements RxUtil.Callback {
    public final PreviewImgRunnable owner;

    public PreviewImgSaveCallback(PreviewImgRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        PreviewImgActivity activity = this.owner.activity;
        Bitmap img = PreviewImgActivity.getPreviewBitmap(activity);
        Bitmap.CompressFormat formatJpeg = Bitmap.CompressFormat.PNG;
        File file = ImageUtils.save2Album(img, formatJpeg);
        String fileName = FileUtil.generateFilePath("/myWorks", ".png");
        ImageUtils.save(PreviewImgActivity.getPreviewBitmap(activity), fileName, formatJpeg);
        // Only the album file path is emitted, and accept does not use it.
        emitter.onNext(file.getPath());
    }

    @Override
    public final void accept(Object parameter) {
        String it = (String) parameter;
        PreviewImgActivity activity = this.owner.activity;
        activity.dismissDialog();
        ToastUtils.showShort(2131821303);
        PreviewImgActivity.onSaveFinished(activity);
    }
}
