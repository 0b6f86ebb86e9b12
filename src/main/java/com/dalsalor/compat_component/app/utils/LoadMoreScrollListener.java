/*
 * Loads the next page of open-server entries when scrolling stops at the end of a
 * LoadRecyclerView. On idle it checks the view's flags and the last visible position. If they
 * allow a load, it sets canLoad and asks the presenter of the GameOpenServerFragment behind the
 * view's load listener for the next page.
 */
package com.dalsalor.compat_component.app.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.DispatchListener;

import com.dalsalor.compat_component.mvp.ui.fragment.GameOpenServerFragment;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
   public final LoadRecyclerView loadView;
   public final LinearLayoutManager layoutManager;

   public LoadMoreScrollListener(LoadRecyclerView loadView, LinearLayoutManager layoutManager) {
      super();
      this.loadView = loadView;
      this.layoutManager = layoutManager;
   }

   @Override
   public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      // Checks only when scrolling stops.
      if (newState == RecyclerView.SCROLL_STATE_IDLE) {
         int itemCount = this.layoutManager.getItemCount();
         // The list counts as at its end when the last visible index is the last item: 20 items
         // with index 19 visible gives 20 <= 20. A list with fewer than 2 items never loads.
         boolean isScrollEnd = itemCount <= this.layoutManager.findLastVisibleItemPosition() + 1;
         boolean isNotEmpty = itemCount >= 2;
         if (!this.loadView.canLoad && isScrollEnd && isNotEmpty) {
            if (this.loadView.isMovingRight) {
               if (loadView.isSwipeRight) {
                  // Set before the request so that later idle events skip loading while canLoad
                  // stays true; it is set even when no listener is attached.
                  loadView.canLoad = true;
                  LoadRecyclerView.OnLoadListener listener = this.loadView.loadListener;
                  if (listener != null) {
                     // The listener must be a DispatchListener whose target is a
                     // GameOpenServerFragment, or these casts throw ClassCastException.
                     GameOpenServerFragment fragment = (GameOpenServerFragment) ((DispatchListener) listener).getTarget();
                     // The fragment's page is raised before the request, so from page 1 the
                     // request asks for page 2.
                     int page = ++fragment.page;
                     fragment.presenter.loadOpenServers(fragment.timeType, page, fragment.pageSize, fragment.openServerType, false);
                  }
                  return;
               }
            }
         }
         return;
      }
   }

   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
   }
}
