/*
 * Decodes each picked path into a scaled bitmap in the background and appends it to the activity's
 * bitmap list. accept then closes the dialog and posts a DelayedAction to the puzzle view. Posting
 * puts the action on the view's UI-thread queue to run later, not inside accept itself.
 */
package app.photo.activity;

import android.graphics.Bitmap;
import android.view.View;

import action.DelayedAction;

import flc.ast.databinding.ActivityPicPuzzleBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public final class PicPuzzleLoadCallback implements RxUtil.Callback {

    public final PicPuzzleActivity activity;

    @Override
    public final void accept(Object obj){
        // The emitted flag is always TRUE and is not read here.
        Boolean z = (Boolean) obj;

        PicPuzzleActivity picPuzzleActivity = this.activity;
        picPuzzleActivity.dismissDialog();

        ActivityPicPuzzleBinding db= ((ActivityPicPuzzleBinding) picPuzzleActivity.mDataBinding);
        View pv = db.puzzleView;
        Runnable cf = new DelayedAction(this, 15);
        pv.post(cf);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter){
        PicPuzzleActivity activity = this.activity;

        // Decode each picture at most half the screen size
        int reqWidth = DensityUtil.getWith(activity.mContext) / 2;
        int reqHeight = DensityUtil.getHeight(activity.mContext) / 2;

        // Bitmaps are appended in path order, so entry i of the bitmap list matches path i as long
        // as the list starts empty.
        for (String path : (List<String>) PicPuzzleActivity.getListPath(activity)) {

            Bitmap bitmap = PicPuzzleActivity.loadScaledBitmap(activity, path, reqWidth, reqHeight);

            PicPuzzleActivity.getBmpList(activity)
                    .add(bitmap);
        }

        observableEmitter.onNext(Boolean.TRUE);
    }

    public PicPuzzleLoadCallback(final PicPuzzleActivity activity){
        this.activity = activity;
    }
}
