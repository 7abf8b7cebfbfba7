/*
 * Combines several images into one collage. The "ImgList" extra supplies the image paths. setPic
 * hands loading to PicPuzzleLoadCallback, and the static accessors give such helpers the path
 * list, the bitmap list and scaled decoding. The template strip is built for the number of paths;
 * picking a template replaces the collage layout and re-adds the bitmaps in mBmpList. Saving is
 * handed to PicPuzzleSaveTask after a one-second delay.
 */
package app.photo.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.valtaza.jigsaw.puzzle.PuzzleLayout;
import com.valtaza.jigsaw.puzzle.PuzzleUtils;
import com.valtaza.jigsaw.puzzle.adapter.PuzzleLayoutAdapter;
import com.valtaza.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.valtaza.jigsaw.puzzle.template.straight.NumberStraightLayout;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPicPuzzleBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.RxUtil;

/**
 * 图片拼接专用Activity
 */
public class PicPuzzleActivity extends BaseAc<ActivityPicPuzzleBinding> {

    private PuzzleLayout puzzleLayout;
    //保存选中的图片地址
    private List<String> listPath = new ArrayList<>();
    //保存图片
    private List<Bitmap> mBmpList = new ArrayList<>();

    //供回调任务读取图片地址、图片及缩放图片
    public static List getListPath(PicPuzzleActivity activity) {
        return activity.listPath;
    }

    public static List getBmpList(PicPuzzleActivity activity) {
        return activity.mBmpList;
    }

    public static Bitmap loadScaledBitmap(PicPuzzleActivity activity, String path, int width, int height) {
        return activity.getScaleBitmap(path, width, height);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_puzzle;
    }

    @Override
    public void initData() {
        //设置拼图样式
        mDataBinding.templateList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false));
        PuzzleLayoutAdapter layoutAdapter = new PuzzleLayoutAdapter(getPuzzleItemLayoutId());
        // Template choices depend on the number of paths, so listPath must already hold the
        // intent's list when this runs.
        layoutAdapter.setListDatas(PuzzleUtils.getPuzzleLayouts(listPath.size()));
        layoutAdapter.setListener(((position, puzzle) -> {
            applyLayout(puzzle);
        }));
        mDataBinding.templateList.setAdapter(layoutAdapter);
        //设置默认拼图布局
        boolean isSlant = listPath.size() == 2 || listPath.size() == 3;
        puzzleLayout = PuzzleUtils.getPuzzleLayout(isSlant ? 0 : 1, listPath.size(), 0);
        mDataBinding.puzzleView.setPuzzleLayout(puzzleLayout);
    }

    @LayoutRes
    public int getPuzzleItemLayoutId() {
        return R.layout.item_layout_rv_puzzle_layout;
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(v -> finish());
        mDataBinding.saveButton.setOnClickListener(this);
        // The extra must be a List of path strings; if it is absent, getSerializableExtra returns
        // null.
        listPath = (List<String>) getIntent().getSerializableExtra("ImgList");
        setPic();
    }

    /**
     * 设置图片
     */
    private void setPic() {
        RxUtil.create(new PicPuzzleLoadCallback(this));
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPuzzleSave:
                // Disabled right away so repeated taps cannot queue more than one save.
                mDataBinding.saveButton.setEnabled(false);
                saveImg();
                break;
        }
    }

    private void applyLayout(PuzzleLayout puzzleLayout) {
        // Type 0 and theme 0 remain in effect for a layout that is neither a slant nor a straight
        // one.
        int theme = 0;
        int type = 0;
        if (puzzleLayout instanceof NumberSlantLayout) {
            theme = ((NumberSlantLayout) puzzleLayout).getTheme();
        } else if (puzzleLayout instanceof NumberStraightLayout) {
            type = 1;
            theme = ((NumberStraightLayout) puzzleLayout).getTheme();
        }
        // Rebuilds the layout from type, image count and theme instead of using the tapped
        // instance. This assigns the parameter, so the puzzleLayout field keeps the initial
        // layout. The bitmaps are then added again to fill the new layout.
        puzzleLayout = PuzzleUtils.getPuzzleLayout(type, listPath.size(), theme);
        mDataBinding.puzzleView.setPuzzleLayout(puzzleLayout);
        mDataBinding.puzzleView.addPieces(mBmpList);
    }

    /**
     * 保存图片
     */
    private void saveImg() {
        showDialog(getString(R.string.picture_brightness));
        new Handler().postDelayed(new PicPuzzleSaveTask(this), 1000);
    }

    /**
     * 获取指定分辨率Bitmap
     *
     * @param path   图片路径
     * @param width  宽度
     * @param height 高度
     */
    private Bitmap getScaleBitmap(String path, int width, int height) {
        try {
            // Glide's blocking get waits for the load to finish, so this must be called off the
            // main thread; Glide rejects it on the main thread.
            return Glide
                .with(this)
                .asBitmap()
                .load(path)
                .submit(width, height)
                .get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        //加载图片失败，采用decodeFile方式加载
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
