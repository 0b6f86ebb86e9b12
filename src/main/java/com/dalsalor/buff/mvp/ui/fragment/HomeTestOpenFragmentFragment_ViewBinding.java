/*
 * Connects a HomeTestOpenFragmentFragment to the views in its inflated layout. The constructor
 * looks up each required view by id and stores it in the fragment's fields. It also sends clicks
 * on the three day labels to the fragment's onClick through debouncing listeners. unbind reverses
 * this by nulling the fragment's fields and detaching the three listeners, and it may run only
 * once per binding.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.LoadRecyclerView;

public class HomeTestOpenFragmentFragment_ViewBinding implements Unbinder {
  private HomeTestOpenFragmentFragment target;

  /**
   * These keep the clickable views apart from the fragment's fields, so unbind can still clear
   * their listeners after it has nulled the fragment's references.
   */
  private View yesterdayView;
  private View todayView;
  private View tomorrowView;

  @UiThread
  public HomeTestOpenFragmentFragment_ViewBinding(final HomeTestOpenFragmentFragment target, View source) {
    this.target = target;

    // view is reused for each clickable label: found once, cast into the typed field, remembered
    // in its own field, then given its listener.
    View view;
    target.mLoadRecyclerView = Utils.findRequiredViewAsType(source, R.id.load_RecyclerView, "field 'mLoadRecyclerView'", LoadRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // The description names both the field and the click method, so a failed lookup reports every
    // binding that depends on this id.
    view = Utils.findRequiredView(source, R.id.tv_yesterday, "field 'tv_yesterday' and method 'onClick'");
    target.tv_yesterday = Utils.castView(view, R.id.tv_yesterday, "field 'tv_yesterday'", TextView.class);
    yesterdayView = view;
    // The debouncing listener ignores clicks that arrive before the main thread re-enables it, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tv_today' and method 'onClick'");
    target.tv_today = Utils.castView(view, R.id.tv_today, "field 'tv_today'", TextView.class);
    todayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tomorrow, "field 'tv_tomorrow' and method 'onClick'");
    target.tv_tomorrow = Utils.castView(view, R.id.tv_tomorrow, "field 'tv_tomorrow'", TextView.class);
    tomorrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.ll_empty = Utils.findRequiredView(source, R.id.ll_empty, "field 'll_empty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTestOpenFragmentFragment target = this.target;
    // A null target marks a binding that is already released; a second unbind fails here instead
    // of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadRecyclerView = null;
    target.mRefreshLayout = null;
    target.tv_yesterday = null;
    target.tv_today = null;
    target.tv_tomorrow = null;
    target.tv_empty = null;
    target.ll_empty = null;

    // The anonymous listeners hold the fragment, so removing them drops that reference along with
    // the stored views.
    yesterdayView.setOnClickListener(null);
    yesterdayView = null;
    todayView.setOnClickListener(null);
    todayView = null;
    tomorrowView.setOnClickListener(null);
    tomorrowView = null;
  }
}
