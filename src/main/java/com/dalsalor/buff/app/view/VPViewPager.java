package com.dalsalor.buff.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the older classify screen (ClassifyListActivity), one page per tag; its layout
 * inflates it, and the screen drives it as a ViewPager.
 */
public class VPViewPager extends ViewPager {

    public VPViewPager(Context context) {
        super(context);
    }

    public VPViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
