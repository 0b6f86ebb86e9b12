/*
 * Grid layout manager whose measuring depends on whether it has items. With at least one item it
 * defers entirely to GridLayoutManager. With none, it reports a zero size except in a dimension
 * that the parent fixed exactly.
 */
package com.dalsalor.compat_component.app.utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager extends GridLayoutManager {

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        // With items, the grid measures them all (its auto-measure), so it takes its full height
        // inside a scroll view.
        if (getItemCount() > 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        // In the empty case only EXACTLY specs keep their size. For example, an AT_MOST 500 height
        // spec measures as 0, while an EXACTLY 500 spec measures as 500.
        setMeasuredDimension(widthMode == View.MeasureSpec.EXACTLY ? widthSize : 0,
                heightMode == View.MeasureSpec.EXACTLY ? heightSize : 0);
    }

    protected FullyGridLayoutManager() {
        super((Context) null, 0);
    }

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
