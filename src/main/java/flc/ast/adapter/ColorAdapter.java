package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.model.ImageItem;
import flc.ast.R;

/**
 * Shows each text colour as a swatch; the label is the colour, and the selected one is shown full,
 * the others faded.
 */
public class ColorAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {

    public ColorAdapter() {
        super(R.layout.item_edit_tool);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ImageItem item) {
        holder.setBackgroundColor(R.id.ivItem, Color.parseColor(item.label));
        holder.itemView.setAlpha(item.enabled ? 1f : 0.35f);
    }
}
