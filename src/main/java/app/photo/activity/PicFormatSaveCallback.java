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
 * Saves getMyBitmap in the chosen format under /myWorks.
 */
public final class PicFormatSaveCallback implements RxUtil.Callback {

    public final PicFormatSaveTask task;

    @Override
    public final void accept(Object obj){
        Boolean saved = (Boolean) obj;
        this.task.activity.dismissDialog();
        ToastUtils.showShort(saved ? R.string.saveSuccess : R.string.save_fail);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter){
        PicFormatSaveTask saveTask = this.task;
        PicFormatActivity activity = saveTask.activity;

        // getSelKind supplies the extension passed to generateFilePath.
        String filePath = FileUtil.generateFilePath("/myWorks", PicFormatActivity.getSelKind(activity));

        // The written image comes from getMyBitmap, in the format of saveTask.
        Bitmap myBitmap = PicFormatActivity.getMyBitmap(activity);
        Bitmap.CompressFormat format = saveTask.format;
        ImageUtils.save(myBitmap, filePath, format);

        ToastUtils.showShort(R.string.savePath);
        // The album gets a copy of the works file: ImageUtils.save2Album asks MediaStore for MIME type
        // image/*, which it refuses. accept is told whether the copy was made.
        observableEmitter.onNext(FileP2pUtil.copyPrivateImgToPublic(activity.mContext, filePath) != null);
    }

    public PicFormatSaveCallback(final PicFormatSaveTask task){
        this.task = task;
    }
}
