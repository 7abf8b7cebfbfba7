/*
 * Removes every liked-list entry whose value equals the image path shown by WallLookActivity,
 * writes the list back to shared preferences, and closes the activity's progress dialog.
 */
package app.photo.activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.model.StringHolder;
import stark.common.basic.utils.SPUtil;

public final class RemoveLikeTask implements Runnable {
    public final WallLookActivity activity;

    public RemoveLikeTask(WallLookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        WallLookActivity activity = this.activity;
        List<StringHolder> imgWantList = SPUtil.getObject(activity.mContext, new TypeToken<List<StringHolder>>() {
        }.getType());
        // A missing or empty stored list writes nothing, but the dialog below is still dismissed.
        if (imgWantList != null && imgWantList.size() > 0) {
            for (int i = 0; i < imgWantList.size(); i++) {
                if (imgWantList.get(i).value.equals(WallLookActivity.getImgPath(activity))) {
                    // Stepping i back rechecks the slot the next element slides into. For example,
                    // [a, a, b] with path a ends as [b], not [a, b].
                    imgWantList.remove(i--);
                }
            }
            SPUtil.putObject(activity.mContext, imgWantList, new TypeToken<List<StringHolder>>() {
            }.getType());
        }
        activity.dismissDialog();
    }
}
