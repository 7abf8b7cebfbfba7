/*
 * Binds each IndexHolder row of the shared item_edit_tool layout by setting the ivItem image from
 * the item's resId.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.model.IndexHolder;
import flc.ast.R;

/**
 * Shows each filter's thumbnail, the drawable that its item's resId names.
 */
public class FilterAdapter extends BaseQuickAdapter<IndexHolder, BaseViewHolder> {

    public FilterAdapter() {
        super(R.layout.item_edit_tool);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IndexHolder item) {
        // Only the image is set, so nothing in the row marks a chosen filter.
        holder.setImageResource(R.id.ivItem, item.resId);
    }
}
