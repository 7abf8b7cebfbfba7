package app.photo.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Iterator;

import stark.common.basic.utils.RxUtil;

/**
 * Deletes every path in the background, then refreshes the works list and leaves edit mode.
 */
public final class DeleteFilesCallback implements RxUtil.Callback {

    public final DeleteFilesTask task;

    @Override
    public final void accept(Object obj)  {

        Boolean flag = (Boolean)obj;
        MyWorksActivity.refreshWorks(task.activity);
        task.activity.dismissDialog();
        ToastUtils.showShort(0x7f1100b8);
        MyWorksActivity.exitEdit(task.activity);
    }

    @Override
    public final void doBackground(ObservableEmitter observableemitter)
    {
        String s;
        // Per-path results are discarded, so accept always receives Boolean.TRUE and reports
        // success.
        for(Iterator iterator = task.paths.iterator(); iterator.hasNext(); FileUtils.delete(s))
            s = (String)iterator.next();
        observableemitter.onNext(Boolean.TRUE);
    }

    public DeleteFilesCallback(DeleteFilesTask deletefilestask)
    {
        task = deletefilestask;
    }
}
