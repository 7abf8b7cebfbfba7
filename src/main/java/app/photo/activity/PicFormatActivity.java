/*
 * Re-encodes the image passed as "ImgPath" into a chosen format. Tapping one of the four format
 * icons highlights it and records both the compression format and the file suffix. Tapping convert
 * checks those choices and the decoded bitmap, then schedules PicFormatSaveTask, which reads the
 * bitmap and suffix through the static accessors. The back button has its own listener, so it
 * works even when no image was loaded.
 */
package app.photo.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPicFormatBinding;

import imagezoom.DisplayType;

/**
 * 图片转格式
 */
public class PicFormatActivity extends BaseAc<ActivityPicFormatBinding> {

    private String imgPath = "";
    private Bitmap myBitmap;
    /**
     * File suffix for the converted copy; null until a format icon is tapped.
     */
    private String selKind;
    /**
     * Null means no format has been chosen yet, which convert reports with a hint.
     */
    private Bitmap.CompressFormat format;

    //供回调任务读取图片和所选后缀
    public static Bitmap getMyBitmap(PicFormatActivity activity) {
        return activity.myBitmap;
    }

    public static String getSelKind(PicFormatActivity activity) {
        return activity.selKind;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_format;
    }

    @Override
    public void initData() {
        String path = getIntent().getStringExtra("ImgPath");
        if (path != null && !TextUtils.isEmpty(path)) {
            imgPath = path;
            myBitmap = ImageUtils.getBitmap(path);
            Glide.with(this).load(path).into(mDataBinding.ivImg);
            mDataBinding.ivImg.setDisplayType(DisplayType.FIT_TO_SCREEN);
            mDataBinding.ivImg.setScaleEnabled(false);
        }
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> finish());

        mDataBinding.ivConvert.setOnClickListener(this);
        mDataBinding.ivPng.setOnClickListener(this);
        mDataBinding.ivJpg.setOnClickListener(this);
        mDataBinding.ivJpeg.setOnClickListener(this);
        mDataBinding.ivWebp.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Without an image, every button routed here is ignored.
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivJpeg:
                clearView();
                mDataBinding.ivJpeg.setImageResource(R.mipmap.ic_jpeg_selected);
                // .jpeg and .jpg share the JPEG encoder; only the suffix stored in selKind
                // differs.
                format = Bitmap.CompressFormat.JPEG;
                selKind = ".jpeg";
                break;
            case R.id.ivJpg:
                clearView();
                mDataBinding.ivJpg.setImageResource(R.mipmap.ic_jpg_selected);
                format = Bitmap.CompressFormat.JPEG;
                selKind = ".jpg";
                break;
            case R.id.ivPng:
                clearView();
                mDataBinding.ivPng.setImageResource(R.mipmap.ic_png_selected);
                format = Bitmap.CompressFormat.PNG;
                selKind = ".png";
                break;
            case R.id.ivConvert:
                // Checks run in order: a missing format first, then an image that failed to
                // decode.
                if (format == null) {
                    ToastUtils.showShort(R.string.format_choose_hint);
                } else if (myBitmap != null) {
                    getPicForCon(myBitmap, format);
                } else {
                    ToastUtils.showShort(R.string.empty_pic_hint);
                }
                break;
            case R.id.ivWebp:
                clearView();
                mDataBinding.ivWebp.setImageResource(R.mipmap.ic_webp_selected);
                format = Bitmap.CompressFormat.WEBP;
                selKind = ".webp";
                break;
        }
    }

    private void clearView() {
        // Resets all four icons to their unselected art, so that only the newly chosen one shows
        // as selected.
        mDataBinding.ivPng.setImageResource(R.mipmap.ic_png_default);
        mDataBinding.ivJpg.setImageResource(R.mipmap.ic_jpg_default);
        mDataBinding.ivJpeg.setImageResource(R.mipmap.ic_jpeg_default);
        mDataBinding.ivWebp.setImageResource(R.mipmap.ic_webp_default);
    }

    private void getPicForCon(Bitmap bm, Bitmap.CompressFormat format) {
        showDialog(getString(R.string.picture_brightness));
        // Shows the dialog, then runs the conversion one second later on this thread's looper with
        // the format chosen at click time.
        new Handler().postDelayed(new PicFormatSaveTask(this, bm, format), 1000);
    }
}
