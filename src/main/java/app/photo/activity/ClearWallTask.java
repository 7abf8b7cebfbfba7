package app.photo.activity;

import stark.common.basic.utils.SPUtil;

public final class ClearWallTask implements Runnable {

    public final MyWallActivity activity;

    @Override
    public final void run()
    {
        MyWallActivity.getListShow(activity).clear();
        // Persists the emptied list so the cleared state survives. The type token keeps the list's
        // element type.
        SPUtil.putObject(activity.mContext, MyWallActivity.getListShow(activity), new MyWallActivity$2$1(this).getType());

        activity.dismissDialog();
        MyWallActivity.refreshLikeData(activity);
    }

    public ClearWallTask(MyWallActivity mywallactivity)
    {
        super();
        activity = mywallactivity;
    }
}
