/*
 * Finds the month-card activity's back image, list, refresh layout and title bar by id and stores
 * them in its fields, and routes back-image clicks to onViewClicked. unbind clears those fields
 * and detaches the listener. Every lookup is required, so a layout missing one of these ids fails
 * while binding.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.LoadRecyclerView;

public class MonthCardValidPeriodActivity_ViewBinding implements Unbinder {
  private MonthCardValidPeriodActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's field has been cleared.
   */
  private View titleBackView;

  @UiThread
  public MonthCardValidPeriodActivity_ViewBinding(final MonthCardValidPeriodActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_img_v, "field 'titleBackImgV' and method 'onViewClicked'");
    target.titleBackImgV = Utils.castView(view, R.id.title_back_img_v, "field 'titleBackImgV'", ImageView.class);
    titleBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so rapid
    // taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", LoadRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.llBarTitle = Utils.findRequiredViewAsType(source, R.id.ll_bar_title, "field 'llBarTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthCardValidPeriodActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackImgV = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.llBarTitle = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
