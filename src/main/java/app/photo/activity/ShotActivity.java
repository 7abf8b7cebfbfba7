/*
 * Drives the camera screen. initView requests the camera permission with ShotPermissionCallback.
 * The public static setup methods and accessors let helper classes wire the camera, filters and
 * controls and reach this activity's private state. Tapping the shot button disables it, then runs
 * ShotHideRunnable kind 1 either at once or after a 3-second ShotCountDownTimer. A filter tap
 * checks one item and applies its filter to the preview.
 */
package app.photo.activity;

import android.Manifest;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.otaliastudios.cameraview.filter.Filters;
import com.valtaza.camera.kit.base.CameraModeListener;

import java.util.ArrayList;
import java.util.List;

import app.model.FilterItem;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ShotFilterAdapter;
import flc.ast.databinding.ActivityShotBinding;
import listener.ActivityClickListener;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Camera screen: live filters, exposure, an optional 3 s countdown, and a snapshot that opens
 * ShotResultActivity.
 */
public class ShotActivity extends BaseAc<ActivityShotBinding> {

    /**
     * FILTERS and FILTER_NAMES are parallel arrays, so entry i of each describes the same filter
     * and both must keep the same length and order.
     */
    private static final Filters[] FILTERS = {Filters.NONE, Filters.BLACK_AND_WHITE, Filters.SEPIA,
            Filters.LOMOISH, Filters.CROSS_PROCESS, Filters.VIGNETTE};
    private static final int[] FILTER_NAMES = {R.string.filter_none, R.string.filter_black_white,
            R.string.filter_sepia, R.string.filter_lomo, R.string.filter_cross, R.string.filter_vignette};

    /**
     * Bound to the looper of the thread that constructs the activity, so delayed steps run on that
     * thread.
     */
    private final Handler handler = new Handler();
    private ShotFilterAdapter filterAdapter;
    private ShotCountDownTimer countDownTimer;
    /**
     * Seconds of the countdown, set to 3 for a timed shot.
     */
    private int countdown;
    private int pictureWidth;
    private int pictureHeight;

    // Accessors used by the helper classes of this activity
    public static int getCountdown(ShotActivity activity) {
        return activity.countdown;
    }

    public static void setCountdown(ShotActivity activity, int countdown) {
        activity.countdown = countdown;
    }

    public static int getPictureWidth(ShotActivity activity) {
        return activity.pictureWidth;
    }

    public static void setPictureWidth(ShotActivity activity, int width) {
        activity.pictureWidth = width;
    }

    public static int getPictureHeight(ShotActivity activity) {
        return activity.pictureHeight;
    }

    public static void setPictureHeight(ShotActivity activity, int height) {
        activity.pictureHeight = height;
    }

    public static void setupCamera(ShotActivity activity) {
        activity.mDataBinding.cameraView.setLifecycleOwner(activity);
        activity.mDataBinding.cameraView.addCameraListener(new CameraModeListener(activity, 1));
    }

    public static void setupFilters(ShotActivity activity) {
        List<FilterItem> list = new ArrayList<>();
        for (int i = 0; i < FILTERS.length; i++) {
            // Only the first entry, no filter, starts checked; newInstance gives each item its own
            // filter object.
            list.add(new FilterItem(FILTER_NAMES[i], FILTERS[i].newInstance(), i == 0));
        }
        activity.filterAdapter = new ShotFilterAdapter();
        activity.filterAdapter.setList(list);
        activity.filterAdapter.setOnItemClickListener(activity);
        activity.mDataBinding.rvFilter.setAdapter(activity.filterAdapter);
    }

    public static void setupControls(ShotActivity activity) {
        activity.mDataBinding.ivShot.setOnClickListener(activity);
        activity.mDataBinding.ivCountdown.setOnClickListener(activity);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_shot;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 18));
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
                .reqPermissionDesc(getString(R.string.camera_permission_desc))
                .callback(new ShotPermissionCallback(this))
                .request();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.ivCountdown) {
            // The countdown button works as a toggle through its selected state, which the shot
            // button reads.
            view.setSelected(!view.isSelected());
        } else if (view == mDataBinding.ivShot) {
            // Enabled again by the camera listener once the picture arrives.
            view.setEnabled(false);
            if (mDataBinding.ivCountdown.isSelected()) {
                // With countdown 3, both the timer and the posted step get 3 * 1000L = 3000 ms, so
                // they end together.
                countdown = 3;
                countDownTimer = new ShotCountDownTimer(this, countdown * 1000L);
                countDownTimer.start();
                handler.postDelayed(new ShotHideRunnable(this, 1), countdown * 1000L);
            } else {
                new ShotHideRunnable(this, 1).run();
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Every check is cleared before one is set, so exactly one filter stays checked.
        for (FilterItem item : filterAdapter.getData()) {
            item.checked = false;
        }
        FilterItem item = filterAdapter.getItem(position);
        item.checked = true;
        filterAdapter.notifyDataSetChanged();
        mDataBinding.cameraView.setFilter(item.filter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera closes on pause, so a running countdown is dropped with its snapshot.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Removes the pending kind 1 step so it cannot run after the pause.
            handler.removeCallbacksAndMessages(null);
            new ShotHideRunnable(this, 0).run();
            mDataBinding.ivShot.setEnabled(true);
        }
    }
}
