/*
 * Loads the picked pictures in the background. It rotates each one by the degree
 * ImageUtils.getRotateDegree reads from its file and joins them one by one into a single bitmap:
 * horizontally when mode is false, through callPintu otherwise. accept shows the result and warns
 * when the pictures were too large. It also stores the result, which may be null, as the
 * activity's original bitmap for saving.
 */
package app.photo.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;

import flc.ast.R;
import flc.ast.databinding.ActivityPicSplitBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class PicSplitLoadCallback implements RxUtil.Callback {

    public final PicSplitActivity activity;
    /**
     * false joins with callHorizontalPintu, true with callPintu.
     */
    public final boolean mode;

    @Override
    public final void accept(Object obj){
        Bitmap bitmap = (Bitmap) obj;

        PicSplitActivity picSplitActivity = this.activity;
        picSplitActivity.dismissDialog();

        // isPicTooLarge is written on the background side and read here after the emission.
        if (picSplitActivity.isPicTooLarge) {
            ToastUtils.showShort(R.string.pic_too_large);
        }
        if (bitmap != null) {
            ((ActivityPicSplitBinding) picSplitActivity.mDataBinding).imageView.setImage(ImageSource.bitmap(bitmap));
        }

        // Runs even when bitmap is null, so a failed load replaces the stored original with null
        // and a later save has nothing to write.
        PicSplitActivity.setOriBitmap(picSplitActivity, bitmap);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter){
        PicSplitActivity activity = this.activity;
        // Reset before each load so a too-large warning from an earlier attempt does not show
        // again.
        activity.isPicTooLarge = false;

        Bitmap bitmap = null;
        try {
            // The path list must be non-empty; get(0) on an empty list throws
            // IndexOutOfBoundsException, which the catch does not cover. decodeFile returns null
            // for an unreadable file, and then nothing is joined.
            bitmap = BitmapFactory.decodeFile((String) PicSplitActivity.getListPath(activity)
                    .get(0));
            int degree = ImageUtils.getRotateDegree((String) PicSplitActivity.getListPath(activity)
                    .get(0));
            // Rotation is about the bitmap's centre; a 4000x3000 picture turns about (2000, 1500).
            bitmap = ImageUtils.rotate(bitmap
                    , degree
                    , bitmap.getWidth() / 2
                    , bitmap.getHeight() / 2);
            // Starts at 1 because path 0 already seeded bitmap. Each step joins the running result
            // with the next picture, so pictures A, B, C give join(join(A, B), C).
            for (int i = 1; i < PicSplitActivity.getListPath(activity).size(); i++) {
                Bitmap tmpBmp = BitmapFactory.decodeFile((String) PicSplitActivity.getListPath(activity)
                        .get(i));

                int localDegree = ImageUtils.getRotateDegree(
                        (String) PicSplitActivity.getListPath(activity)
                                .get(i)
                );

                tmpBmp = ImageUtils.rotate(tmpBmp
                        , localDegree
                        , tmpBmp.getWidth() / 2
                        , tmpBmp.getHeight() / 2);

                if (!this.mode) {
                    bitmap = PicSplitActivity.callHorizontalPintu(activity, bitmap, tmpBmp);
                } else {
                    bitmap = PicSplitActivity.callPintu(activity, bitmap, tmpBmp);
                }
            }
        } catch (OutOfMemoryError e) {
            // Flag oversized pictures so the UI can warn the user
            activity.isPicTooLarge = true;
        } catch (NullPointerException e) {
            // A picture that can't be decoded
            bitmap = null;
        }
        // After an OutOfMemoryError, bitmap holds whatever was assigned before the failure, which
        // may be an earlier partial join.
        observableEmitter.onNext(bitmap);
    }

    public PicSplitLoadCallback(final PicSplitActivity activity, final boolean mode){
        this.activity = activity;
        this.mode = mode;
    }
}
