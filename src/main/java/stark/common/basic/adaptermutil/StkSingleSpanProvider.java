/*
 * Builds its row view in code instead of from a layout, full width and heightDp converted to
 * pixels; binding does nothing because the row has no content.
 */
package stark.common.basic.adaptermutil;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Shows a null entry of a StkProviderMultiAdapter as an empty row of the given height in dp.
 */
public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {

    /**
     * The adapter's getItemType returns this for null entries, so it has to differ from the view
     * type of the other provider.
     */
    public static final int ITEM_TYPE = Integer.MIN_VALUE;

    private final int heightDp;

    public StkSingleSpanProvider(int heightDp) {
        this.heightDp = heightDp;
    }

    @Override
    public int getItemViewType() {
        return ITEM_TYPE;
    }

    @Override
    public int getLayoutId() {
        // No layout id; onCreateViewHolder below makes the view itself.
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = new View(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(heightDp)));
        return new BaseViewHolder(view);
    }

    @Override
    public void convert(BaseViewHolder holder, T item) {
    }
}
