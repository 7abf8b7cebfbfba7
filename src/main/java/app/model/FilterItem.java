/*
 * Pairs a camera filter with a fixed id and a checked flag that can change after construction, for
 * use in selection lists.
 */
package app.model;

import com.otaliastudios.cameraview.filter.Filter;

public final class FilterItem {
    public final int id;
    public final Filter filter;
    public boolean checked;
    public FilterItem(int id, Filter filter, boolean checked) {
        this.id = id;
        this.filter = filter;
        this.checked = checked;
    }
}
