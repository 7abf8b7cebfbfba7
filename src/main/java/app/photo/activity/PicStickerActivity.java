/*
 * Lets the user place stickers over the image named by the "ImgPath" extra. A six-column grid
 * lists twelve sticker drawables. Tapping one decodes it and adds it to stickerView. Saving needs
 * at least one sticker: it hides the sticker help tools and posts DelayedAction with code 16 after
 * 500 ms. The public static callSaveImg shows a dialog and posts PicStickerSaveTask after one
 * second. All clicks are ignored while no image path is set.
 */
package app.photo.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.StickerAdapter;
import flc.ast.databinding.ActivityPicStickerBinding;
import app.model.StickerItem;
import action.DelayedAction;
import imagezoom.DisplayType;

import java.util.ArrayList;
import java.util.List;

public class PicStickerActivity extends BaseAc<ActivityPicStickerBinding> {

    /**
     * Stays empty when the extra is missing. onClickCallback then ignores every click, back
     * included.
     */
    private String imgPath = "";

    //贴纸适配器
    private StickerAdapter stickerAdapter;


    @Override
    public int onCreate() {
        return R.layout.activity_pic_sticker;
    }

    @Override
    public void initData() {
        String path = getIntent().getStringExtra("ImgPath");
        if (path != null && !TextUtils.isEmpty(path)) {
            imgPath = path;
            Glide.with(this).load(path).into(mDataBinding.imageView);
            mDataBinding.imageView.setDisplayType(DisplayType.FIT_TO_SCREEN);
            mDataBinding.imageView.setScaleEnabled(false);//禁止缩放
            // The sticker list is filled only when a path was given, so without an image the grid
            // stays empty.
            setStickerData();
        }
    }

    /**
     * This depends on stickerAdapter, which initView creates. Running it before initView would
     * throw a NullPointerException.
     */
    private void setStickerData() {
        //创建贴纸列表
        List<StickerItem> stickerItems = new ArrayList<>();
        stickerItems.add(new StickerItem(R.drawable.sticker1));
        stickerItems.add(new StickerItem(R.drawable.sticker2));
        stickerItems.add(new StickerItem(R.drawable.sticker3));
        stickerItems.add(new StickerItem(R.drawable.sticker4));
        stickerItems.add(new StickerItem(R.drawable.sticker5));
        stickerItems.add(new StickerItem(R.drawable.sticker6));
        stickerItems.add(new StickerItem(R.drawable.sticker7));
        stickerItems.add(new StickerItem(R.drawable.sticker8));
        stickerItems.add(new StickerItem(R.drawable.sticker9));
        stickerItems.add(new StickerItem(R.drawable.sticker10));
        stickerItems.add(new StickerItem(R.drawable.sticker11));
        stickerItems.add(new StickerItem(R.drawable.sticker12));
        stickerAdapter.setList(stickerItems);
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.saveButton.setOnClickListener(this);

        // Six columns lay the twelve stickers out in two rows.
        mDataBinding.stickerList.setLayoutManager(new GridLayoutManager(mContext, 6));
        stickerAdapter = new StickerAdapter();
        mDataBinding.stickerList.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);

    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Each tap decodes a fresh bitmap from the item's resource id. Tapping the same item again
        // adds another separate sticker.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), stickerAdapter.getItem(position).resId);
        mDataBinding.stickerView.addBitmap(bitmap);
    }

    @Override
    public void onClickCallback(View v) {
        if (!TextUtils.isEmpty(imgPath)) {
            switch (v.getId()) {
                case R.id.ivBack:
                    // Back only finishes the screen when an image path is set, because of the
                    // guard above.
                    finish();
                    break;
                case R.id.ivSave:
                    // With a null or empty sticker map, only a toast is shown. Otherwise the help
                    // tools are switched off before the delayed action with code 16 runs 500 ms
                    // later.
                    if (mDataBinding.stickerView.stickerMap != null && mDataBinding.stickerView.stickerMap.size() > 0) {
                        boolean showFlag = false;
                        mDataBinding.stickerView.setShowHelpToolFlag(showFlag);
                        new Handler().postDelayed(new DelayedAction(this, 16), 500);
                    } else {
                        ToastUtils.showShort(R.string.sticker_empty_tip);
                    }
                    break;

            }
        }
    }

    /**
     * Public static entry point to the private saveImg, for code outside this instance.
     */
    public static void callSaveImg(PicStickerActivity activity) {
        activity.saveImg();
    }

    /**
     * The dialog is shown first, then PicStickerSaveTask is posted to run one second later.
     */
    private void saveImg() {
        showDialog(getString(R.string.saving));
        new Handler().postDelayed(new PicStickerSaveTask(this), 1000);
    }
}
