/*
 * Writes the adjusted bitmap held by a PicAdjustSaveTask to a new PNG under /myTemporary in the
 * background. accept then closes the dialog and opens PictureEditActivity, passing that file's
 * path as the "ImgPath" extra.
 */
package app.photo.activity;

import android.content.Intent;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class PicAdjustSaveCallback implements RxUtil.Callback {

    /**
     * Supplies the bitmap to write and the activity that owns the dialog and starts the editor.
     */
    public final PicAdjustSaveTask task;

    @Override
    public final void accept(Object obj){
        String str = (String) obj;

        PicAdjustSaveTask saveTask = this.task;

        saveTask.activity.dismissDialog();
        PicAdjustActivity picAdjustActivity = saveTask.activity;
        Intent intent = new Intent(picAdjustActivity.mContext, PictureEditActivity.class);
        intent.putExtra("ImgPath", str);
        picAdjustActivity.startActivity(intent);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter){
        String filePath = FileUtil.generateFilePath("/myTemporary", ".png");
        Bitmap bitmap = this.task.bitmap;
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
        ImageUtils.save(bitmap, filePath, compressFormat);
        // Only the path is handed to accept, so the editor loads the picture back from the file
        // rather than from memory.
        observableEmitter.onNext(filePath);
    }

    public PicAdjustSaveCallback(final PicAdjustSaveTask task){
        this.task = task;
    }
}
