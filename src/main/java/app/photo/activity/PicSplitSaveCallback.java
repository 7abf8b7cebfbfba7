package app.photo.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.ActivityPicSplitBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Writes the joined original bitmap as a PNG under /myWorks and copies it to the album, then
 * re-enables saveButton.
 */
public final class PicSplitSaveCallback implements RxUtil.Callback {

    public final PicSplitSaveTask task;

    @Override
    public final void accept(Object obj){
        Boolean z = (Boolean) obj;
        PicSplitSaveTask saveTask = this.task;
        saveTask.activity.dismissDialog();
        ((ActivityPicSplitBinding) saveTask.activity.mDataBinding).saveButton.setEnabled(true);
        ToastUtils.showShort(R.string.saveSuccess);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter){
        PicSplitActivity activity = this.task.activity;

        // With no original bitmap, nothing is written.
        if (PicSplitActivity.getOriBitmap(activity) != null) {
            String filePath = FileUtil.generateFilePath("/myWorks", ".png");

            ImageUtils.save(PicSplitActivity.getOriBitmap(activity)
                    , filePath
                    , Bitmap.CompressFormat.PNG);
            FileP2pUtil.copyPrivateImgToPublic(activity.mContext, filePath);
        }
        // TRUE is emitted either way, so accept still closes the dialog, re-enables saveButton and
        // shows saveSuccess.
        observableEmitter.onNext(Boolean.TRUE);
    }

    public PicSplitSaveCallback(final PicSplitSaveTask task){
        this.task = task;
    }
}
