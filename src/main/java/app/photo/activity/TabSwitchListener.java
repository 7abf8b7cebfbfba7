/*
 * Swaps two text views inside each tab's custom view, so the selected tab shows tv_tab_type_sel
 * and the other tabs show tv_tab_type_def. Reselecting a tab changes nothing. Every tab it serves
 * needs a custom view holding both ids, because getCustomView's result is used without a null
 * check.
 */
package app.photo.activity;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;

public final class TabSwitchListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        TextView tvDef = customView.findViewById(R.id.tv_tab_type_def);
        TextView tvSel = customView.findViewById(R.id.tv_tab_type_sel);
        tvDef.setVisibility(View.GONE);
        tvSel.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        TextView tvDef = customView.findViewById(R.id.tv_tab_type_def);
        TextView tvSel = customView.findViewById(R.id.tv_tab_type_sel);
        tvDef.setVisibility(View.VISIBLE);
        tvSel.setVisibility(View.GONE);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
