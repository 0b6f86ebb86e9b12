/*
 * Sets and clears the four view fields of PropTradeListWaitPayFragment, using the same ids and
 * field names as the delivery fragment's binding, so that fragment's layout must hold all four
 * ids. The constructor finds each view with findRequiredViewAsType, which throws an exception
 * naming the field when a view is missing or of the wrong type. unbind nulls the fields.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class PropTradeListWaitPayFragment_ViewBinding implements Unbinder {
  private PropTradeListWaitPayFragment target;

  @UiThread
  public PropTradeListWaitPayFragment_ViewBinding(PropTradeListWaitPayFragment target,
      View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.rl_father = Utils.findRequiredViewAsType(source, R.id.rl_father, "field 'rl_father'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropTradeListWaitPayFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws here, and from then on the
    // fragment sees null for all four views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.ll_empty = null;
    target.rl_father = null;
  }
}
