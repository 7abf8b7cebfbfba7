/*
 * Builds a list adapter for FilterItem entries by registering a span provider and then a typed
 * item provider; it holds no state.
 */
package flc.ast.adapter;

import com.valtaza.camera.kit.height.TypedItemProvider;

import app.model.FilterItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ShotFilterAdapter extends StkProviderMultiAdapter<FilterItem> {

    /**
     * Both providers are created fresh for each adapter instance, so two adapters never share a
     * provider object.
     */
    public ShotFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new TypedItemProvider(8));
    }
}
