/*
 * Lists the image files in the myWorks folder under the app's external-first files path as a
 * three-column grid and supports multi-select deletion. Outside edit mode, a tap opens
 * PreviewWorksActivity with the file path and a position title. tvCancelDel toggles edit mode,
 * where a tap flips an item's selected flag and listDel is rebuilt from those flags. tvDelete
 * hands listDel to DeleteFilesTask after a one-second delay. The static exitEdit and refreshWorks
 * let other code leave edit mode and reload the list, which is also reloaded on every resume.
 */
package app.photo.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.WorksAdapter;
import flc.ast.databinding.ActivityMyWorksBinding;

import listener.ActivityClickListener;
import app.model.TextItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyWorksActivity extends BaseAc<ActivityMyWorksBinding> {
    /**
     * Fixed when the activity is constructed. It is checked for existence on resume and scanned by
     * getWorksData.
     */
    private String path = PathUtils.getFilesPathExternalFirst() + "/myWorks";
    private WorksAdapter worksAdapter;
    private List<TextItem> listShow = new ArrayList<>();
    /**
     * isEdit and worksAdapter.editing are always changed together: entering edit mode sets both,
     * and cancelEdit clears both.
     */
    private boolean isEdit = false;
    /**
     * Holds the file paths of the selected items, in adapter order.
     */
    private List<String> listDel = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_my_works;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mDataBinding.ivMyWorksBack.setOnClickListener(new ActivityClickListener(this, 6));
        mDataBinding.tvCancelDel.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.rvMyWorks.setLayoutManager(new GridLayoutManager(mContext, 3));
        worksAdapter = new WorksAdapter();
        mDataBinding.rvMyWorks.setAdapter(worksAdapter);
        worksAdapter.setOnItemClickListener(this);
        worksAdapter.editing = false;
    }

    @Override
    public void onClickCallback(View view) {
        // With no works listed, both buttons do nothing, so edit mode cannot be entered on an
        // empty grid.
        if (listShow.size() == 0) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvCancelDel:
                if (isEdit) {
                    cancelEdit();
                    return;
                }
                // Entering edit mode relabels the toggle, shows the delete button and redraws the
                // grid so the adapter draws its edit state.
                isEdit = true;
                mDataBinding.tvCancelDel.setText(R.string.cancel_edit_works);
                mDataBinding.tvDelete.setVisibility(View.VISIBLE);
                worksAdapter.editing = true;
                worksAdapter.notifyDataSetChanged();
                break;
            case R.id.tvDelete:
                // Deletion needs at least one selected item; otherwise a toast asks the user to
                // pick some.
                if (listDel.size() == 0) {
                    ToastUtils.showShort(R.string.pick_works_to_delete);
                    return;
                }
                // Passes listDel itself, not a copy, so the task sees the same list that later
                // taps or cancelEdit clear.
                deleteWorks(listDel);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (isEdit) {
            worksAdapter.getItem(position).selected = !worksAdapter.getItem(position).selected;
            worksAdapter.notifyDataSetChanged();
            // The list is rebuilt from the adapter's flags on every tap, not patched by one path,
            // so it always matches what is shown as selected.
            listDel.clear();
            List<TextItem> listCheck = worksAdapter.getValidData();
            for (TextItem textItem : listCheck) {
                if (textItem.selected) {
                    listDel.add(textItem.text);
                }
            }
            // The label counts the selections. For example, with two items picked it reads the
            // prefix followed by "2)".
            mDataBinding.tvDelete.setText(getString(R.string.delete_works_prefix) + listDel.size() + ")");
        } else {
            Intent intent = new Intent(mContext, PreviewWorksActivity.class);
            intent.putExtra("ImgPath", worksAdapter.getItem(position).text);
            // Title is the 1-based position over the total. For example, the third of ten works
            // gives "3/10".
            intent.putExtra("ImgTitle", (position + 1) + "/" + listShow.size());
            startActivity(intent);
        }
    }

    public static void exitEdit(MyWorksActivity activity) {
        activity.cancelEdit();
    }

    /**
     * Clears every selection flag and the pending deletions, so the next edit mode starts with none
     * picked.
     */
    private void cancelEdit() {
        isEdit = false;
        mDataBinding.tvCancelDel.setText(R.string.edit_works);
        mDataBinding.tvDelete.setText(R.string.delete_works_zero);
        mDataBinding.tvDelete.setVisibility(View.GONE);
        List<TextItem> listCancel = worksAdapter.getValidData();
        for (TextItem textItem : listCancel) {
            textItem.selected = false;
        }
        listDel.clear();
        worksAdapter.editing = false;
        worksAdapter.notifyDataSetChanged();
    }

    private void deleteWorks(List<String> list) {
        showDialog(getString(R.string.delete_ing));
        new Handler().postDelayed(new DeleteFilesTask(this, list), 1000);
    }

    public static void refreshWorks(MyWorksActivity activity) {
        activity.getWorksData();
    }

    private void getWorksData() {
        listShow.clear();
        // Non-recursive listing of the folder, filtered by WorksFileFilter(0). Each file becomes
        // an unselected TextItem holding its path.
        List<File> workFiles = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(path), new WorksFileFilter(0), false);
        if (workFiles.size() > 0) {
            for (File work : workFiles) {
                TextItem textItem = new TextItem();
                textItem.text = work.getPath();
                textItem.selected = false;
                listShow.add(textItem);
            }
        }
        // On an empty result the adapter keeps its old items; only the grid and the empty view
        // change visibility.
        if (listShow != null && listShow.size() > 0) {
            worksAdapter.setList(listShow);
            mDataBinding.rvMyWorks.setVisibility(View.VISIBLE);
            mDataBinding.ivMyWorksEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.rvMyWorks.setVisibility(View.GONE);
            mDataBinding.ivMyWorksEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the folder does not exist, the scan is skipped and the empty view is shown instead.
        if (FileUtils.isFileExists(path)) {
            getWorksData();
        } else {
            mDataBinding.rvMyWorks.setVisibility(View.GONE);
            mDataBinding.ivMyWorksEmpty.setVisibility(View.VISIBLE);
        }
    }
}
