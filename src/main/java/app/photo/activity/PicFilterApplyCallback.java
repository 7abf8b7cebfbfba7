/*
 * Applies the chosen filter to a copy of the activity's image in the background. On accept it
 * stores the result as the filter bitmap and shows it in imageView. The original image is left
 * untouched, so each newly picked filter starts from it again rather than stacking on the last
 * effect.
 */
package app.photo.activity;

import android.graphics.Bitmap;

import com.valtaza.imgedit.fliter.PhotoProcessing;

import flc.ast.databinding.ActivityPicFilterBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class PicFilterApplyCallback implements RxUtil.Callback {

    public final PicFilterActivity activity;
    /**
     * Filter id passed unchanged to PhotoProcessing.applyFilter.
     */
    public final int filterType;

    @Override
    public final void accept(Object obj){
        Bitmap bitmap = (Bitmap) obj;

        PicFilterActivity picFilterActivity = this.activity;

        picFilterActivity.dismissDialog();

        // The dialog is closed before this check, so a null result still clears it; the earlier
        // filter bitmap and view stay as they were.
        if (bitmap == null) {
            return;
        }

        PicFilterActivity.setFilterBitmap(picFilterActivity, bitmap);
        ((ActivityPicFilterBinding) picFilterActivity.mDataBinding).imageView.setImageBitmap(
                PicFilterActivity.getFilterBitmap(picFilterActivity));
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter){
        PicFilterActivity picFilterActivity = this.activity;
        // A picture that couldn't be decoded: accept gets no bitmap.
        if (PicFilterActivity.getImgBitmap(picFilterActivity) == null) {
            observableEmitter.onNext(null);
            return;
        }
        // copy with mutable set to true gives an ARGB_8888 bitmap that applyFilter can write its
        // pixels into.
        Bitmap copy = PicFilterActivity.getImgBitmap(picFilterActivity).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap bm = Bitmap.createBitmap(copy);
        PhotoProcessing.applyFilter(bm, this.filterType);
        observableEmitter.onNext(bm);
    }

    public PicFilterApplyCallback(final PicFilterActivity activity, final int filterType){
        this.activity = activity;
        this.filterType = filterType;
    }
}
