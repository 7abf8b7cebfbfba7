/*
 * Plays the recorded file named by the static sVideoResult, which has to be set before this screen
 * starts; when it is null, the player stays empty.
 */
package com.valtaza.camera.kit.filter;

import android.view.View;

import com.otaliastudios.cameraview.VideoResult;
import com.valtaza.camera.kit.databinding.ActivityCkVideoPreviewBinding;

import flc.ast.R;
import stark.common.basic.base.BaseNoModelActivity;

/**
 * Plays the video CameraActivity recorded.
 */
public class VideoPreviewActivity extends BaseNoModelActivity<ActivityCkVideoPreviewBinding> {

    // handed over by the camera before this screen starts
    public static VideoResult sVideoResult;

    @Override
    protected int onCreate() {
        return R.layout.activity_ck_video_preview;
    }

    @Override
    protected void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        if (sVideoResult != null) {
            mDataBinding.videoView.setVideoPath(sVideoResult.getFile().getPath());
            mDataBinding.videoView.start();
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Only ivBack has a click listener, so any click that arrives here closes the screen.
        finish();
    }
}
