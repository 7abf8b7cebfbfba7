/*
 * Carries out a save or a delete on the work whose path PreviewWorksActivity exposes, then
 * dismisses the activity's dialog and shows a toast for that action. The action is fixed at
 * construction, so one instance always repeats the same choice. Both branches read the path again
 * from the activity at run time rather than holding their own copy.
 */
package app.photo.activity;

import flc.ast.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import stark.common.basic.utils.FileP2pUtil;

public final class PreviewWorksRunnable implements Runnable {
    public final PreviewWorksActivity activity;
    public final int action;

    public PreviewWorksRunnable(PreviewWorksActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.action;
        // 0 copies the work to the public album, any other action deletes it
        switch (i) {
            case 0:
                {
                    PreviewWorksActivity activity = this.activity;
                    FileP2pUtil.copyPrivateImgToPublic(activity.mContext, PreviewWorksActivity.getImgPath(activity));
                    activity.dismissDialog();
                    ToastUtils.showShort(R.string.save_album_success);
                    break;
                }
            default:
                {
                    PreviewWorksActivity activity = this.activity;
                    FileUtils.delete(PreviewWorksActivity.getImgPath(activity));
                    activity.dismissDialog();
                    ToastUtils.showShort(R.string.delete_works_success);
                    break;
                }
        }
    }
}
