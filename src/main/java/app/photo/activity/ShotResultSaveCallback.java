package app.photo.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Saves the static resultImg as PNG to the album and to a new /myWorks file; resultImg must be set
 * before this runs.
 */
public final class ShotResultSaveCallback implements RxUtil.Callback {
    public final ShotResultRunnable owner;

    public ShotResultSaveCallback(ShotResultRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        Bitmap formatJpeg = ShotResultActivity.resultImg;
        Bitmap.CompressFormat formatJpeg2 = Bitmap.CompressFormat.PNG;
        File file = ImageUtils.save2Album(formatJpeg, formatJpeg2);
        String fileName = FileUtil.generateFilePath("/myWorks", ".png");
        ImageUtils.save(ShotResultActivity.resultImg, fileName, formatJpeg2);
        // Only the album path is emitted, and accept does not use it.
        emitter.onNext(file.getPath());
    }

    @Override
    public final void accept(Object parameter) {
        String it = (String) parameter;
        ShotResultActivity activity = this.owner.activity;
        activity.dismissDialog();
        ToastUtils.a(2131821303);
        ShotResultActivity.onSaveFinished(activity);
    }
}
