/*
 * Shows one saved work, using the "ImgPath" and "ImgTitle" extras. It offers delete, download and
 * edit. Edit opens PictureEditActivity with the same path. Download and delete each show a dialog
 * and post a PreviewWorksRunnable after one second: download passes 0 and delete passes 1. The
 * static getImgPath lets other code read the current path.
 */
package app.photo.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPreviewWorksBinding;
import listener.ActivityClickListener;
import imagezoom.DisplayType;

public class PreviewWorksActivity extends BaseAc<ActivityPreviewWorksBinding> {

    /**
     * Starts as null. TextUtils.isEmpty treats null as empty, so clicks are ignored until a path
     * is set.
     */
    private String imgPath;

    @Override
    public int onCreate() {
        return R.layout.activity_preview_works;
    }

    @Override
    public void initData() {
        String path = getIntent().getStringExtra("ImgPath");
        String imgTitle = getIntent().getStringExtra("ImgTitle");
        if (path != null && !TextUtils.isEmpty(path)) {
            // The title is set only when a path is present, and it may be null if "ImgTitle" is
            // absent.
            mDataBinding.titleText.setText(imgTitle);
            imgPath = path;
            Glide.with(this).load(imgPath).into(mDataBinding.imageView);
            mDataBinding.imageView.setDisplayType(DisplayType.FIT_TO_SCREEN);
            mDataBinding.imageView.setScaleEnabled(false);//禁止缩放
        }
    }


    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(new ActivityClickListener(this, 14));

        mDataBinding.deleteButton.setOnClickListener(this);
        mDataBinding.downloadButton.setOnClickListener(this);
        mDataBinding.editButton.setOnClickListener(this);

    }


    @Override
    public void onClickCallback(View v) {
        if (!TextUtils.isEmpty(imgPath)) {
            switch (v.getId()) {
                case R.id.imagePreviewWorksDelete://删除
                    deleteImg();
                    break;
                case R.id.imagePreviewWorksDownload://下载
                    downloadImg();
                    break;
                case R.id.imagePreviewWorksEdit://编辑
                    gotoEdit();
                    break;
            }
        }
    }

    private void gotoEdit() {
        Intent it = new Intent(this, PictureEditActivity.class);
        it.putExtra("ImgPath", imgPath);
        startActivity(it);
    }

    /**
     * Returns null when no path was supplied.
     */
    public static String getImgPath(PreviewWorksActivity activity) {
        return activity.imgPath;
    }


    //下载图片
    private void downloadImg() {
        showDialog((getString(R.string.save_album_ing)));
        // Both actions use the same runnable type. The second argument, 0 here and 1 in deleteImg,
        // is the only difference between them.
        new Handler().postDelayed(new PreviewWorksRunnable(this, 0), 1000);

    }


    //删除图片
    private void deleteImg() {
        showDialog((getString(R.string.delete_ing)));
        // The runnable gets 1, which sets delete apart from download's 0.
        new Handler().postDelayed(new PreviewWorksRunnable(this, 1), 1000);

    }

}
