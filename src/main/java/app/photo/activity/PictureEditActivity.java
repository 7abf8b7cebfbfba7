/*
 * The editing hub for one image path. It loads the image from the "ImgPath" extra both on creation
 * and in onNewIntent, so a repeat launch with a new path refreshes the view. Each tool button
 * opens its own screen with the same path attached. When this screen is destroyed it deletes
 * everything in the myTemporary folder.
 */
package app.photo.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPictureEditBinding;
import listener.ActivityClickListener;
import imagezoom.DisplayType;

public class PictureEditActivity extends BaseAc<ActivityPictureEditBinding> {

    /**
     * Stays empty until a non-empty path arrives. While empty, no tool screen can be opened.
     */
    private String imgPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_picture_edit;
    }

    @Override
    public void initData() {
        loadImage(getIntent().getStringExtra("ImgPath"));
    }

    /**
     * A null or empty path changes nothing, so after onNewIntent with no path the previous image
     * and imgPath remain.
     */
    private void loadImage(String path) {
        if (path != null && !TextUtils.isEmpty(path)) {
            imgPath = path;
            Glide.with(this).load(imgPath).into(mDataBinding.imageView);
            mDataBinding.imageView.setDisplayType(DisplayType.FIT_TO_SCREEN);
            mDataBinding.imageView.setScaleEnabled(false);//禁止缩放
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The path is read from the new intent directly. setIntent is not called, so getIntent()
        // still returns the first intent.
        loadImage(intent.getStringExtra("ImgPath"));
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(new ActivityClickListener(this, 11));
        mDataBinding.textButton.setOnClickListener(this);
        mDataBinding.adjustButton.setOnClickListener(this);
        mDataBinding.cutButton.setOnClickListener(this);
        mDataBinding.stickerButton.setOnClickListener(this);
        mDataBinding.filterButton.setOnClickListener(this);
        mDataBinding.saveButton.setOnClickListener(this);
        mDataBinding.extraButton.setOnClickListener(this);
    }


    @Override
    public void onClickCallback(View v) {
        // The ids checked below are compared with the clicked view's id. A case that matches no
        // clicked view does nothing.
        if (!TextUtils.isEmpty(imgPath)) {
            switch (v.getId()) {
                case R.id.editText://加文字
                    gotoActivity(PicTextActivity.class);
                    break;
                case R.id.editAdjust://调整
                    gotoActivity(PicAdjustActivity.class);
                    break;
                case R.id.editCut://裁剪
                    gotoActivity(PicCutActivity.class);
                    break;
                case R.id.editSticker://贴纸
                    gotoActivity(PicStickerActivity.class);
                    break;
                case R.id.editFilter://滤镜
                    gotoActivity(PicFilterActivity.class);
                    break;
                case R.id.editSave://保存
                    gotoActivity(PreviewImgActivity.class);
                    break;
            }
        }
    }

    /**
     * Every screen opened from here receives the current imgPath under "ImgPath".
     */
    private void gotoActivity(Class clazz) {
        Intent it = new Intent(this, clazz);
        it.putExtra("ImgPath", imgPath);
        startActivity(it);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs on every destroy of this screen, after super.onDestroy, on the myTemporary
        // path under PathUtils.getFilesPathExternalFirst().
        FileUtils.deleteAllInDir(FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + "/myTemporary"));

    }
}
