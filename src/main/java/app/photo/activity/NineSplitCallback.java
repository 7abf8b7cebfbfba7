package app.photo.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import app.callback.MultiCallback;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.ActivityNineBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import piece.NinePiece;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Cuts the crop area out of the activity's image in the background. It then splits the crop into a
 * grid of tiles and writes each tile under /myWorks, copying it to the album.
 */
public final class NineSplitCallback implements RxUtil.Callback {

    public final NineActivity activity;

    @Override
    public final void accept(Object obj){
        Bitmap source = (Bitmap) obj;

        NineActivity nineActivity = this.activity;

        if (source != null) {

            // Rows and columns both come from getNum, so the grid is always square.
            int numColumns = NineActivity.getNum(nineActivity);
            int numRows = NineActivity.getNum(nineActivity);
            ArrayList pieceList = new ArrayList<>(numColumns * numRows);
            int width = source.getWidth();
            int height = source.getHeight();
            // Tile size is the crop divided by getNum. For example, a 901x600 crop split 3x3 gives
            // 300x200 tiles, and its last pixel column is never copied.
            int minWidth = width / numColumns;
            int minHeight = height / numRows;
            int xPos = 0;
            int yPos = 0;

            for (int i2 = 0; i2 < numRows; i2++) {
                for (int j = 0; j < numColumns; j++) {
                    NinePiece nineTile = new NinePiece();
                    nineTile.bitmap = null;
                    // Row-major index: in a 3-column grid, row 1 column 2 gets 1 * 3 + 2 = 5.
                    nineTile.index = (i2 * numColumns) + j;
                    Bitmap s = Bitmap.createBitmap(source, xPos, yPos, minWidth, minHeight);
                    nineTile.bitmap = s;
                    pieceList.add(nineTile);
                    xPos += minWidth;
                }
                xPos = 0;
                yPos += minHeight;
            }
            NineActivity.setPictureSplitList(nineActivity, pieceList);

            for (final NinePiece nineTile2 : (List<NinePiece>) NineActivity.getPictureSplitList(nineActivity)) {
                String rawPath1 = FileUtil.generateFilePath("/myWorks",".png");
                ImageUtils.save(nineTile2.bitmap, rawPath1, Bitmap.CompressFormat.PNG);
                FileP2pUtil.copyPrivateImgToPublic(nineActivity.mContext, rawPath1);
            }
            ToastUtils.showShort(R.string.saveSuccess);
        }

        // Runs whether or not a bitmap arrived, so the dialog always closes and saveButton is
        // re-enabled.
        nineActivity.dismissDialog();
        ((ActivityNineBinding) nineActivity.mDataBinding).saveButton.setEnabled(true);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter){
        NineActivity nineActivity = this.activity;
        RectF rectF = ((ActivityNineBinding) nineActivity.mDataBinding).cropImage.getCropRect();
        Matrix matrix = ((ActivityNineBinding) nineActivity.mDataBinding).imageTouch.getImageViewMatrix();

        // Map the crop rectangle from view coordinates back to bitmap coordinates
        float[] arr = new float[9];
        matrix.getValues(arr);
        MultiCallback inverse = new MultiCallback(arr).invert();

        Matrix m1 = new Matrix();
        m1.setValues(inverse.getValues());
        m1.mapRect(rectF);
        Bitmap image = NineActivity.getImgBitmap(nineActivity);
        // A picture that couldn't be decoded: accept gets no bitmap.
        if (image == null) {
            observableEmitter.onNext(null);
            return;
        }
        // Float edges are truncated to int. The rectangle must lie inside the image, or
        // createBitmap throws IllegalArgumentException.
        Bitmap cutBitmap = Bitmap.createBitmap(image
                , (int) rectF.left
                , (int) rectF.top
                , (int) rectF.width()
                , (int) rectF.height());
        observableEmitter.onNext(cutBitmap);
    }

    public NineSplitCallback(final NineActivity activity){
        this.activity = activity;
    }
}
