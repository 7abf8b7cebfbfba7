/*
 * Joins the images named in the "ImgList" extra into one bitmap, either stacked vertically or side
 * by side, depending on the static isShu flag. initData calls doPinTu, which shows a progress
 * dialog and hands the work to PicSplitLoadCallback through RxUtil. The save button shows a second
 * dialog and posts PicSplitSaveTask after one second. Public static accessors expose the stored
 * bitmap, the path list and the two join methods to code outside the instance, so that code can
 * read and change private state.
 */
package app.photo.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPicSplitBinding;

import java.util.ArrayList;
import java.util.List;

import listener.ActivityClickListener;
import stark.common.basic.utils.RxUtil;

public class PicSplitActivity extends BaseAc<ActivityPicSplitBinding> {

    /**
     * Static, so it must be set before this screen starts. It keeps its value across launches
     * until changed, and it picks both the title and the direction passed to doPinTu.
     */
    public static boolean isShu = false;
    private Bitmap OriBitmap;
    /**
     * The empty list is replaced in initView by the "ImgList" extra. That extra is null when the
     * intent does not carry it.
     */
    private List<String> listPath = new ArrayList<>();
    protected boolean isPicTooLarge = false;


    @Override
    public int onCreate() {
        return R.layout.activity_pic_split;
    }

    /**
     * The dialog is shown before the background work is created. The shu argument is handed to the
     * load callback unchanged.
     */
    public void doPinTu(boolean shu) {
        showDialog(getString(R.string.grid_handling));
        RxUtil.create(new PicSplitLoadCallback(this, shu));

    }

    @Override
    public void initData() {
        doPinTu(isShu);
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(new ActivityClickListener(this, 10));
        mDataBinding.saveButton.setOnClickListener(this);
        // This is an unchecked cast from Serializable. A value of another type would fail here
        // with ClassCastException.
        listPath = (List<String>) getIntent().getSerializableExtra("ImgList");
        if (isShu) {
            mDataBinding.titleText.setText(R.string.join_vertical_title);
        } else {
            mDataBinding.titleText.setText(R.string.join_horizontal_title);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.saveButton:
                // Disabling the button stops a second tap from queuing another delayed save.
                // Nothing in this class enables it again.
                mDataBinding.saveButton.setEnabled(false);
                saveImg();
                break;
        }
    }

    private void saveImg() {//保存文件
        showDialog(getString(R.string.saving));
        // The save task runs on the main looper one second after the dialog appears.
        new Handler().postDelayed(new PicSplitSaveTask(this), 1000);
    }

    public static void setOriBitmap(PicSplitActivity picSplitActivity, Bitmap bit) {
        picSplitActivity.OriBitmap = bit;
    }

    public static Bitmap getOriBitmap(PicSplitActivity picSplitActivity) {
        return picSplitActivity.OriBitmap;
    }

    public static List getListPath(PicSplitActivity picSplitActivity) {
        return picSplitActivity.listPath;
    }

    public static Bitmap callHorizontalPintu(PicSplitActivity activity, Bitmap one, Bitmap two) {
        return activity.horizontalPintu(one, two);
    }

    public static Bitmap callPintu(PicSplitActivity activity, Bitmap one, Bitmap two) {
        return activity.pintu(one, two);
    }

    /**
     * imgWidth is the first image's width, capped at 1024. It becomes
     * the width of the result.
     */
    private Bitmap pintu(Bitmap one, Bitmap two) {
        int imgWidth = one.getWidth();
        if (imgWidth > 1024) {
            // This keeps the aspect ratio with integer division. For example, a 2048x1536 first
            // image gives 1536*1024/2048 = 768, so it is scaled to 1024x768.
            int heightPg = one.getHeight() * 1024 / one.getWidth();
            one = ImageUtils.scale(one, 1024, heightPg);
            imgWidth = 1024;
        }

        if (two.getWidth() != imgWidth) {//第二张宽度不同，缩放到相同宽度
            // The second image is scaled to the shared width. For example, with imgWidth 1024 and
            // a 512x300 second image, 300*1024/512 = 600. The result is then 1024 wide and the
            // first image's height plus 600 tall.
            int twoImgHeight = two.getHeight() * imgWidth / two.getWidth();
            Bitmap newImg = Bitmap.createBitmap(imgWidth, one.getHeight() + twoImgHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(newImg);
            Bitmap secImg = ImageUtils.scale(two, imgWidth, twoImgHeight);
            // Where the cap applied, one now refers to the result of scale, so the y offset uses that
            // height.
            canvas.drawBitmap(one, 0, 0, null);
            canvas.drawBitmap(secImg, 0, one.getHeight(), null);
            return newImg;
        } else {
            // When the widths already match, the second image is drawn unscaled directly below the
            // first.
            Bitmap newImg = Bitmap.createBitmap(imgWidth, one.getHeight() + two.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(newImg);
            canvas.drawBitmap(one, 0, 0, null);
            canvas.drawBitmap(two, 0, one.getHeight(), null);
            return newImg;
        }

    }


    /**
     * This mirrors pintu on the other axis. It caps the first image's height at 1024, matches the
     * second image's height to it, and places the second image to the right.
     */
    private Bitmap horizontalPintu(Bitmap one, Bitmap two) {
        int imgHeight = one.getHeight();
        if (imgHeight > 1024) {
            // For example, a 1536x2048 first image gives 1536*1024/2048 = 768, so it is scaled to
            // 768x1024.
            int widthPg = one.getWidth() * 1024 / one.getHeight();
            one = ImageUtils.scale(one, widthPg, 1024);
            imgHeight = 1024;
        }

        if (two.getHeight() != imgHeight) {//第二张高度不同，缩放到相同高度
            // For example, with imgHeight 1024 and a 300x512 second image, 300*1024/512 = 600. The
            // canvas is then the first width plus 600 wide.
            int twoWidth = two.getWidth() * imgHeight / two.getHeight();
            Bitmap newImg = Bitmap.createBitmap(one.getWidth() + twoWidth, imgHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(newImg);
            Bitmap secImg = ImageUtils.scale(two, twoWidth, imgHeight);
            canvas.drawBitmap(one, 0, 0, null);
            canvas.drawBitmap(secImg, one.getWidth(), 0, null);
            return newImg;
        } else {
            Bitmap newImg = Bitmap.createBitmap(one.getWidth() + two.getWidth(), imgHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(newImg);
            canvas.drawBitmap(one, 0, 0, null);
            canvas.drawBitmap(two, one.getWidth(), 0, null);
            return newImg;
        }

    }


}
