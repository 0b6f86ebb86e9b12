/*
 * Connects MonthCardDetailsActivity to its layout. The constructor looks up and type-checks the
 * list, the refresh layout and the two empty-state views, and it routes clicks on one more view to
 * onViewClicked through a debouncing listener. unbind, allowed once, nulls those fields and
 * detaches the listener.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.LoadRecyclerView;

public class MonthCardDetailsActivity_ViewBinding implements Unbinder {
  private MonthCardDetailsActivity target;

  private View backView;

  @UiThread
  public MonthCardDetailsActivity_ViewBinding(final MonthCardDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", LoadRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // This clickable view is not stored on the activity, so only this binding keeps a reference to
    // it for unbind.
    view = Utils.findRequiredView(source, 2131297828, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthCardDetailsActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.tvEmpty = null;
    target.llEmpty = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
