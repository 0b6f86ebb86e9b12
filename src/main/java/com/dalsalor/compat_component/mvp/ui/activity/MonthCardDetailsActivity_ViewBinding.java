/*
 * Connects MonthCardDetailsActivity to its layout. The empty-state container and text, the list
 * and its pull-to-refresh wrapper go into fields. The back image in the title bar gets a debounced
 * listener that forwards to onViewClicked. unbind reverses both and can run only once.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dalsalor.compat_component.app.utils.LoadRecyclerView;
import com.dalsalor.compat_component.R;

public class MonthCardDetailsActivity_ViewBinding implements Unbinder {
  private MonthCardDetailsActivity target;
  /**
   * Holds the back image only so unbind can remove its listener; it is not exposed as an activity
   * field.
   */
  private View view7876;

  @UiThread
  public MonthCardDetailsActivity_ViewBinding(MonthCardDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", LoadRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // The back image is found untyped since only setOnClickListener is needed, and a missing id
    // throws IllegalStateException naming onViewClicked.
    view = Utils.findRequiredView(source, R.id.title_back_img_v, "method 'onViewClicked'");
    view7876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthCardDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEmpty = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.tvEmpty = null;

    view7876.setOnClickListener(null);
    view7876 = null;
  }
}
