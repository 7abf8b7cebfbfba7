package app.photo.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.Iterator;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Copies every path on a background thread and reports once, after the last one.
 */
public final class CopyFilesCallback implements RxUtil.Callback {

    public final CopyFilesTask job;

    @Override
    public final void doBackground(ObservableEmitter observableemitter)
    {
        Iterator iterator = job.paths.iterator();
        do
        {
            if (!iterator.hasNext())
                break;
            String source = (String)iterator.next();
            FileP2pUtil.copyPrivateImgToPublic(job.activity.mContext, source);
            // Each source gets a fresh target path under /myWorks, with the suffix of the format it
            // was compressed to (a format picked after the run only applies to the next run).
            String target = FileUtil.generateFilePath("/myWorks", "." + FileUtils.getFileExtension(source));
            File file = FileUtils.getFileByPath(source);
            File targetFile = FileUtils.getFileByPath(target);
            // A null file is skipped. FileUtils.copy takes directories and single files alike.
            if(file!=null) {
                if(file.isDirectory())
                    FileUtils.copy(file, targetFile);
                else
                    FileUtils.copy(file, targetFile);
            }
        } while(true);

        // Emitted once after the loop, so accept runs exactly once, even for an empty path list.
        observableemitter.onNext("");
    }

    @Override
    public final void accept(Object obj) {
        job.activity.dismissDialog();
        ToastUtils.showShort(R.string.saveSuccess);
    }

    public CopyFilesCallback(CopyFilesTask copyfilestask)
    {
        super();
        job = copyfilestask;
    }
}
