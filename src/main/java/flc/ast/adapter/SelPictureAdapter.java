/*
 * Binds each picture row: Glide loads the item's path into selPicture, and selMark shows one of
 * two mipmaps depending on item.selected.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.model.SelectedPicture;

import flc.ast.R;

/**
 * The device's pictures in the picker, each marked when picked.
 */
public class SelPictureAdapter extends BaseQuickAdapter<SelectedPicture, BaseViewHolder> {

    public SelPictureAdapter() {
        super(R.layout.item_sel_picture);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectedPicture item) {
        Glide.with(getContext()).load(item.path).into((android.widget.ImageView) holder.getView(R.id.selPicture));
        // The mark follows item.selected at bind time, so after toggling it the row must be
        // notified to redraw.
        holder.setImageResource(R.id.selMark, item.selected ? R.mipmap.ic_pick_selected : R.mipmap.ic_pick_default);
    }
}
