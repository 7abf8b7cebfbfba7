/*
 * Shows wallpaper categories as tabs over a pager. initData requests child tag resources from
 * StkApi with a ChildTagCallback. applyTabData forwards a list to setTabData, which adds one title
 * and one TabFragment, built from the item's hash id, for each item. It then sets the adapter,
 * links the tabs to the pager and gives each tab a custom view. TabTitle and fragments stay
 * index-aligned, and ArticleAdapter reads both.
 */
package app.photo.activity;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;

import callback.ChildTagCallback;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityWallpaperBinding;
import flc.ast.fragment.TabFragment;

import java.util.ArrayList;
import java.util.List;

import listener.ActivityClickListener;

import stark.common.api.StkApi;
import stark.common.bean.StkChildResourceBean;

/**
 * 壁纸
 */
public class WallpaperActivity extends BaseAc<ActivityWallpaperBinding> {

    /**
     * Parallel to fragments: index i holds the title of the page fragments.get(i).
     */
    private List<String> TabTitle = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    // Accessors used by the helper classes of this activity
    public static List getTabTitle(WallpaperActivity activity) {
        return activity.TabTitle;
    }

    public static List getFragments(WallpaperActivity activity) {
        return activity.fragments;
    }

    /**
     * setTabData reads each entry as a StkChildResourceBean, so the raw list must hold only those.
     */
    public static void applyTabData(WallpaperActivity activity, List list) {
        activity.setTabData(list);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper;
    }

    @Override
    public void initView() {
        //返回
        mDataBinding.backButton.setOnClickListener(new ActivityClickListener(this,19));
    }

    /**
     * Both TextViews get the same title; only their visibility marks the tab as selected, and the
     * unselected text shows first.
     */
    private View getTabView(int index) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rc_tab_title, null);
        TextView textView1 = view.findViewById(R.id.tv_tab_type_def);
        textView1.setText(TabTitle.get(index));
        TextView textView2 = view.findViewById(R.id.tv_tab_type_sel);
        textView2.setText(TabTitle.get(index));
        textView1.setVisibility(View.VISIBLE);
        textView2.setVisibility(View.GONE);
        return view;
    }

    private void setTabData(List<StkChildResourceBean> list){
        for (int i = 0; i < list.size(); i++) {
            TabTitle.add(list.get(i).getName());
            fragments.add(TabFragment.newInstance(list.get(i).getHashid()));
            mDataBinding.tabs.addTab(mDataBinding.tabs.newTab().setText(list.get(i).getName()));
        }

        // The adapter is set after both lists are filled, because getCount reads fragments.size().
        mDataBinding.pager.setAdapter(new ArticleAdapter(getSupportFragmentManager()));
        // 将TabLayout和viewpager关联起来
        mDataBinding.tabs.setupWithViewPager(mDataBinding.pager);
        for (int i = 0; i < mDataBinding.tabs.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabs.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }

        // Tab 0 starts selected, so its custom view is switched to the selected text by hand. This
        // needs at least one item, since with an empty list getTabAt(0) returns null.
        View mTabStripView = mDataBinding.tabs.getTabAt(0).getCustomView();
        TextView mTextView1 = mTabStripView.findViewById(R.id.tv_tab_type_def);
        TextView mTextView2 = mTabStripView.findViewById(R.id.tv_tab_type_sel);
        mTextView1.setVisibility(View.GONE);
        mTextView2.setVisibility(View.VISIBLE);

        // Selection changes after this point are handled by TabSwitchListener.
        mDataBinding.tabs.addOnTabSelectedListener(new TabSwitchListener());
    }

    private void getClassData() {
        StkApi.getChildTagResourceList(null, "https://resource-host.example/resource/getChildTagList/VfR7s5HtsX9", StkApi.createParamMap(0, 8), new ChildTagCallback(this,14));
    }

    /**
     * An inner class, so it reads the activity's lists directly. getItem returns the stored
     * fragments rather than building new ones, and positions match TabTitle.
     */
    public class ArticleAdapter extends FragmentStatePagerAdapter {

        public ArticleAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public final Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public final CharSequence getPageTitle(int position) {
            return TabTitle.get(position);
        }
    }

    @Override
    public void initData() {
        getClassData();
    }
}
