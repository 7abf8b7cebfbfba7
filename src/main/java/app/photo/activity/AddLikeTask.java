/*
 * Adds the image path shown by WallLookActivity to the liked-image list in shared preferences,
 * then closes the activity's progress dialog. The stored list is read by its List<StringHolder>
 * type, extended and written back whole.
 */
package app.photo.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.model.StringHolder;
import stark.common.basic.utils.SPUtil;

public final class AddLikeTask implements Runnable {
    public final WallLookActivity activity;

    public AddLikeTask(WallLookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        List<StringHolder> arrayList = new ArrayList<>();
        StringHolder stringHolder = new StringHolder();
        stringHolder.value = WallLookActivity.getImgPath(activity);
        arrayList.add(stringHolder);
        List<StringHolder> imgWantList = SPUtil.getObject(activity.mContext, new TypeToken<List<StringHolder>>() {}.getType());
        // A missing or empty stored list is replaced by the one-item list. A path that is already
        // stored is added again, not skipped.
        if (imgWantList != null && imgWantList.size() > 0) {
            imgWantList.addAll(arrayList);
            SPUtil.putObject(activity.mContext, imgWantList, new TypeToken<List<StringHolder>>() {}.getType());
        } else {
            SPUtil.putObject(activity.mContext, arrayList, new TypeToken<List<StringHolder>>() {}.getType());
        }
        activity.dismissDialog();
    }
}
