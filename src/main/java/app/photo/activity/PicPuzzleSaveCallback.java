package app.photo.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.W_2;
import com.blankj.utilcode.util.j_2;

import flc.ast.R;
import flc.ast.databinding.ActivityPicPuzzleBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Saves the puzzle view as a PNG under /myWorks, then makes saveButton clickable again.
 */
public final class PicPuzzleSaveCallback implements RxUtil.Callback {

    public final PicPuzzleSaveTask task;

    @Override
    public final void accept(Object obj){
        Boolean z = (Boolean) obj;

        PicPuzzleSaveTask puzzleSaveTask = this.task;

        PicPuzzleActivity activity = puzzleSaveTask.activity;
        activity.dismissDialog();

        // saveButton becomes clickable again once the background write has finished.
        W_2.a(R.string.saveSuccess);

        ((ActivityPicPuzzleBinding) activity.mDataBinding).saveButton.setClickable(true);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter){
        PicPuzzleActivity activity = this.task.activity;

        Bitmap puzzleBitmap1 = j_2.a0(((ActivityPicPuzzleBinding) activity.mDataBinding).puzzleView);
        j_2.T(puzzleBitmap1, Bitmap.CompressFormat.PNG);

        String filePath = FileUtil.generateFilePath("/myWorks", ".png");

        // puzzleView goes to j_2.a0 a second time, and only this second result is written to
        // filePath.
        Bitmap puzzleBitmap2 = j_2.a0(((ActivityPicPuzzleBinding) activity.mDataBinding).puzzleView);
        j_2.R(puzzleBitmap2, filePath, Bitmap.CompressFormat.PNG);

        // Always TRUE; accept ignores the value.
        observableEmitter.onNext(Boolean.TRUE);
    }

    public PicPuzzleSaveCallback(final PicPuzzleSaveTask task){
        this.task = task;
    }
}
