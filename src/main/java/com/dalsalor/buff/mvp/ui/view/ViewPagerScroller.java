package com.dalsalor.buff.mvp.ui.view;

import android.content.Context;
import android.widget.Scroller;

/**
 * The scroller the home banner puts into its ViewPager (by reflection), so that a page change,
 * the automatic one included, slides over a fixed, slower time.
 */
public class ViewPagerScroller extends Scroller {
    private static final int SCROLL_DURATION = 1000;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, SCROLL_DURATION);
    }
}
