/*
 * Shows a fixed array of ImageViews as ViewPager pages. Each page object is the view itself, which
 * is why isViewFromObject compares by identity.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

public final class ImageViewPagerAdapter extends PagerAdapter {

    public final ImageView[] imageViews;

    public ImageViewPagerAdapter(ImageView[] imageViews) {
        this.imageViews = imageViews;
    }

    /**
     * 这个方法用来显示指定位置页面
     */
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // The modulo keeps the index inside the array. With getCount equal to its length, for
        // example 3 images, positions 0 to 2 map to themselves. An empty array gives a count of 0,
        // so no page is created.
        container.addView(imageViews[position % imageViews.length], 0);
        return imageViews[position % imageViews.length];
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(imageViews[position % imageViews.length]);
    }

    @Override
    public final int getCount() {
        return imageViews.length;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
