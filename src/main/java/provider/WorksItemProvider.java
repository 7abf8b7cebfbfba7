/*
 * Binds each TextItem into the item_works layout: Glide loads item.text into the picture, and the
 * selection marker shows only while the adapter's editing flag is set, with its selected state
 * taken from the item.
 */
package provider;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.model.TextItem;
import flc.ast.R;
import flc.ast.adapter.WorksAdapter;

/**
 * One cell of the works grid: the work's picture and, while the adapter is editing, whether it is
 * picked.
 */
public class WorksItemProvider extends BaseItemProvider<TextItem> {

    private final WorksAdapter adapter;
    /**
     * Returned as this provider's view type, so the adapter sends entries of that type here.
     */
    private final int itemViewType;

    public WorksItemProvider(WorksAdapter adapter, int itemViewType) {
        this.adapter = adapter;
        this.itemViewType = itemViewType;
    }

    @Override
    public int getItemViewType() {
        return itemViewType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_works;
    }

    @Override
    public void convert(BaseViewHolder holder, TextItem item) {
        Glide.with(getContext()).load(item.text).into((ImageView) holder.getView(R.id.ivWorksImg));
        holder.setVisible(R.id.ivWorksSel, adapter.editing);
        holder.getView(R.id.ivWorksSel).setSelected(item.selected);
    }
}
