/*
 * Binds MyGameRechargeFragment's list, refresh, layout, loading and empty views into its fields
 * and sends clicks on the settings row and the action view to its onViewClicked. unbind can run
 * only once and clears every binding and listener it set.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class MyGameRechargeFragment_ViewBinding implements Unbinder {
  private MyGameRechargeFragment target;

  /**
   * Kept so unbind can remove the click listeners it attached.
   */
  private View viewSet;

  private View viewAction;

  @UiThread
  public MyGameRechargeFragment_ViewBinding(final MyGameRechargeFragment target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
    // This id is taken from the common module's R class, not the app's own.
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, com.dalsalor.common.R.id.load_more_loading_view, "field 'mLoadingLayout'", LinearLayout.class);
    // The settings row is bound both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.rl_set, "field 'rl_set' and method 'onViewClicked'");
    target.rl_set = Utils.castView(view, R.id.rl_set, "field 'rl_set'", RelativeLayout.class);
    viewSet = view;
    // Debouncing drops a click that comes too soon after another before it reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_set = Utils.findRequiredViewAsType(source, R.id.ll_set, "field 'll_set'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // The action view is only a click source and gets no field.
    view = Utils.findRequiredView(source, R.id.tv_action, "method 'onViewClicked'");
    viewAction = view;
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
    MyGameRechargeFragment target = this.target;
    // A second call throws because this.target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.llParent = null;
    target.mLoadingLayout = null;
    target.rl_set = null;
    target.ll_set = null;
    target.ll_empty = null;

    // Detaching the listeners ends callbacks into the fragment once its views are released.
    viewSet.setOnClickListener(null);
    viewSet = null;
    viewAction.setOnClickListener(null);
    viewAction = null;
  }
}
