/*
 * Binds 13 views from the home layout to the fragment's fields. Clicks on the back, right and
 * search views are routed to onViewClicked through Butterknife debouncing listeners, which drop
 * rapid repeated clicks. unbind nulls the fields and detaches those listeners.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.compat_component.app.view.ObservableScrollView;
import com.dalsalor.buff.app.widget.indicator.CircleIndicator;

public class BbsHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind, which nulls it so that a second unbind can detect it.
   */
  private BbsHomeFragment target;

  /**
   * These three views are kept only so that unbind can remove their click listeners.
   */
  private View backClickView;
  private View rightClickView;
  private View searchClickView;

  @UiThread
  public BbsHomeFragment_ViewBinding(final BbsHomeFragment target, View source) {
    this.target = target;

    View view;
    // The plain view is kept for the listener and the cast copy goes to the field; the description
    // string names both so that a missing view gives a clear error.
    view = Utils.findRequiredView(source, R.id.title_backImgV, "field 'titleBackImgV' and method 'onViewClicked'");
    target.titleBackImgV = Utils.castView(view, R.id.title_backImgV, "field 'titleBackImgV'", ImageView.class);
    backClickView = view;
    // target is final so the anonymous listener can capture it; passing the clicked view lets
    // onViewClicked choose the action by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvTabNum = Utils.findRequiredViewAsType(source, R.id.tv_tab_num, "field 'tvTabNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onViewClicked'");
    target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_search_post, "field 'rlSearchPost' and method 'onViewClicked'");
    target.rlSearchPost = Utils.castView(view, R.id.rl_search_post, "field 'rlSearchPost'", RelativeLayout.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circle_indicator, "field 'circleIndicator'", CircleIndicator.class);
    target.ll_less = Utils.findRequiredViewAsType(source, R.id.ll_less, "field 'll_less'", LinearLayout.class);
    target.rvSection = Utils.findRequiredViewAsType(source, R.id.rv_section, "field 'rvSection'", RecyclerView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.observableScrollView = Utils.findRequiredViewAsType(source, R.id.observable_scroll_view, "field 'observableScrollView'", ObservableScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsHomeFragment target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackImgV = null;
    target.ivRight = null;
    target.tvTabNum = null;
    target.rlRight = null;
    target.ivSearch = null;
    target.rlSearchPost = null;
    target.vp = null;
    target.circleIndicator = null;
    target.ll_less = null;
    target.rvSection = null;
    target.rvList = null;
    target.observableScrollView = null;
    target.refreshLayout = null;

    // The listeners capture target, so clearing them stops the views from keeping the fragment
    // reachable.
    backClickView.setOnClickListener(null);
    backClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
