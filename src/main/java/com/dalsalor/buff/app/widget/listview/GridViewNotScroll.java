package com.dalsalor.buff.app.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView that does not scroll itself: it is as tall as all its rows, for grids inside a
 * scrolling screen.
 */
public class GridViewNotScroll extends GridView {

    public GridViewNotScroll(Context context) {
        super(context);
    }

    public GridViewNotScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
