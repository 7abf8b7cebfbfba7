/*
 * Sets up a list adapter over ItemState items by registering a span provider and a typed item
 * provider, with no other logic.
 */
package flc.ast.adapter;

import app.model.ItemState;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelPicShowAdapter extends StkProviderMultiAdapter<ItemState> {

    /**
     * The span provider is registered before the typed provider; both take a fixed int argument
     * and nothing else.
     */
    public SelPicShowAdapter() {
        addItemProvider(new StkSingleSpanProvider<ItemState>(80));
        addItemProvider(new com.valtaza.camera.kit.height.TypedItemProvider(6));
    }
}
