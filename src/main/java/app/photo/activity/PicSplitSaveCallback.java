/*
 * doBackground looks for the activity's original bitmap, writes and copies it only when one is
 * present, and emits a single boolean. accept uses that boolean to close the dialog, re-enable
 * saveButton and toast success or failure. A missing bitmap, a failed write or a failed album copy
 * all report failure.
 */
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

    /**
     * Supplies the activity whose original bitmap is saved and whose button is re-enabled.
     */
    public final PicSplitSaveTask task;

    @Override
    public final void accept(Object obj){
        Boolean saved = (Boolean) obj;
        PicSplitSaveTask saveTask = this.task;
        saveTask.activity.dismissDialog();
        ((ActivityPicSplitBinding) saveTask.activity.mDataBinding).saveButton.setEnabled(true);
        ToastUtils.showShort(saved ? R.string.saveSuccess : R.string.save_fail);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter){
        PicSplitActivity activity = this.task.activity;

        boolean saved = false;
        // A null original, from no picture or a failed load, skips both writes and leaves saved
        // false.
        if (PicSplitActivity.getOriBitmap(activity) != null) {
            String filePath = FileUtil.generateFilePath("/myWorks", ".png");

            // && short-circuits: the album copy is tried only after save returns true, and a null
            // result from copyPrivateImgToPublic counts as failure.
            saved = ImageUtils.save(PicSplitActivity.getOriBitmap(activity)
                    , filePath
                    , Bitmap.CompressFormat.PNG)
                    && FileP2pUtil.copyPrivateImgToPublic(activity.mContext, filePath) != null;
        }
        // accept closes the dialog and re-enables saveButton either way, and tells whether it saved.
        observableEmitter.onNext(saved);
    }

    public PicSplitSaveCallback(final PicSplitSaveTask task){
        this.task = task;
    }
}
