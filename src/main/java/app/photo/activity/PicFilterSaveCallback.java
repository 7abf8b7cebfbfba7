/*
 * Writes the filtered bitmap held by a PicFilterSaveTask to a new PNG under /myTemporary in the
 * background. accept then closes the dialog and opens PictureEditActivity with the file path as
 * "ImgPath".
 */
package app.photo.activity;

import android.content.Intent;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class PicFilterSaveCallback implements RxUtil.Callback {

    /**
     * Supplies the bitmap to write and the activity that owns the dialog and starts the editor.
     */
    public final PicFilterSaveTask task;

    @Override
    public final void accept(Object obj){
        String str = (String) obj;

        PicFilterSaveTask saveTask = this.task;

        saveTask.activity.dismissDialog();
        PicFilterActivity picFilterActivity = saveTask.activity;
        Intent intent = new Intent(picFilterActivity.mContext, PictureEditActivity.class);
        intent.putExtra("ImgPath", str);
        picFilterActivity.startActivity(intent);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter){
        String filePath = FileUtil.generateFilePath("/myTemporary", ".png");
        Bitmap bitmap = this.task.bitmap;
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
        ImageUtils.save(bitmap, filePath, compressFormat);
        // Only the path crosses to accept; the editor reads the filtered picture back from the
        // file.
        observableEmitter.onNext(filePath);
    }

    public PicFilterSaveCallback(final PicFilterSaveTask task){
        this.task = task;
    }
}
