package flc.ast.adapter;

import com.valtaza.camera.kit.height.TypedItemProvider;

import app.model.CompressInfo;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Adapter for CompressInfo rows; its two item providers are fixed once the constructor returns.
 */
public class CompressAdapter extends StkProviderMultiAdapter<CompressInfo> {

    public CompressAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(260));
        addItemProvider(new TypedItemProvider(4));
    }
}
