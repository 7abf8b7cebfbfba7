/*
 * Binds each StickerItem row of the shared item_edit_tool layout by setting ivItem's image from
 * its resId; nothing else is set per row.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.model.StickerItem;
import flc.ast.R;

/**
 * Shows each sticker picture.
 */
public class StickerAdapter extends BaseQuickAdapter<StickerItem, BaseViewHolder> {

    public StickerAdapter() {
        super(R.layout.item_edit_tool);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StickerItem item) {
        holder.setImageResource(R.id.ivItem, item.resId);
    }
}
