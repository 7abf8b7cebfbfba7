/*
 * Lets the user pick device pictures after a media permission request, then starts the tool chosen
 * by the static kind. loadPictures starts a background load with SelPictureCallback, which reaches
 * pictureList and the grid adapter through the static accessors. In single mode a tap opens the
 * tool at once with one path. In multi mode taps toggle selection and rebuild the picked row, and
 * confirm sends every picked path.
 */
package app.photo.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.model.ItemState;
import app.model.SelectedPicture;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelPicShowAdapter;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.databinding.ActivitySelPictureBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Picks pictures of the device and opens the tool named by kind on them.
 */
public class SelPictureActivity extends BaseAc<ActivitySelPictureBinding> {

    /**
     * The tool, set before this screen starts: 0 edit, 1 compress, 2 convert format, 3 nine-grid,
     * 4 join, 5 puzzle.
     */
    public static int kind;
    /**
     * True picks several pictures, handed on as "ImgList" (compress, join, puzzle); false picks
     * one, handed on as "ImgPath".
     */
    public static boolean isMore;

    /**
     * Indexed by kind, so the order must follow the kind numbers; a kind outside 0 to 5 throws
     * when openTool builds the intent.
     */
    private static final Class<?>[] TOOLS = {PictureEditActivity.class, CompressActivity.class,
            PicFormatActivity.class, NineActivity.class, PicSplitActivity.class, PicPuzzleActivity.class};

    /**
     * Every picture shown in the grid, filled by the load callback; each one's selection state
     * lives on its own object.
     */
    private List<SelectedPicture> pictureList = new ArrayList<>();
    private SelPictureAdapter pictureAdapter;
    private SelPicShowAdapter selShowAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_picture;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> finish());
        mDataBinding.tvConfirm.setOnClickListener(this);

        // Three columns for the grid; the picked row below it scrolls horizontally.
        mDataBinding.pictureList.setLayoutManager(new GridLayoutManager(mContext, 3));
        pictureAdapter = new SelPictureAdapter();
        mDataBinding.pictureList.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(this);

        mDataBinding.selectedList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        selShowAdapter = new SelPicShowAdapter();
        mDataBinding.selectedList.setAdapter(selShowAdapter);
        // One picture opens its tool on the tap; only several need the picked row and its confirm.
        int more = isMore ? View.VISIBLE : View.GONE;
        mDataBinding.selectedList.setVisibility(more);
        mDataBinding.tvConfirm.setVisibility(more);
    }

    @Override
    public void initData() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.sel_picture_permission))
                .callback(new SelPictureDeniedCallback(this))
                .request();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SelectedPicture picture = pictureAdapter.getItem(position);
        ArrayList<String> paths = new ArrayList<>();
        if (!isMore) {
            paths.add(picture.path);
            openTool(paths);
            return;
        }
        // Tapping again deselects. The picked row is then rebuilt in grid order, not tap order, so
        // tapping picture 5 and then picture 2 hands on the paths of 2 and then 5.
        picture.selected = !picture.selected;
        pictureAdapter.notifyItemChanged(position);
        List<ItemState> picked = new ArrayList<>();
        for (int i = 0; i < pictureList.size(); i++) {
            if (pictureList.get(i).selected) {
                // The item keeps the grid index i and carries the path in text, which
                // onClickCallback reads back.
                ItemState item = new ItemState(i);
                item.text = pictureList.get(i).path;
                picked.add(item);
            }
        }
        selShowAdapter.setList(picked);
    }

    @Override
    public void onClickCallback(View v) {
        // Only the confirm button calls this; back uses its own lambda.
        ArrayList<String> paths = new ArrayList<>();
        for (ItemState item : selShowAdapter.getData()) {
            paths.add(item.text);
        }
        // Confirming with nothing picked shows a toast and stays on this screen.
        if (paths.isEmpty()) {
            ToastUtils.showShort(R.string.sel_picture_none);
            return;
        }
        openTool(paths);
    }

    private void openTool(ArrayList<String> paths) {
        Intent intent = new Intent(mContext, TOOLS[kind]);
        if (isMore) {
            intent.putExtra("ImgList", paths);
        } else {
            // In single mode the list always holds exactly the one tapped path.
            intent.putExtra("ImgPath", paths.get(0));
        }
        startActivity(intent);
        // Finishing removes the picker, so back from the tool skips over it.
        finish();
    }

    // Accessors for the load and permission callbacks of this package
    public static List getPictureList(SelPictureActivity activity) {
        return activity.pictureList;
    }

    public static SelPictureAdapter getPictureAdapter(SelPictureActivity activity) {
        return activity.pictureAdapter;
    }

    public static void loadPictures(SelPictureActivity activity) {
        RxUtil.create(new SelPictureCallback(activity));
    }
}
