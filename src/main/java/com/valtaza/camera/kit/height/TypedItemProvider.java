/*
 * One provider class serves several row kinds. The constructor fixes a view type, getLayoutId
 * picks the row layout from that type, and convert fills the layout from the item after casting it
 * to the model that type expects.
 */
package com.valtaza.camera.kit.height;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.model.CompressInfo;
import app.model.FilterItem;
import app.model.ItemState;
import app.model.StringHolder;
import flc.ast.R;

/**
 * Row of the app's lists; the item view type also picks the row: 4 a compression (source and
 * result), 6 a picked picture, 8 a camera filter, 11 a wallpaper.
 */
public class TypedItemProvider<T> extends BaseItemProvider<T> {

    /**
     * Fixed per instance; it decides both the layout and how convert reads the item.
     */
    private final int itemViewType;

    public TypedItemProvider(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    @Override
    public int getItemViewType() {
        return itemViewType;
    }

    @Override
    public int getLayoutId() {
        switch (itemViewType) {
            case 4:
                return R.layout.item_compress;
            case 6:
                return R.layout.item_sel_pic_show;
            case 8:
                return R.layout.item_shot_filter;
            // Any type other than 4, 6 or 8 gets the wallpaper row, including 11.
            default:
                return R.layout.item_wall;
        }
    }

    @Override
    public void convert(BaseViewHolder holder, T item) {
        // The cast in each branch assumes the item matches the type; an item of another model
        // class throws ClassCastException.
        switch (itemViewType) {
            case 4:
                CompressInfo info = (CompressInfo) item;
                // Glide loads the source and result images into the two image views, and the four
                // texts come straight from the info fields.
                Glide.with(getContext()).load(info.sourcePath).into((ImageView) holder.getView(R.id.comSource));
                Glide.with(getContext()).load(info.targetPath).into((ImageView) holder.getView(R.id.comTarget));
                holder.setText(R.id.comSourceName, info.sourceName);
                holder.setText(R.id.comSourceSize, info.sourceSize);
                holder.setText(R.id.comTargetName, info.targetName);
                holder.setText(R.id.comTargetSize, info.targetSize);
                break;
            case 6:
                Glide.with(getContext()).load(((ItemState) item).text).into((ImageView) holder.getView(R.id.selShowPicture));
                break;
            case 8:
                FilterItem filter = (FilterItem) item;
                holder.setText(R.id.tvFilterName, filter.id);
                // The checked flag becomes the selected state of the name view, which marks the
                // chosen filter.
                holder.getView(R.id.tvFilterName).setSelected(filter.checked);
                break;
            default:
                // Every unmatched type is read as a StringHolder whose value is the image to load.
                Glide.with(getContext()).load(((StringHolder) item).value).into((ImageView) holder.getView(R.id.ivWallImg));
                break;
        }
    }
}
