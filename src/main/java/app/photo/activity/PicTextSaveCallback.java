/*
 * Renders the text layer, with the text placed on it, into a bitmap in the background and saves it
 * as a PNG under /myTemporary. On accept it closes the dialog and opens PictureEditActivity with
 * the path as "ImgPath".
 */
package app.photo.activity;

import android.content.Intent;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.databinding.ActivityPicTextBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class PicTextSaveCallback implements RxUtil.Callback {

    public final PicTextSaveTask task;

    @Override
    public final void accept(Object obj){
        String str = (String) obj;

        PicTextSaveTask saveTask = this.task;

        saveTask.activity.dismissDialog();
        PicTextActivity picTextActivity = saveTask.activity;
        Intent intent = new Intent(picTextActivity.mContext, PictureEditActivity.class);
        intent.putExtra("ImgPath", str);
        picTextActivity.startActivity(intent);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter){
        // view2Bitmap captures what textLayer currently draws, at the view's own size, so the
        // saved picture matches the screen.
        Bitmap textViewBitmap = ImageUtils.view2Bitmap(((ActivityPicTextBinding) this.task.activity
                .mDataBinding).textLayer);

        String filePath = FileUtil.generateFilePath("/myTemporary", ".png");

        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
        ImageUtils.save(textViewBitmap, filePath, compressFormat);
        // Only the path reaches accept; the editor reloads the picture from this file.
        observableEmitter.onNext(filePath);
    }

    public PicTextSaveCallback(final PicTextSaveTask task){
        this.task = task;
    }
}
