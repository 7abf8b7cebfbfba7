/*
 * Renders the sticker view, with whatever stickers it shows, into a bitmap in the background and
 * saves it as a PNG under /myTemporary. On accept it closes the dialog and opens
 * PictureEditActivity with the path as "ImgPath".
 */
package app.photo.activity;

import android.content.Intent;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.databinding.ActivityPicStickerBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class PicStickerSaveCallback implements RxUtil.Callback {

    public final PicStickerSaveTask task;

    @Override
    public final void accept(Object obj){
        String str = (String) obj;

        PicStickerSaveTask saveTask = this.task;

        saveTask.activity.dismissDialog();
        PicStickerActivity picStickerActivity = saveTask.activity;
        Intent intent = new Intent(picStickerActivity.mContext, PictureEditActivity.class);
        intent.putExtra("ImgPath", str);
        picStickerActivity.startActivity(intent);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter){
        // view2Bitmap draws the view's current content, so the file matches what is on screen, at
        // the view's size rather than the source picture's.
        Bitmap stickerViewBitmap = ImageUtils.view2Bitmap(((ActivityPicStickerBinding) this.task.activity
                .mDataBinding).stickerView);

        String filePath = FileUtil.generateFilePath("/myTemporary", ".png");

        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
        ImageUtils.save(stickerViewBitmap, filePath, compressFormat);
        // Only the path reaches accept; the editor reloads the picture from this file.
        observableEmitter.onNext(filePath);
    }

    public PicStickerSaveCallback(final PicStickerSaveTask task){
        this.task = task;
    }
}
