package com.dalsalor.compat_component.mvp.ui.fragment;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalsalor.compat_component.R;
import com.google.android.material.tabs.TabLayout;

/**
 * The gift type tabs of GameInfoGiftFragment: the selected tab gets the selected background and,
 * unless the list already shows its rows first, the list scrolls to the tab's first row.
 */
public final class GiftTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final GameInfoGiftFragment fragment;

    public GiftTabSelectedListener(GameInfoGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        tab.view.setBackground(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_tab_round_recharge_gift_selected));
        if (fragment.getTabForPosition(fragment.mGiftRcv) != tab && tab.getPosition() < fragment.tabTemps.size()) {
            ((LinearLayoutManager) fragment.mGiftRcv.getLayoutManager())
                    .scrollToPositionWithOffset(fragment.tabTemps.get(tab.getPosition()).getPosition(), 0);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        tab.view.setBackground(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_tab_round_recharge_gift_normal));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
