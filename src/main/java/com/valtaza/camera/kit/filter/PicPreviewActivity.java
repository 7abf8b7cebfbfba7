package com.valtaza.camera.kit.filter;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.otaliastudios.cameraview.PictureResult;
import com.valtaza.camera.kit.databinding.ActivityCkPicPreviewBinding;

import app.callback.MultiCallback;
import flc.ast.R;
import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;

/**
 * Shows the picture CameraActivity took, with the watermark drawn at the rates it was shown at,
 * and saves it under /myWorks and to the album.
 */
public class PicPreviewActivity extends BaseNoModelActivity<ActivityCkPicPreviewBinding> {

    // handed over by the camera before this screen starts; no watermark when null
    public static Bitmap watermarkBitmap;
    public static float watermarkLeftRate;
    public static float watermarkTopRate;
    public static PictureResult sPicResult;

    // the shown picture, watermark included
    public Bitmap mRetBitmap;

    @Override
    protected int onCreate() {
        return R.layout.activity_ck_pic_preview;
    }

    @Override
    protected void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        if (sPicResult != null) {
            sPicResult.toBitmap(DensityUtil.getWith(mContext), DensityUtil.getHeight(mContext), new MultiCallback(this, 0));
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.ivBack) {
            finish();
        } else if (mRetBitmap != null) {
            String path = FileUtil.generateFilePath("/myWorks", ".png");
            ImageUtils.save(mRetBitmap, path, Bitmap.CompressFormat.PNG);
            FileP2pUtil.copyPrivateImgToPublic(mContext, path);
            ToastUtils.showShort(R.string.ck_saved);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sPicResult = null;
        watermarkBitmap = null;
    }
}
