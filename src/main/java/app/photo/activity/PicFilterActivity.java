/*
 * Applies one of a fixed list of filters to the image passed as "ImgPath" and saves the outcome.
 * mImgBitmap holds the decoded original. The horizontal list offers twelve entries: entry 0
 * restores the original, and any other position is handed to PicFilterApplyCallback, which reads
 * and writes the bitmaps through the static accessors. Saving prefers mFilterBitmap and falls back
 * to the original when no filter is active.
 */
package app.photo.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.FilterAdapter;
import flc.ast.databinding.ActivityPicFilterBinding;

import imagezoom.DisplayType;

import java.util.ArrayList;
import java.util.List;

import app.model.IndexHolder;

import stark.common.basic.utils.RxUtil;

/**
 * 图片滤镜
 */
public class PicFilterActivity extends BaseAc<ActivityPicFilterBinding> {

    private String imgPath = "";
    private Bitmap mImgBitmap;
    /**
     * Result of the last applied filter, or null when none is active, including after entry 0 is
     * chosen.
     */
    private Bitmap mFilterBitmap;
    private FilterAdapter filterAdapter;

    //供回调任务读写图片
    public static Bitmap getFilterBitmap(PicFilterActivity activity) {
        return activity.mFilterBitmap;
    }

    public static Bitmap getImgBitmap(PicFilterActivity activity) {
        return activity.mImgBitmap;
    }

    public static void setFilterBitmap(PicFilterActivity activity, Bitmap mFilterBitmap) {
        activity.mFilterBitmap = mFilterBitmap;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_filter;
    }

    @Override
    public void initData() {
        String path = getIntent().getStringExtra("ImgPath");
        if (path != null && !TextUtils.isEmpty(path)) {
            imgPath = path;
            mImgBitmap = ImageUtils.getBitmap(path);
            Glide.with(this).load(path).into(mDataBinding.imageView);
            mDataBinding.imageView.setDisplayType(DisplayType.FIT_TO_SCREEN);
            mDataBinding.imageView.setScaleEnabled(false);
            // setFilterData fills filterAdapter, so initView must already have created the adapter
            // by this point.
            setFilterData();
        }
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.rvFilter.setLayoutManager(
            new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new FilterAdapter();
        mDataBinding.rvFilter.setAdapter(filterAdapter);
        // The activity itself receives list taps and routes them to onItemClickCallback.
        filterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Without an image, only back does anything.
        if (TextUtils.isEmpty(imgPath) && view.getId() != R.id.ivBack) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivSave:
                if (mFilterBitmap != null) {
                    saveImg(mFilterBitmap);
                } else {
                    saveImg(mImgBitmap);
                }
                break;
        }
    }

    private void setFilterData() {
        List<IndexHolder> filterBeans = new ArrayList<>();
        // The names array must hold at least twelve entries or indexing throws; the names are
        // read, but only the icon ids go into the list.
        String[] namesArr = getResources().getStringArray(R.array.filtetArray);
        String name = namesArr[0];
        // Order matters: each icon's position in this list is the value later passed to setFilter,
        // and position 0 is the default entry.
        filterBeans.add(new IndexHolder(R.mipmap.ic_default_selected));
        String name1 = namesArr[1];
        filterBeans.add(new IndexHolder(R.mipmap.sh1_bg));
        String name2 = namesArr[2];
        filterBeans.add(new IndexHolder(R.mipmap.sh2_bg));
        String name3 = namesArr[3];
        filterBeans.add(new IndexHolder(R.mipmap.sh3_bg));
        String name4 = namesArr[4];
        filterBeans.add(new IndexHolder(R.mipmap.sh4_bg));
        String name5 = namesArr[5];
        filterBeans.add(new IndexHolder(R.mipmap.sh5_bg));
        String name6 = namesArr[6];
        filterBeans.add(new IndexHolder(R.mipmap.sh6_bg));
        String name7 = namesArr[7];
        filterBeans.add(new IndexHolder(R.mipmap.sh7_bg));
        String name8 = namesArr[8];
        filterBeans.add(new IndexHolder(R.mipmap.sh8_bg));
        String name9 = namesArr[9];
        filterBeans.add(new IndexHolder(R.mipmap.sh9_bg));
        String name10 = namesArr[10];
        filterBeans.add(new IndexHolder(R.mipmap.sh10_bg));
        String name11 = namesArr[11];
        filterBeans.add(new IndexHolder(R.mipmap.sh11_bg));
        filterAdapter.setList(filterBeans);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,int position) {
        if (position == 0) {
            // Default entry reloads the original file instead of running a filter, and saving then
            // saves the original.
            Glide.with(this).load(imgPath).into(mDataBinding.imageView);
            mFilterBitmap = null;
        } else {
            // The raw list position is passed through as the filter choice, so positions 1 to 11
            // match the eleven filter icons in the order they were added.
            setFilter(position);
        }
    }

    private void setFilter(int value) {
        // Shows the dialog first, then hands the filter work for value to PicFilterApplyCallback
        // via RxUtil.
        showDialog(getString(R.string.picture_brand_component));
        RxUtil.create(new PicFilterApplyCallback(this, value));
    }

    private void saveImg(Bitmap bitmap) {
        showDialog(getString(R.string.picture_brightness));
        // Runs PicFilterSaveTask one second later on this thread's looper, with whichever bitmap
        // onClickCallback picked.
        new Handler().postDelayed(new PicFilterSaveTask(this, bitmap), 1000);
    }
}
