/*
 * Configures a list adapter over StringHolder items with one span provider and one typed item
 * provider, added in that order.
 */
package flc.ast.adapter;

import com.valtaza.camera.kit.height.TypedItemProvider;

import app.model.StringHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class WallAdapter extends StkProviderMultiAdapter<StringHolder> {

    /**
     * The span provider's type parameter is given explicitly here, while other adapters let the
     * compiler infer it.
     */
    public WallAdapter() {
        addItemProvider(new StkSingleSpanProvider<StringHolder>(172));
        addItemProvider(new TypedItemProvider(11));
    }
}
