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
 * Saves the static resultImg as PNG to a new /myWorks file and copies it to the album; resultImg
 * must be set before this runs.
 */
public final class ShotResultSaveCallback implements RxUtil.Callback {
    public final ShotResultRunnable owner;

    public ShotResultSaveCallback(ShotResultRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        String filePath = FileUtil.generateFilePath("/myWorks", ".png");
        ImageUtils.save(ShotResultActivity.resultImg, filePath, Bitmap.CompressFormat.PNG);
        // The album gets a copy of the works file: ImageUtils.save2Album asks MediaStore for MIME type
        // image/*, which it refuses since Android 11. accept is told whether the copy was made.
        emitter.onNext(FileP2pUtil.copyPrivateImgToPublic(this.owner.activity.mContext, filePath) != null);
    }

    @Override
    public final void accept(Object parameter) {
        Boolean saved = (Boolean) parameter;
        ShotResultActivity activity = this.owner.activity;
        activity.dismissDialog();
        if (!saved) {
            ToastUtils.showShort(R.string.save_fail);
            return;
        }
        ToastUtils.showShort(R.string.saveSuccess);
        ShotResultActivity.setSaved(activity);
    }
}
