/*
 * Compresses one picture per pass of the activity's batch. doBackground re-encodes the picture at
 * index comNum as JPEG at the chosen rate and saves it under /myTemporary. It then fills in that
 * row's target path, name and size. accept advances comNum and either starts the next pass or,
 * after the last picture, clears the busy flag, closes the dialog and shows the updated list.
 * comNum is read in the background step and changed only in accept, so each pass works on one
 * index.
 */
package app.photo.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.ByteArrayOutputStream;

import app.model.CompressInfo;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.RxUtil;

public final class CompressImageCallback implements RxUtil.Callback {

    public final CompressActivity activity;

    @Override
    public final void doBackground(ObservableEmitter observableemitter)
    {
        Bitmap compressed = null;
        // Marks a batch as running; accept clears the flag after the last picture.
        CompressActivity.setIsCom(activity,true);
        Bitmap bitmap = ImageUtils.getBitmap((String)CompressActivity.getListPath(activity).get(CompressActivity.getComNum(activity)));
        int i = CompressActivity.getRate(activity);
        byte[] bytes;
        if(bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0){
            bytes = null;
        } else {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The rate is the JPEG quality passed to Bitmap.compress. The bytes are decoded back
            // so the saved file keeps that loss, whatever format it is saved in.
            bitmap.compress(Bitmap.CompressFormat.JPEG, i, stream);
            bytes = stream.toByteArray();
        }
        // With no bytes, compressed stays null and the row keeps its picture.
        if(bytes != null && bytes.length != 0)
            compressed = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

        String path = FileUtil.generateFilePath("/myTemporary", CompressActivity.getSelFormat(activity));
        if(compressed == null){
            // A path is still emitted so that accept moves on to the next picture; nothing is
            // written to it.
            observableemitter.onNext(path);
            return;
        }
        ImageUtils.save(compressed, path, CompressActivity.getFormat(activity));
        ((CompressInfo)CompressActivity.getListCom(activity).get(CompressActivity.getComNum(activity))).targetPath = path;
        ((CompressInfo)CompressActivity.getListCom(activity).get(CompressActivity.getComNum(activity))).targetName = FileUtils.getFileName(path);

        CompressActivity.setResolutionScale(activity,ProgressConvertUtil.progress2value(CompressActivity.getRate(activity), 0.1F, 1.0F, 90));

        // Scaled size, rounded up to even numbers
        float w = ImageUtils.getBitmap(path).getWidth();
        int width = (int)(w * CompressActivity.getResolutionScale(activity));
        // The cast truncates before the parity check: 1001 px at scale 1.0 stays 1001, which is
        // odd, so it becomes 1002.
        if(width % 2!=0){
            width = width + 1;
        }
        w = ImageUtils.getBitmap(path).getHeight();
        int height = (int)(w * CompressActivity.getResolutionScale(activity));
        if(height % 2!=0){
            height = height+1;
        }
        ((CompressInfo)CompressActivity.getListCom(activity).get(CompressActivity.getComNum(activity))).targetSize = width+"*"+height;
        // accept ignores the value; the emit only ends this pass.
        observableemitter.onNext(path);
    }

    @Override
    public final void accept(Object obj)  {
        CompressActivity.setComNum(activity,CompressActivity.getComNum(activity)+1);
        // comNum equal to allNum means every picture in the batch has been handled.
        if(CompressActivity.getComNum(activity) == CompressActivity.getAllNum(activity)){
            CompressActivity.setIsCom(activity,false);

            activity.dismissDialog();
            CompressActivity.getCompressAdapter(activity).setList(CompressActivity.getListCom(activity));
            CompressActivity.getCompressAdapter(activity).notifyDataSetChanged();
        }else{
            CompressActivity.startPicCompress(activity);
        }
    }

    public CompressImageCallback(CompressActivity compressactivity)
    {
        super();
        activity = compressactivity;
    }
}
