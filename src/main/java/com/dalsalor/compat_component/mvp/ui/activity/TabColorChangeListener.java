/*
 * Recolours tab titles as tab selection changes, but only for tabs whose custom view contains
 * tv_tab_title. The listener keeps no state, so one instance can serve any TabLayout.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.dalsalor.compat_component.R;
import com.google.android.material.tabs.TabLayout;

public final class TabColorChangeListener implements TabLayout.OnTabSelectedListener {
    public TabColorChangeListener() {
    }

    // Reselecting a tab changes nothing.
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    // Selected tab: dark title.
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Tabs without a custom view are skipped, as are custom views lacking tv_tab_title, so
        // such tabs keep their current colour instead of failing.
        View customView = tab.getCustomView();
        if (customView == null) {
            return;
        }
        TextView textView = (TextView) customView.findViewById(R.id.tv_tab_title);
        if (textView != null) {
            textView.setTextColor(-15459296);
        }
    }

    // Unselected tab: grey title.
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView == null) {
            return;
        }
        TextView textView = (TextView) customView.findViewById(R.id.tv_tab_title);
        if (textView != null) {
            textView.setTextColor(-7697777);
        }
    }
}
