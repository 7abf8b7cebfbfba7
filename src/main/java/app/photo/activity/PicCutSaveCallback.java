/*
 * Cuts the crop frame's area out of the activity's original bitmap in the background and saves it
 * as a PNG under /myTemporary. It passes the path to accept, which closes the dialog and opens
 * PictureEditActivity with it as "ImgPath". The crop rectangle is read in view coordinates and
 * mapped back to bitmap pixels, so the cut matches what the frame covers whatever the zoom or pan.
 */
package app.photo.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import app.callback.MultiCallback;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.databinding.ActivityPicCutBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class PicCutSaveCallback implements RxUtil.Callback {

    public final PicCutActivity activity;

    @Override
    public final void accept(Object obj){
        String str = (String) obj;

        PicCutActivity picCutActivity = this.activity;
        picCutActivity.dismissDialog();

        Intent intent = new Intent(picCutActivity.mContext, PictureEditActivity.class);
        intent.putExtra("ImgPath", str);
        picCutActivity.startActivity(intent);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter){
        PicCutActivity picCutActivity = this.activity;

        RectF rectF = ((ActivityPicCutBinding) picCutActivity.mDataBinding).cropImage.getCropRect();
        // This matrix holds the current zoom and pan of the touch image view; its nine values are
        // read in the order Matrix.getValues gives.
        Matrix imageViewMat = ((ActivityPicCutBinding) picCutActivity.mDataBinding).imageTouch.getImageViewMatrix();

        // Map the crop rectangle from view coordinates back to bitmap coordinates
        float[] fArr = new float[9];
        imageViewMat.getValues(fArr);
        MultiCallback inverse = new MultiCallback(fArr).invert();

        Matrix mat = new Matrix();
        mat.setValues(inverse.getValues());
        // mapRect rewrites rectF in place, so from here on it holds bitmap coordinates.
        mat.mapRect(rectF);

        // The int casts truncate each value. For example, a mapped rect from left 10.7 to right
        // 210.2 gives x 10 and width (int) 199.5 = 199.
        Bitmap cutBitmap = Bitmap.createBitmap(PicCutActivity.getImgBitmap(picCutActivity)
                , (int) rectF.left
                , (int) rectF.top
                , (int) rectF.width()
                , (int) rectF.height());

        // The file goes to the temporary folder, because the editor opened in accept works further
        // on it.
        String filePath = FileUtil.generateFilePath("/myTemporary", ".png");

        ImageUtils.save(cutBitmap, filePath, Bitmap.CompressFormat.PNG);

        observableEmitter.onNext(filePath);
    }

    public PicCutSaveCallback(final PicCutActivity activity){
        this.activity = activity;
    }
}
