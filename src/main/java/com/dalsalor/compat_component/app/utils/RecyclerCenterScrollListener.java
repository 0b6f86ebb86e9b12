/*
 * Finishes a centring request held in RecyclerCenterHelper on the first scroll event after it is
 * set, if the target child is then on screen.
 */
package com.dalsalor.compat_component.app.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerCenterScrollListener extends RecyclerView.OnScrollListener {
   public final RecyclerCenterHelper helper;

   public RecyclerCenterScrollListener(RecyclerCenterHelper helper) {
      super();
      this.helper = helper;
   }

   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      if (helper.pendingScroll) {
         // Cleared first because the scrollBy inside scrollToCenter raises onScrolled again, which
         // would otherwise run this block a second time.
         this.helper.pendingScroll = false;
         // Converts the adapter position to a child index: pending 12 with first visible 10 gives
         // child 2. A position off screen fails the range check and the request is dropped.
         int pendingTarget = this.helper.pendingPosition - this.helper.layoutManager.findFirstVisibleItemPosition();
         if (pendingTarget >= 0 && pendingTarget < this.helper.recyclerView.getChildCount()) {
            View child = this.helper.recyclerView.getChildAt(pendingTarget);

            this.helper.scrollToCenter(child);

         }
      }
   }
}
