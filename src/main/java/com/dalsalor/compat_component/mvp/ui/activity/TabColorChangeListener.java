package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.dalsalor.compat_component.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Recolours a tab's title on selection changes. Colours are ARGB ints. Tabs without a view, or
 * whose view has no tv_tab_title, are left unchanged.
 */
public final class TabColorChangeListener implements TabLayout.d_2 {
    public TabColorChangeListener() {
    }

    // Reselecting a tab changes nothing.
    @Override
    public final void c(TabLayout.f_2 tab) {
    }

    // Selected tab: dark title.
    @Override
    public final void a(TabLayout.f_2 tab) {
        View customView = tab.e;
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
    public final void b(TabLayout.f_2 tab) {
        View customView = tab.e;
        if (customView == null) {
            return;
        }
        TextView textView = (TextView) customView.findViewById(R.id.tv_tab_title);
        if (textView != null) {
            textView.setTextColor(-7697777);
        }
    }
}
