/*
 * Binds PropTradeListWaitDeliveryFragment's refresh layout first, then its list, empty layout and
 * rl_father, and unbind nulls them in the same order. Any lookup that fails throws straight out of
 * the constructor.
 */
package com.dalsalor.compat_component.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;

/**
 * Binds the views of PropTradeListWaitDeliveryFragment's layout to its fields. unbind undoes it; one instance serves one bind.
 */
public class PropTradeListWaitDeliveryFragment_ViewBinding implements Unbinder {
  private PropTradeListWaitDeliveryFragment target;

  public PropTradeListWaitDeliveryFragment_ViewBinding(final PropTradeListWaitDeliveryFragment target, View source) {
    this.target = target;
    // Here both the refresh layout and the list use camel-case ids, swipeRefreshLayout and rvList,
    // so the layout must use those exact ids.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.rl_father = Utils.findRequiredViewAsType(source, R.id.rl_father, "field 'rl_father'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PropTradeListWaitDeliveryFragment target = this.target;
    // Only one unbind is allowed; the next one finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.refreshLayout = null;
    target.rvList = null;
    target.ll_empty = null;
    target.rl_father = null;
  }
}
