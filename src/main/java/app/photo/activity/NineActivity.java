/*
 * Loads the image named by the "ImgPath" extra, shows it fitted to the screen with scaling turned
 * off, and lets the user pick a 3 or 2 grid before splitting it. Save disables its button, shows a
 * progress dialog and passes NineSplitCallback to RxUtil.create. The static getters and setter
 * give code outside the class the bitmap, the grid size and the piece list.
 */
package app.photo.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityNineBinding;

import java.util.ArrayList;
import java.util.List;

import listener.ActivityClickListener;
import piece.NinePiece;
import stark.common.basic.utils.RxUtil;
import action.DelayedAction;
import imagezoom.DisplayType;

public class NineActivity extends BaseAc<ActivityNineBinding> {
    private Bitmap mImgBitmap;
    /**
     * Stays empty until setImg finds a path. While it is empty, onClickCallback ignores every
     * click.
     */
    private String imgPath = "";
    /**
     * Replaced wholesale through setPictureSplitList rather than filled in place.
     */
    private List<NinePiece> pictureSplitList = new ArrayList<>();
    /**
     * Grid size read by the split. It starts at 3 and is changed only by the two grid choices.
     */
    private int num = 3;

    @Override
    public int onCreate() {
        return R.layout.activity_nine;
    }

    @Override
    public void initData() {
        setImg();
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(new ActivityClickListener(this, 7));
        mDataBinding.saveButton.setOnClickListener(this);
        mDataBinding.threeGridButton.setOnClickListener(this);
        mDataBinding.twoGridButton.setOnClickListener(this);
    }

    // Accessors used by the split and save tasks
    public static Bitmap getImgBitmap(NineActivity activity) {
        return activity.mImgBitmap;
    }

    public static int getNum(NineActivity activity) {
        return activity.num;
    }

    public static List<NinePiece> getPictureSplitList(NineActivity activity) {
        return activity.pictureSplitList;
    }

    /**
     * Stores the given list reference as is; the earlier list is dropped, not merged.
     */
    public static void setPictureSplitList(NineActivity activity, ArrayList<NinePiece> pictureSplitList) {
        activity.pictureSplitList = pictureSplitList;
    }

    @Override
    public void onClickCallback(View view) {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        switch (view.getId()) {
            case R.id.shape_text3:
                // Each choice sets the threeGridButton and twoGridButton images together along with num.
                mDataBinding.threeGridButton.setImageResource(R.drawable.nine_three_selected);
                mDataBinding.twoGridButton.setImageResource(R.drawable.nine_two_normal);
                num = 3;
                break;
            case R.id.shape_text2:
                mDataBinding.threeGridButton.setImageResource(R.drawable.nine_three_normal);
                mDataBinding.twoGridButton.setImageResource(R.drawable.nine_two_selected);
                num = 2;
                break;
            case R.id.save_btn_layout:
                // saveButton is disabled before saving so repeat taps cannot start a second save; nothing
                // shown here enables it again.
                mDataBinding.saveButton.setEnabled(false);
                saveImg();
                break;
        }
    }

    private void saveImg() {
        showDialog(getString(R.string.grid_handling));
        RxUtil.create(new NineSplitCallback(this));
    }

    private void setImg() {
        String path = getIntent().getStringExtra("ImgPath");
        // A missing or empty extra returns early, leaving imgPath empty and no bitmap loaded.
        if (path == null || TextUtils.isEmpty(path)) {
            return;
        }
        imgPath = path;
        // The decoded bitmap is both displayed and kept in mImgBitmap for the split to read.
        mImgBitmap = ImageUtils.getBitmap(path);
        mDataBinding.imageTouch.setImageBitmap(mImgBitmap);
        mDataBinding.imageTouch.setDisplayType(DisplayType.FIT_TO_SCREEN);
        // Scaling is off, so the image stays at its fitted size.
        mDataBinding.imageTouch.setScaleEnabled(false);
        // Posted to imageTouch so the action runs after it has been laid out.
        mDataBinding.imageTouch.post(new DelayedAction(this, 13));
    }
}
