/*
 * Shows a captured image held in the static resultImg, lets the user save it and then go on to
 * pick a picture, and asks before leaving unsaved. The isSave flag gates all of this. It is set by
 * the auto-save setting on load or through setSaved. It blocks repeat saves, enables the next-step
 * button and lets back finish without the confirm dialog. initView must run backDialog before any
 * back press, since onBackPressed shows myBackDialog directly.
 */
package app.photo.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityShotResultBinding;

import imagezoom.DisplayType;
import listener.ActivityClickListener;

import stark.common.basic.utils.SPUtil;

public class ShotResultActivity extends BaseAc<ActivityShotResultBinding> {

    private boolean isSave = false;

    private Dialog myBackDialog;

    /**
     * Static field read in initData; when it is null nothing is shown and the auto-save setting is
     * not applied.
     */
    public static Bitmap resultImg;

    /**
     * Builds the leave-confirmation dialog once. Both buttons use this activity as listener, so
     * their clicks arrive in onClickCallback as tv_no_back and tv_yes_back.
     */
    private void backDialog() {
        myBackDialog = new Dialog(mContext, R.style.BackDialogStyle);
        @SuppressLint("InflateParams")
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_backscreen, null);
        myBackDialog.setContentView(inflate);
        myBackDialog.setCancelable(true);

        Window window = myBackDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        // Only the width is changed, to the full screen width; the height stays as the layout
        // gives it.
        p.width = d.widthPixels;
        window.setAttributes(p);

        ImageView tvNo = inflate.findViewById(R.id.tv_no_back);
        ImageView tvYes = inflate.findViewById(R.id.tv_yes_back);

        tvNo.setOnClickListener(this);
        tvYes.setOnClickListener(this);
    }

    // Accessors used by the helper classes of this activity
    public static boolean getSave(ShotResultActivity activity) {
        return activity.isSave;
    }

    public static Dialog getBackDialog(ShotResultActivity activity) {
        return activity.myBackDialog;
    }

    public static void setSaved(ShotResultActivity activity) {
        activity.isSave = true;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_shot_result;
    }

    @Override
    public void initView() {
        //返回
        mDataBinding.backButton.setOnClickListener(new ActivityClickListener(this, 17));
        mDataBinding.imageThird.setOnClickListener(this);
        //保存图片
        mDataBinding.imageSecond.setOnClickListener(this);

        backDialog();
    }

    private void saveImg() {
        showDialog(getString(R.string.save_img_ing));

        // The save itself runs in ShotResultRunnable one second later, on the looper of the thread
        // calling saveImg, while the progress dialog is already showing.
        new Handler().postDelayed(new ShotResultRunnable(this), 1000);
    }

    @Override
    public void initData() {
        if (resultImg != null) {
            mDataBinding.zoomImage.setImageBitmap(resultImg);
            mDataBinding.zoomImage.setDisplayType(DisplayType.FIT_TO_SCREEN);
            mDataBinding.zoomImage.setScaleEnabled(false);

            // With auto-save on, the image counts as saved, so the save button only shows a toast
            // and back leaves without asking.
            if (SPUtil.getBoolean(mContext,"isAutoSave",false)){
                isSave = true;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Unsaved images need confirmation: tv_yes_back in the dialog finishes the activity, and
        // tv_no_back only closes the dialog.
        if (isSave) {
            finish();
        } else {
            myBackDialog.show();
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.image_second:
                // A second save is refused with a toast.
                if (isSave) {
                    ToastUtils.showShort(R.string.save_img_rep);
                } else {
                    saveImg();
                }
                break;
            case R.id.image_third:
                // Picking a new picture is allowed only after this one is saved.
                if (!isSave) {
                    ToastUtils.showShort(R.string.save_first_tip);
                    break;
                }
                // SelPictureActivity's static fields are set before it starts: kind 0 and isMore
                // false.
                SelPictureActivity.kind = 0;
                SelPictureActivity.isMore = false;
                startActivity(SelPictureActivity.class);
                break;
            case R.id.tv_no_back:
                myBackDialog.dismiss();
                break;
            case R.id.tv_yes_back:
                myBackDialog.dismiss();
                finish();
                break;
        }
    }
}
