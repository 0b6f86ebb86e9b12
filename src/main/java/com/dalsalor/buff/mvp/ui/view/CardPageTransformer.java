package com.dalsalor.buff.mvp.ui.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pages of the home banner as cards: the centre page is full size and its neighbours, which peek
 * in at both sides through the pager's negative page margin, are scaled down.
 */
public class CardPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
        page.setScaleY(scale);
    }
}
