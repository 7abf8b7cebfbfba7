/*
 * Lets the user tune the brightness, saturation and contrast of one image file and save the
 * result. initData decodes the file passed as "ImgPath" into myBitmap, which stays untouched as
 * the source. initView resets the three values and seek bars, then attaches one
 * PicAdjustSeekListener per bar. Those listeners go through the static helpers to convert progress
 * to a value, store it and call updateImageViewBitmap, which rebuilds mRetBitmap from myBitmap
 * using all three values at once. Saving prefers mRetBitmap and falls back to myBitmap when
 * nothing has been tuned yet.
 */
package app.photo.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import colortune.ColorTuneUtil;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.valtaza.imgedit.model.ColorTuneRange;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPicAdjustBinding;

import imagezoom.DisplayType;

/**
 * 图片调整
 */
public class PicAdjustActivity extends BaseAc<ActivityPicAdjustBinding> {

    private String imgPath = "";
    /**
     * Latest tuned copy of the image; null until the first successful adjustment, and set back to
     * null by initSb.
     */
    private Bitmap mRetBitmap;
    private Bitmap myBitmap;
    /**
     * 1 for brightness and saturation and 0 for contrast are the starting values that initSb
     * restores.
     */
    private float myBrightness = 1;//亮度（可调）
    private float mySaturation = 1;//饱和度（可调）
    private float myContrast = 0;//对比度（可调）

    @Override
    public int onCreate() {
        return R.layout.activity_pic_adjust;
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
        mDataBinding.tvBrightness.setOnClickListener(this);
        mDataBinding.tvContrast.setOnClickListener(this);
        mDataBinding.tvSaturation.setOnClickListener(this);

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);

        // initSb runs before adjustImg attaches the listeners, so its setProgress calls reach no
        // listener and do not re-tune the image.
        initSb();
        adjustImg();
    }

    /**
     * 变更图片
     */
    private void adjustImg() {
        // Each bar gets a different index: 0 for brightness, 1 for saturation, 2 for contrast.
        mDataBinding.brightnessSeekBar.setOnSeekBarChangeListener(new PicAdjustSeekListener(this, 0));
        mDataBinding.saturationSeekBar.setOnSeekBarChangeListener(new PicAdjustSeekListener(this, 1));
        mDataBinding.contrastSeekBar.setOnSeekBarChangeListener(new PicAdjustSeekListener(this, 2));
    }

    //供拖动监听读写调整值
    public static float getSeekBarRealValue(PicAdjustActivity activity, SeekBar seekBar, int progress, ColorTuneRange range) {
        // None of these helpers redraws the image on its own; updateImageView must be called after
        // a setter for the change to show.
        return activity.calSeekBarRealValue(seekBar, progress, range);
    }

    public static void setMyBrightness(PicAdjustActivity activity, float value) {
        activity.myBrightness = value;
    }

    public static void setMySaturation(PicAdjustActivity activity, float value) {
        activity.mySaturation = value;
    }

    public static void setMyContrast(PicAdjustActivity activity, float value) {
        activity.myContrast = value;
    }

    public static void updateImageView(PicAdjustActivity activity) {
        activity.updateImageViewBitmap();
    }

    private void initSb() {
        mRetBitmap = null;
        myBrightness = 1.0F;
        mySaturation = 1.0F;
        myContrast = 0;
        mDataBinding.brightnessSeekBar
            .setProgress(calSeekBarProgress(mDataBinding.brightnessSeekBar, myBrightness, ColorTuneRange.BRIGHTNESS));
        mDataBinding.saturationSeekBar
            .setProgress(calSeekBarProgress(mDataBinding.saturationSeekBar, mySaturation, ColorTuneRange.SATURATION));
        mDataBinding.contrastSeekBar
            .setProgress(calSeekBarProgress(mDataBinding.contrastSeekBar, myContrast, ColorTuneRange.CONTRAST));
    }

    /**
     * Maps the bar position linearly onto the range: ratio = progress / max, value = min + ratio ×
     * span. For example, a range with min 0 and span 2 on a bar with max 100 turns progress 50
     * into 0.5 × 2 + 0 = 1.0.
     */
    private float calSeekBarRealValue(SeekBar seekBar, int progress, ColorTuneRange range) {
        float ratio = progress * 1.0F / seekBar.getMax();
        return range.getRange() * ratio + range.getMin();
    }

    /**
     * Inverse of calSeekBarRealValue, but the int cast truncates. With the same example, 1.0 gives
     * progress 50 while 0.999 gives 49.95, which becomes 49; SeekBar clamps any result outside
     * 0..max.
     */
    private int calSeekBarProgress(SeekBar seekBar, float realValue, ColorTuneRange range) {
        float ratio = (realValue - range.getMin()) / range.getRange();
        return (int) (seekBar.getMax() * ratio);
    }

    /**
     * Hides all three bars and dims all three labels to a translucent white, so the tab cases
     * below can show and highlight exactly one.
     */
    private void clearView() {
        mDataBinding.brightnessSeekBar.setVisibility(View.GONE);
        mDataBinding.saturationSeekBar.setVisibility(View.GONE);
        mDataBinding.contrastSeekBar.setVisibility(View.GONE);
        mDataBinding.tvBrightness.setTextColor(Color.parseColor("#30ffffff"));
        mDataBinding.tvSaturation.setTextColor(Color.parseColor("#30ffffff"));
        mDataBinding.tvContrast.setTextColor(Color.parseColor("#30ffffff"));
    }

    @Override
    public void onClickCallback(View view) {
        // Without an image there is nothing to tune or save; back still closes the screen.
        if (TextUtils.isEmpty(imgPath) && view.getId() != R.id.ivBack) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivSave:
                // mRetBitmap stays null until a tune succeeds; in that case the untouched original
                // is saved.
                if (mRetBitmap != null) {
                    saveImg(mRetBitmap);
                } else {
                    saveImg(myBitmap);
                }
                break;
            case R.id.tvBrightness:
                clearView();
                mDataBinding.brightnessSeekBar.setVisibility(View.VISIBLE);
                mDataBinding.tvBrightness.setTextColor(Color.parseColor("#C61243"));
                break;
            case R.id.tvContrast:
                clearView();
                mDataBinding.contrastSeekBar.setVisibility(View.VISIBLE);
                mDataBinding.tvContrast.setTextColor(Color.parseColor("#C61243"));
                break;
            case R.id.tvSaturation:
                clearView();
                mDataBinding.saturationSeekBar.setVisibility(View.VISIBLE);
                mDataBinding.tvSaturation.setTextColor(Color.parseColor("#C61243"));
                break;
        }
    }

    private void updateImageViewBitmap() {
        // Keeps the previous result so it is freed only after the new one is on screen.
        Bitmap lastBitmap = mRetBitmap;
        mRetBitmap = ColorTuneUtil.tuneBitmap(myBitmap, myBrightness, mySaturation, myContrast);
        // If tuning returns null, the view keeps its current image and nothing is recycled.
        if (mRetBitmap != null) {
            mDataBinding.ivImg.setImageBitmap(mRetBitmap);
            // myBitmap is never recycled, because every later tune reads from it.
            if (lastBitmap != null && !lastBitmap.isRecycled() && lastBitmap != myBitmap) {
                lastBitmap.recycle();
            }
        }
    }

    private void saveImg(Bitmap bmp) {
        // Shows the dialog, then runs PicAdjustSaveTask on this thread's looper after a fixed
        // one-second delay, passing the bitmap chosen by the caller.
        showDialog(getString(R.string.picture_brightness));
        new Handler().postDelayed(new PicAdjustSaveTask(this, bmp), 1000);
    }
}
