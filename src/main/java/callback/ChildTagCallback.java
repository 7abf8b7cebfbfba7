package callback;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import app.photo.activity.WallpaperActivity;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkChildResourceBean;

/**
 * Answer of a request, chosen by kind: 14 hands the wallpaper tags to the wallpaper screen. The
 * screen or fragment answered is fragment (MultiCallback kind 12 reads it as the phone-change
 * fragment).
 */
public final class ChildTagCallback implements IReqRetCallback<List<StkChildResourceBean>> {
    public final Object fragment;
    public final int kind;

    public ChildTagCallback(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean success, String msg, List<StkChildResourceBean> data) {
        if (kind == 14) {
            // The tab strip needs at least one tag; without one the screen keeps no tabs.
            if (success && data != null && !data.isEmpty()) {
                WallpaperActivity.applyTabData((WallpaperActivity) fragment, data);
            } else {
                ToastUtils.showShort(msg);
            }
        }
    }
}
