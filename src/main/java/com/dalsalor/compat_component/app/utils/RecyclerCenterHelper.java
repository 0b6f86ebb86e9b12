/*
 * Scrolls a horizontal RecyclerView so that a chosen child sits at its centre. The constructor
 * attaches a RecyclerCenterScrollListener, which reads pendingScroll and pendingPosition and calls
 * scrollToCenter on the next scroll event.
 */
package com.dalsalor.compat_component.app.utils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerCenterHelper {
   public final LinearLayoutManager layoutManager;
   public final RecyclerView recyclerView;
   public boolean pendingScroll;
   public int pendingPosition;

   public RecyclerCenterHelper(RecyclerView recyclerView, LinearLayoutManager layoutManager) {
      this.pendingPosition = 0;
      this.pendingScroll = false;
      this.recyclerView = recyclerView;
      this.layoutManager = layoutManager;
      recyclerView.addOnScrollListener(new RecyclerCenterScrollListener(this));
   }

   /**
    * The distance is the child's centre, its x plus half its width, minus half the list width. For
    * a 1000 px list with a 200 px child at x 700 that is 800 - 500 = 300, a scroll right that
    * brings the child to the centre.
    */
   public final void scrollToCenter(View targetView) {
      int scrollX = 0;
      int scrollCenter = recyclerView.getWidth();
      int targetCenter = (int) targetView.getX();
      int targetHalfWidth = targetView.getWidth();
      int scrollHalfWidth = scrollCenter / 2;
      int scrollX_1 = scrollHalfWidth + scrollX;
      int targetX = targetCenter + targetHalfWidth / 2;
      int scrollDistanceX = -(scrollX_1 - targetX);
      this.recyclerView.scrollBy(scrollDistanceX, 0);
   }
}
