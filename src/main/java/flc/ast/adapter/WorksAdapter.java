/*
 * Lists TextItem entries through a span provider and a works item provider, and exposes a public
 * editing flag that the adapter owns.
 */
package flc.ast.adapter;

import provider.WorksItemProvider;

import app.model.TextItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class WorksAdapter extends StkProviderMultiAdapter<TextItem> {

    /**
     * Starts false and is neither guarded nor read here; callers change it directly.
     */
    public boolean editing = false;

    public WorksAdapter() {
        addItemProvider(new StkSingleSpanProvider<TextItem>(116));
        // Passes this adapter to the provider, so the provider can reach the editing flag above.
        addItemProvider(new WorksItemProvider(this, 4));
    }
}
