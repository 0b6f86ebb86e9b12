/*
 * Item decoration that gives a two-column grid equal spacing around and between items.
 */
package com.dalsalor.compat_component.app.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {


    public final int spanCount;

    public final int spacing;

    public final boolean includeEdge = true;

    public GridSpacingItemDecoration(int spacing) {
        this.spanCount = 2;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        // With includeEdge true and spacing 20, column 0 gets left 20 and right 10, and column 1
        // gets left 10 and right 20. The outer edges and the middle gap therefore all come to 20.
        int column = position % spanCount;

        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            // Only the first row gets top spacing, while every item gets bottom spacing, so each
            // gap between rows is counted once.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
