/*
 * Item decoration that gives each RecyclerView item a bottom offset of spacing pixels and zero
 * elsewhere.
 */
package ui.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    public SpacingDecoration(int verticalSpacing) {
        this.spacing = 0;

        this.spacing = verticalSpacing;
    }


    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(rect, view, parent, state);

        // This replaces whatever super set; for example, spacing 16 yields left 0, top 0, right 0,
        // bottom 16.
        rect.set(0, 0, 0, spacing);
    }
}
