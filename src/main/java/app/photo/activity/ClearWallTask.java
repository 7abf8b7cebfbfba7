/*
 * Empties the activity's wall list and persists it through SPUtil under the WallTypeToken type. It
 * then closes the progress dialog and redraws the wall.
 */
package app.photo.activity;

import stark.common.basic.utils.SPUtil;

public final class ClearWallTask implements Runnable {

    public final MyWallActivity activity;

    @Override
    public final void run()
    {
        MyWallActivity.getWallList(activity).clear();
        // The list is cleared first, so the stored value and the redrawn wall both show it empty.
        SPUtil.putObject(activity.mContext, MyWallActivity.getWallList(activity), new WallTypeToken(this).getType());

        activity.dismissDialog();
        MyWallActivity.refreshWall(activity);
    }

    public ClearWallTask(MyWallActivity mywallactivity)
    {
        super();
        activity = mywallactivity;
    }
}
