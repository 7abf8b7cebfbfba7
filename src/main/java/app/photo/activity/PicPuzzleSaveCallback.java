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
 * Saves the puzzle view as a PNG under /myWorks and copies it to the album, then enables
 * saveButton again.
 */
public final class PicPuzzleSaveCallback implements RxUtil.Callback {

    public final PicPuzzleSaveTask task;

    @Override
    public final void accept(Object obj){
        PicPuzzleSaveTask puzzleSaveTask = this.task;

        PicPuzzleActivity activity = puzzleSaveTask.activity;
        activity.dismissDialog();

        // saveButton is enabled again once the background write has finished.
        ToastUtils.showShort(R.string.saveSuccess);

        activity.mDataBinding.saveButton.setEnabled(true);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter){
        PicPuzzleActivity activity = this.task.activity;

        String filePath = FileUtil.generateFilePath("/myWorks", ".png");

        Bitmap puzzleBitmap = ImageUtils.view2Bitmap(activity.mDataBinding.puzzleView);
        ImageUtils.save(puzzleBitmap, filePath, Bitmap.CompressFormat.PNG);
        FileP2pUtil.copyPrivateImgToPublic(activity.mContext, filePath);

        // Always TRUE; accept ignores the value.
        observableEmitter.onNext(Boolean.TRUE);
    }

    public PicPuzzleSaveCallback(final PicPuzzleSaveTask task){
        this.task = task;
    }
}
