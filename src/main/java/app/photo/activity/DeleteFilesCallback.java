/*
 * Deletes the task's files in the background and emits one Boolean. accept then reloads the works
 * list, closes the progress dialog, shows a success or failure toast and leaves edit mode.
 */
package app.photo.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Iterator;

import stark.common.basic.utils.RxUtil;

public final class DeleteFilesCallback implements RxUtil.Callback {

    public final DeleteFilesTask task;

    @Override
    public final void accept(Object obj)  {

        Boolean flag = (Boolean)obj;
        MyWorksActivity.refreshWorks(task.activity);
        task.activity.dismissDialog();
        ToastUtils.showShort(flag ? R.string.delete_works_success : R.string.delete_works_fail);
        MyWorksActivity.exitEdit(task.activity);
    }

    @Override
    public final void doBackground(ObservableEmitter observableemitter)
    {
        String s;
        // accept reports success only when every path was deleted.
        boolean deleted = true;
        // &= does not short-circuit, so a failed delete does not stop the later ones. An empty
        // list keeps the value true and reports success.
        for(Iterator iterator = task.paths.iterator(); iterator.hasNext(); deleted &= FileUtils.delete(s))
            s = (String)iterator.next();
        observableemitter.onNext(deleted);
    }

    public DeleteFilesCallback(DeleteFilesTask deletefilestask)
    {
        task = deletefilestask;
    }
}
