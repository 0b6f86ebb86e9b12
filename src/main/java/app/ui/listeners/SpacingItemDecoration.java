/*
 * Adds a fixed vertical gap above and below every RecyclerView item, with no horizontal offset.
 */
package app.ui.listeners;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        super();
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // set overwrites whatever the superclass call wrote, so two adjacent rows are separated by
        // twice the spacing, e.g. 8 px each gives 16.
        outRect.set(0, this.spacing, 0, this.spacing);
    }
}
