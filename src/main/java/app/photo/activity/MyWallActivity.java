/*
 * Shows the liked images stored in shared preferences as a List<StringHolder> in a three-column
 * grid, and lets the user clear the whole list. listShow is reloaded on every resume, so likes
 * added or removed in WallLookActivity appear on return. Tapping an item opens WallLookActivity
 * with its path. Deletion asks for confirmation in a dialog built once in initView, then runs
 * ClearWallTask after a one-second delay. The static getWallList and refreshWall give outside code
 * listShow and the reload.
 */
package app.photo.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.WallAdapter;
import flc.ast.databinding.ActivityMyWallBinding;

import listener.ActivityClickListener;
import app.model.StringHolder;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;

public class MyWallActivity extends BaseAc<ActivityMyWallBinding> {
    /**
     * Built by deleteDialog in initView; onClickCallback calls show and dismiss on it without a
     * null check.
     */
    private Dialog myDeleteDialog;
    private WallAdapter wallAdapter;
    /**
     * Cleared and refilled by getLikeData on each load. The adapter is given this same list
     * through setList.
     */
    private List<StringHolder> listShow = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_my_wall;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(new ActivityClickListener(this, 5));
        mDataBinding.deleteButton.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        wallAdapter = new WallAdapter();
        mDataBinding.recyclerView.setAdapter(wallAdapter);
        wallAdapter.setOnItemClickListener(this);
        // Called here so myDeleteDialog exists before any click can reach onClickCallback.
        deleteDialog();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivDelete:
                // With nothing loaded, the confirmation dialog is not shown, so there is nothing
                // to clear.
                if (listShow.size() > 0) {
                    myDeleteDialog.show();
                }
                break;
            case R.id.ivCancel:
                myDeleteDialog.dismiss();
                break;
            case R.id.ivSure:
                // The confirmation closes before the deletion starts, so only the progress dialog
                // stays on screen.
                myDeleteDialog.dismiss();
                deleteWall();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Intent intent = new Intent(mContext, WallLookActivity.class);
        // Passes the tapped item's stored path under the "ImgPath" extra.
        intent.putExtra("ImgPath", wallAdapter.getItem(position).value);
        startActivity(intent);
    }

    private void deleteWall() {
        showDialog(getString(R.string.delete_ing));
        // The no-argument Handler posts to the current thread's looper, here the main thread.
        // ClearWallTask runs 1000 ms later, and the progress dialog shown above stays open until
        // something dismisses it.
        new Handler().postDelayed(new ClearWallTask(this), 1000);
    }

    // Gives the delayed delete task access to the shown likes
    public static List<StringHolder> getWallList(MyWallActivity activity) {
        return activity.listShow;
    }

    /**
     * On a missing or empty stored list the adapter keeps its old items; only the list and the empty
     * view swap visibility.
     */
    private void getLikeData() {
        listShow.clear();
        List<StringHolder> imgWantList = SPUtil.getObject(mContext, new TypeToken<List<StringHolder>>() {}.getType());
        if (imgWantList != null && imgWantList.size() > 0) {
            listShow.addAll(imgWantList);
            wallAdapter.setList(listShow);
            mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            mDataBinding.emptyView.setVisibility(View.GONE);
        } else {
            mDataBinding.recyclerView.setVisibility(View.GONE);
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lets code holding the activity rerun getLikeData, for example after the stored list changes.
     */
    public static void refreshWall(MyWallActivity activity) {
        activity.getLikeData();
    }

    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.BackDialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_wall_delete, null);
        myDeleteDialog.setContentView(view);

        // Cancelable, so the back key can close the dialog without deleting anything.
        myDeleteDialog.setCancelable(true);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Stretches the dialog to the full screen width in pixels, centred by the gravity set
        // above.
        lp.width = displayMetrics.widthPixels;
        window.setAttributes(lp);

        ImageView ivCancel = view.findViewById(R.id.ivCancel);
        ImageView ivSure = view.findViewById(R.id.ivSure);
        // Both buttons route through this activity's onClickCallback, which tells them apart by
        // view id.
        ivCancel.setOnClickListener(this);
        ivSure.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getLikeData();
    }
}
