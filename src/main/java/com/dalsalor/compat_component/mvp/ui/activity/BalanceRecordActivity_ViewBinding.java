/*
 * Each lookup goes through Butterknife's Utils. It throws IllegalStateException when the id is
 * absent or the view has another class, and its message carries the description string, such as
 * "field 'mBalanceTv'". So a layout change fails at bind time, not at first use. mRechargeTv gets
 * a click handler but no field on the activity.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.TitleLayout;

/**
 * Binds the views of BalanceRecordActivity's layout to its fields and routes the clicks of the listed views to onViewClicked. unbind undoes it; one instance serves one bind.
 */
public class BalanceRecordActivity_ViewBinding implements Unbinder {
  private BalanceRecordActivity target;

  /**
   * Kept here because mRechargeTv has no field on the activity, and unbind needs this reference to
   * remove the listener.
   */
  private View view_mRechargeTv;

  public BalanceRecordActivity_ViewBinding(final BalanceRecordActivity target, View source) {
    this.target = target;
    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.mEmptyLayout, "field 'mEmptyLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mBalanceTv = Utils.findRequiredViewAsType(source, R.id.mBalanceTv, "field 'mBalanceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRechargeTv, "method 'onViewClicked'");
    view_mRechargeTv = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes it. DebouncingOnClickListener filters rapid repeated clicks before doClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so a repeated unbind throws at the
    // check above and touches no view twice.
    this.target = null;
    target.titleLayout = null;
    target.refreshLayout = null;
    target.mEmptyLayout = null;
    target.recyclerView = null;
    target.mBalanceTv = null;
    view_mRechargeTv.setOnClickListener(null);
    view_mRechargeTv = null;
  }
}
