/*
 * Previews the image named by the "ImgPath" extra and keeps a decoded copy for getPreviewBitmap.
 * The save button shows a dialog and posts PreviewImgRunnable after one second. Through the static
 * onSaveFinished, that runnable's side can mark the image as saved. The isSave flag blocks a
 * second save with a toast, and it lets imageThird reset SelPictureActivity's static state and
 * open it only after a save.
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
import flc.ast.databinding.ActivityPreviewImgBinding;
import listener.ActivityClickListener;
import imagezoom.DisplayType;

/**
 * The ImgPath/myBitmap pair must be set together for getPreviewBitmap to be useful.
 */
public class PreviewImgActivity extends BaseAc<ActivityPreviewImgBinding> {

    private String imgPath = "";
    /**
     * Stays null when no path was given.
     */
    private Bitmap myBitmap;
    /**
     * This flag gates the two buttons: the save sets it through onSaveFinished, and imageThird proceeds
     * only after that.
     */
    private boolean isSave = false;

    @Override
    public int onCreate() {
        return R.layout.activity_preview_img;
    }

    @Override
    public void initData() {
        String path = getIntent().getStringExtra("ImgPath");
        if (path != null && !TextUtils.isEmpty(path)) {
            imgPath = path;
            // myBitmap is kept for getPreviewBitmap, while Glide loads the view separately from the
            // same path.
            myBitmap = ImageUtils.getBitmap(path);
            Glide.with(this).load(imgPath).into(mDataBinding.zoomImage);
            mDataBinding.zoomImage.setDisplayType(DisplayType.FIT_TO_SCREEN);
            mDataBinding.zoomImage.setScaleEnabled(false);//禁止缩放
        }
    }


    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(new ActivityClickListener(this, 13));
        mDataBinding.imageThird.setOnClickListener(this);
        mDataBinding.imageSecond.setOnClickListener(this);
    }


    @Override
    public void onClickCallback(View v) {
        if (!TextUtils.isEmpty(imgPath)) {
            switch (v.getId()) {
                case R.id.imageSecond://保存
                    // Once isSave is true, further save taps only show a toast.
                    if (isSave) {
                        ToastUtils.showShort(R.string.save_img_rep);
                    } else {
                        saveImg();
                    }
                    break;
                case R.id.imageThird:
                    if (!isSave) {
                        ToastUtils.showShort(R.string.save_first_tip);
                    } else {
                        // These static fields of SelPictureActivity are reset before it starts,
                        // because static values would otherwise carry over from earlier use.
                        SelPictureActivity.isMore = false;
                        SelPictureActivity.kind = 0;
                        startActivity(SelPictureActivity.class);
                    }
                    break;
            }
        }
    }


    public static Bitmap getPreviewBitmap(PreviewImgActivity activity) {
        return activity.myBitmap;
    }

    /**
     * The only place in this class that sets isSave. It never goes back to false while this
     * instance lives.
     */
    public static void onSaveFinished(PreviewImgActivity activity) {
        activity.isSave = true;
    }

    private void saveImg() {
        showDialog(getString(R.string.saving));
        // The dialog is shown first, then the runnable runs on the main looper one second later.
        new Handler().postDelayed(new PreviewImgRunnable(this), 1000);
    }
}
