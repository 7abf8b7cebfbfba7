/*
 * Shows one wallpaper whose path comes from the ImgPath intent extra, with like, preview and
 * download actions. Likes are kept as a list of StringHolder values read through SPUtil.
 * isLikeRecord scans that list on load. A tap flips the icon at once, while AddLikeTask or
 * RemoveLikeTask update storage half a second later. The screen has three nested views, detail,
 * preview list and single preview, tracked by isPreview and isPreviewIng, and back leaves them one
 * level at a time. Downloading first asks for image access through StkPermissionHelper, and
 * getCallback exposes mCallback to the helper classes.
 */
package app.photo.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.valtaza.downloader.Downloader;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityWallLookBinding;

import java.util.List;

import listener.ActivityClickListener;
import app.model.StringHolder;

import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * 壁纸大图
 */
public class WallLookActivity extends BaseAc<ActivityWallLookBinding> {

    /**
     * Stays empty until initData accepts a non-empty extra; while it is empty, onClickCallback
     * ignores every click.
     */
    private String imgPath = "";

    private boolean isPreview = false;
    /**
     * True only while the single full preview is visible over the hidden preview list.
     */
    private boolean isPreviewIng = false;

    /**
     * Set through setDownloaded; once true, the download button only shows a toast.
     */
    private boolean isDownload = false;

    private boolean isLike = false;

    // Accessors used by the helper classes of this activity
    public static String getImgPath(WallLookActivity activity) {
        return activity.imgPath;
    }

    public static boolean getPreview(WallLookActivity activity) {
        return activity.isPreview;
    }

    public static boolean getPreviewIng(WallLookActivity activity) {
        return activity.isPreviewIng;
    }

    public static Downloader.ICallback getCallback(WallLookActivity activity) {
        return activity.mCallback;
    }

    public static void setDownloaded(WallLookActivity activity) {
        activity.isDownload = true;
    }

    public static void clearPreview(WallLookActivity activity) {
        activity.isPreview = false;
    }

    public static void clearPreviewIng(WallLookActivity activity) {
        activity.isPreviewIng = false;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_wall_look;
    }

    @Override
    public void initView() {
        //返回
        mDataBinding.backButton.setOnClickListener(new ActivityClickListener(this, 18));
        mDataBinding.llWallLike.setOnClickListener(this);
        mDataBinding.imageFirst.setOnClickListener(this);
        mDataBinding.tvDn.setOnClickListener(this);
        mDataBinding.imagePreviewRight.setOnClickListener(this);
        mDataBinding.imagePreviewLeft.setOnClickListener(this);
        mDataBinding.imagePreviewBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        String path = getIntent().getStringExtra("ImgPath");
        if (path != null && !TextUtils.isEmpty(path)) {
            imgPath = path;
            Glide.with(this).load(path).into(mDataBinding.imageWall);

            isLikeRecord();
        }

    }

    private void isLikeRecord() {
        isLike = false;
        mDataBinding.imageLike.setImageResource(R.drawable.tl_xqy_01);

        // The anonymous TypeToken keeps the StringHolder element type for deserializing. A null or
        // empty stored list leaves the unliked state set above.
        List<StringHolder> list = (List<StringHolder>) SPUtil.getObject(mContext ,new TypeToken<List<StringHolder>>() {}.getType());
        if (list != null && list.size() > 0) {
            // The loop does not stop at the first match; duplicate entries for the path give the
            // same result.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).value.equals(imgPath)) {
                    isLike = true;
                    mDataBinding.imageLike.setImageResource(R.drawable.tl_xqy_02);
                }
            }
        }
    }

    private void addLikeRecord(){
        showDialog(getString(R.string.handle_ing));
        // isLike and the icon were already switched in onClickCallback; AddLikeTask updates the
        // stored list after 500 ms while the dialog shows.
        new Handler().postDelayed(new AddLikeTask(this), 500);
    }

    private void delLikeRecord() {
        showDialog(getString(R.string.delete_ing));

        // As with adding, the icon has already changed; RemoveLikeTask updates storage after 500
        // ms.
        new Handler().postDelayed(new RemoveLikeTask(this), 500);
    }

    /**
     * resId is a drawable resource id. It replaces the preview list with one full preview image.
     */
    private void previewImg(int resId){
        // Setting this makes the next back press return to the preview list instead of the detail
        // view.
        isPreviewIng = true;
        mDataBinding.llPreview.setVisibility(View.GONE);
        mDataBinding.imagePreview.setVisibility(View.VISIBLE);
        mDataBinding.imagePreview.setImageResource(resId);
    }

    private void downImg(){
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.permission_desc))
                .callback(new DownloadPermissionCallback(this)).request();
    }

    /**
     * Built once with the activity; getCallback returns this same instance to the helper classes.
     */
    private final Downloader.ICallback mCallback = new DownloadCallback(this);

    @Override
    public void onBackPressed() {
        // Back unwinds one level per press. After image_first and then imagePreviewLeft, it takes
        // two presses to reach the detail view again and a third to close.
        if (isPreviewIng) {
            isPreviewIng = false;
            mDataBinding.imagePreview.setVisibility(View.GONE);
            mDataBinding.llPreview.setVisibility(View.VISIBLE);
        } else if (isPreview) {
            isPreview = false;
            mDataBinding.llPreview.setVisibility(View.GONE);
            mDataBinding.llDetail.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }

        switch (view.getId()) {
            case R.id.image_first:
                isPreview = true;
                mDataBinding.llDetail.setVisibility(View.GONE);
                mDataBinding.llPreview.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_wall_like:
                // The state and icon switch before the stored list changes, so a second tap during
                // the delay queues the opposite task.
                if (isLike) {
                    isLike = false;
                    mDataBinding.imageLike.setImageResource(R.drawable.tl_xqy_01);
                    delLikeRecord();
                } else {
                    isLike = true;
                    mDataBinding.imageLike.setImageResource(R.drawable.tl_xqy_02);
                    addLikeRecord();
                }
                break;
            case R.id.imagePreviewLeft:
                previewImg(R.drawable.tl_check_xqy_01);
                break;
            case R.id.imagePreviewRight:
                previewImg(R.drawable.tl_check_xqy_02);
                break;
            case R.id.imagePreviewBack:
                isPreview = false;
                mDataBinding.llDetail.setVisibility(View.VISIBLE);
                mDataBinding.llPreview.setVisibility(View.GONE);
                break;
            case R.id.tvDn:
                // isDownload becomes true only through setDownloaded, so a started download can
                // still be requested again until that happens.
                if (isDownload) {
                    ToastUtils.showShort(R.string.save);
                } else {
                    downImg();
                }
                break;
        }
    }
}
