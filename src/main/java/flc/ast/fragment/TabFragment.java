/*
 * Shows one tag's wallpapers in a grid: newInstance stores the tag id in the arguments,
 * onCreateView inflates the grid and wires the adapter and its tap handler, and onViewCreated
 * requests the tag's resource list, whose callback fills the adapter through showWalls. A tap
 * sends the tapped item's URL to WallLookActivity under the ImgPath extra.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.model.StringHolder;
import app.photo.activity.WallLookActivity;
import flc.ast.R;
import flc.ast.adapter.WallAdapter;
import flc.ast.databinding.FragmentTabBinding;
import stark.common.api.StkApi;
import stark.common.bean.StkChildResourceBean;

/**
 * One wallpaper tab: a three-column grid of its tag's wallpapers. A tap opens the wallpaper's
 * detail.
 */
public class TabFragment extends Fragment {

    /**
     * Created once per fragment instance and reused, so if the view is recreated the grid
     * reattaches to the same adapter and its last list.
     */
    private final WallAdapter wallAdapter = new WallAdapter();

    /**
     * Create tabs only through this method: onViewCreated reads hashid with requireArguments,
     * which throws IllegalStateException when the fragment has no arguments Bundle.
     */
    public static TabFragment newInstance(String hashid) {
        TabFragment fragment = new TabFragment();
        Bundle args = new Bundle();
        args.putString("hashid", hashid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTabBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab, container, false);
        binding.rvWall.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rvWall.setAdapter(wallAdapter);
        // The listener is replaced on each onCreateView; position indexes the adapter's current
        // list, so the item is looked up at tap time rather than captured.
        wallAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), WallLookActivity.class);
            intent.putExtra("ImgPath", wallAdapter.getItem(position).value);
            startActivity(intent);
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Called here rather than in onCreateView because getViewLifecycleOwner throws until the
        // view exists; the request is given the view's lifecycle owner instead of the fragment's,
        // and the hashid is appended to the tag resource list endpoint.
        StkApi.getChildTagResourceList(getViewLifecycleOwner(),
                "https://resource-host.example/resource/getTagResourceList/" + requireArguments().getString("hashid"),
                StkApi.createParamMap(0, 60), (success, msg, data) -> showWalls(data));
    }

    private void showWalls(List<StkChildResourceBean> data) {
        List<StringHolder> list = new ArrayList<>();
        // The callback ignores success and msg, so a request that yields null data still hands an
        // empty list to setList.
        if (data != null) {
            for (StkChildResourceBean bean : data) {
                StringHolder holder = new StringHolder();
                holder.value = bean.getUrl();
                list.add(holder);
            }
        }
        wallAdapter.setList(list);
    }
}
