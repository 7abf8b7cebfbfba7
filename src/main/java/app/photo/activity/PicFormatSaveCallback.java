package app.photo.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Saves getMyBitmap in the chosen format under /myWorks.
 */
public final class PicFormatSaveCallback implements RxUtil.Callback {

    public final PicFormatSaveTask task;

    @Override
    public final void accept(Object obj){
        String str = (String) obj;
        this.task.activity.dismissDialog();
        ToastUtils.showShort(R.string.saveSuccess);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter){
        PicFormatSaveTask saveTask = this.task;
        // The path of this file, not filePath, is what gets emitted; accept ignores the value
        // anyway.
        File file = ImageUtils.save2Album(saveTask.bitmap, saveTask.format);
        PicFormatActivity activity = saveTask.activity;

        // getSelKind supplies the extension passed to generateFilePath.
        String filePath = FileUtil.generateFilePath("/myWorks", PicFormatActivity.getSelKind(activity));

        // The written image comes from getMyBitmap, while saveTask.bitmap only goes to ImageUtils.save2Album.
        Bitmap myBitmap = PicFormatActivity.getMyBitmap(activity);
        Bitmap.CompressFormat format = saveTask.format;
        ImageUtils.save(myBitmap, filePath, format);

        ToastUtils.showShort(R.string.savePath);
        observableEmitter.onNext(file.getPath());
    }

    public PicFormatSaveCallback(final PicFormatSaveTask task){
        this.task = task;
    }
}
