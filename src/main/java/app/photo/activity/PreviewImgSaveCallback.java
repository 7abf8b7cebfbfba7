package app.photo.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Saves the preview bitmap as PNG to a new file under /myWorks and copies that file to the album.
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
        String filePath = FileUtil.generateFilePath("/myWorks", ".png");
        ImageUtils.save(img, filePath, Bitmap.CompressFormat.PNG);
        // The album gets a copy of the works file; accept is told whether it was made.
        emitter.onNext(FileP2pUtil.copyPrivateImgToPublic(activity.mContext, filePath) != null);
    }

    @Override
    public final void accept(Object parameter) {
        Boolean saved = (Boolean) parameter;
        PreviewImgActivity activity = this.owner.activity;
        activity.dismissDialog();
        if (!saved) {
            ToastUtils.showShort(R.string.save_fail);
            return;
        }
        ToastUtils.showShort(R.string.saveSuccess);
        PreviewImgActivity.onSaveFinished(activity);
    }
}
