package app.photo.activity;

import android.view.View;
import android.view.ViewGroup;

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
        int id = view.getId();
        if (id == R.id.tvShot) {
            startActivity(ShotActivity.class);
        } else if (id == R.id.tvWallpaper) {
            startActivity(WallpaperActivity.class);
        } else if (id == R.id.tvMy) {
            startActivity(MyActivity.class);
        } else {
            CompressActivity.isTitle = id == R.id.tvCompress;
            PicSplitActivity.isShu = id == R.id.tvJoinVertical;
            SelPictureActivity.kind = PICK_KINDS[indexOf(id)];
            SelPictureActivity.isMore = PICK_KINDS[indexOf(id)] == 0 ? false : MULTI[indexOf(id)];
            startActivity(SelPictureActivity.class);
        }
    }
}
