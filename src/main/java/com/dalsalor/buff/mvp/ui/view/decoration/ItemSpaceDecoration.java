package com.dalsalor.buff.mvp.ui.view.decoration;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves the given space (px) below every row of a vertical list, so its cards stand apart.
 */
public class ItemSpaceDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public ItemSpaceDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = space;
    }
}
