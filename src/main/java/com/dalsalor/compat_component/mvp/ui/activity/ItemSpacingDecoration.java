/*
 * Adds horizontal gaps between RecyclerView items: the first item gets spacing only on its right,
 * the last only on its left, and every item between them on both sides.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public ItemSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        long childItemId = parent.getChildAdapterPosition(view);
        int spacing = this.spacing;
        // Example with spacing 8 and 3 items: position 0 gets right 8, position 2 left 8, and
        // position 1 both, so each gap is 16. A single item takes only this first branch.
        if (childItemId == 0) {
            outRect.set(0, 0, spacing, 0);
        } else if (childItemId == state.getItemCount() - 1) {
            outRect.set(spacing, 0, 0, 0);
        } else {
            outRect.set(spacing, 0, spacing, 0);
        }
    }
}
