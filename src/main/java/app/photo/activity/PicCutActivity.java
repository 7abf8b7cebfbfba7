/*
 * Shows the image passed as "ImgPath" in a touch view and, on save, hands the work to
 * PicCutSaveCallback through RxUtil. The callback reads the decoded bitmap back through
 * getImgBitmap. Further setup after showing the image is queued as a DelayedAction on the view.
 */
package app.photo.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import action.DelayedAction;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPicCutBinding;

import imagezoom.DisplayType;

import stark.common.basic.utils.RxUtil;

/**
 * 图片裁剪
 */
public class PicCutActivity extends BaseAc<ActivityPicCutBinding> {

    private String imgPath = "";
    private Bitmap mImgBitmap;

    //供回调任务读取原图
    public static Bitmap getImgBitmap(PicCutActivity activity) {
        // Null when no path was passed or the file could not be decoded.
        return activity.mImgBitmap;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_cut;
    }

    @Override
    public void initData() {
        setImg();
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Both buttons are routed here by view id; any other id is ignored.
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivSave:
                saveImg();
                break;
        }
    }

    private void setImg() {
        String path = getIntent().getStringExtra("ImgPath");
        if (path != null && !TextUtils.isEmpty(path)) {
            imgPath = path;
            mImgBitmap = ImageUtils.getBitmap(path);
            mDataBinding.imageTouch.setImageBitmap(mImgBitmap);
            mDataBinding.imageTouch.setDisplayType(DisplayType.FIT_TO_SCREEN);
            mDataBinding.imageTouch.setScaleEnabled(false);
            // Posted to the view rather than run directly, so it runs later on the UI thread,
            // after the current setup code has returned.
            mDataBinding.imageTouch.post(new DelayedAction(this, 14));
        }
    }

    private void saveImg() {
        // A picture that couldn't be decoded has nothing to crop.
        if (mImgBitmap == null) {
            ToastUtils.showShort(R.string.empty_pic_hint);
            return;
        }
        showDialog(getString(R.string.picture_brand_component));
        RxUtil.create(new PicCutSaveCallback(this));
    }
}
