/*
 * Shows the image from the "ImgPath" extra in zoomImage, and leaves it blank when the extra is
 * missing or empty; back is handled by ActivityClickListener with code 12.
 */
package app.photo.activity;

import android.text.TextUtils;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPreViewPictureBinding;
import listener.ActivityClickListener;

public class PreViewPictureActivity extends BaseAc<ActivityPreViewPictureBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_pre_view_picture;
    }

    @Override
    public void initData() {
        String imgPath = getIntent().getStringExtra("ImgPath");
        if (!TextUtils.isEmpty(imgPath)) {
            Glide.with(this).load(imgPath).into(mDataBinding.zoomImage);
        }
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(new ActivityClickListener(this, 12));
    }
}
