package app.photo.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.ActivityPicPuzzleBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Saves the puzzle view as a PNG under /myWorks, then enables saveButton again.
 */
public final class PicPuzzleSaveCallback implements RxUtil.Callback {

    public final PicPuzzleSaveTask task;

    @Override
    public final void accept(Object obj){
        Boolean z = (Boolean) obj;

        PicPuzzleSaveTask puzzleSaveTask = this.task;

        PicPuzzleActivity activity = puzzleSaveTask.activity;
        activity.dismissDialog();

        // saveButton is enabled again once the background write has finished.
        ToastUtils.showShort(R.string.saveSuccess);

        ((ActivityPicPuzzleBinding) activity.mDataBinding).saveButton.setEnabled(true);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter){
        PicPuzzleActivity activity = this.task.activity;

        Bitmap puzzleBitmap1 = ImageUtils.view2Bitmap(((ActivityPicPuzzleBinding) activity.mDataBinding).puzzleView);
        ImageUtils.save2Album(puzzleBitmap1, Bitmap.CompressFormat.PNG);

        String filePath = FileUtil.generateFilePath("/myWorks", ".png");

        // puzzleView goes to view2Bitmap a second time, and only this second result is written to
        // filePath.
        Bitmap puzzleBitmap2 = ImageUtils.view2Bitmap(((ActivityPicPuzzleBinding) activity.mDataBinding).puzzleView);
        ImageUtils.save(puzzleBitmap2, filePath, Bitmap.CompressFormat.PNG);

        // Always TRUE; accept ignores the value.
        observableEmitter.onNext(Boolean.TRUE);
    }

    public PicPuzzleSaveCallback(final PicPuzzleSaveTask task){
        this.task = task;
    }
}
