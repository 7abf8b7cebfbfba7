/*
 * Builds the home screen by giving every direct child of the layout root this activity as its
 * click listener, then routes each click by view id. Direct tools start their own screen. Picture
 * tools first set the picker's static kind and its one-or-several flag before the picker opens,
 * and some also set a static mode flag on the tool's activity.
 */
package app.photo.activity;

import android.view.View;
import android.view.ViewGroup;

import com.valtaza.camera.kit.filter.CameraActivity;
import com.valtaza.camera.kit.height.AltimeterDefActivity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityMainBinding;

/**
 * The home screen: one entry per tool. Tools that work on pictures start at the picture picker.
 */
public class MainActivity extends BaseAc<ActivityMainBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // Only direct children get the listener, so a tool button nested inside another layout
        // would not react.
        ViewGroup entries = (ViewGroup) mDataBinding.getRoot();
        for (int i = 0; i < entries.getChildCount(); i++) {
            entries.getChildAt(i).setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvShot:
                startActivity(ShotActivity.class);
                break;
            case R.id.tvKitCamera:
                startActivity(CameraActivity.class);
                break;
            case R.id.tvAltimeter:
                startActivity(AltimeterDefActivity.class);
                break;
            case R.id.tvWallpaper:
                startActivity(WallpaperActivity.class);
                break;
            case R.id.tvMy:
                startActivity(MyActivity.class);
                break;
            case R.id.tvEdit:
                pick(0, false);
                break;
            case R.id.tvCompress:
            case R.id.tvConvert:
                // Compress and convert share kind 1 with several pictures; the static flag records
                // which of the two buttons was tapped.
                CompressActivity.isCompress = view.getId() == R.id.tvCompress;
                pick(1, true);
                break;
            case R.id.tvFormat:
                pick(2, false);
                break;
            case R.id.tvNine:
                pick(3, false);
                break;
            case R.id.tvJoinVertical:
            case R.id.tvJoinHorizontal:
                // Both join buttons use kind 4; isShu is true for the vertical join and false for
                // the horizontal one.
                PicSplitActivity.isShu = view.getId() == R.id.tvJoinVertical;
                pick(4, true);
                break;
            case R.id.tvPuzzle:
                pick(5, true);
                break;
        }
    }

    /**
     * Opens the picker for the tool of that kind, picking one picture or several.
     */
    private void pick(int kind, boolean isMore) {
        // Kind indexes the picker's tool table, from 0 for edit through 5 for puzzle.
        SelPictureActivity.kind = kind;
        SelPictureActivity.isMore = isMore;
        startActivity(SelPictureActivity.class);
    }
}
