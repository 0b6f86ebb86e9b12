/*
 * Sets PropTradeListWaitReceiveFragment's list, refresh layout, empty layout and rl_father from
 * the inflated view in the constructor. unbind, which may run only once, drops the fragment and
 * nulls the four fields.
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
 * Binds the views of PropTradeListWaitReceiveFragment's layout to its fields. unbind undoes it; one instance serves one bind.
 */
public class PropTradeListWaitReceiveFragment_ViewBinding implements Unbinder {
  private PropTradeListWaitReceiveFragment target;

  public PropTradeListWaitReceiveFragment_ViewBinding(final PropTradeListWaitReceiveFragment target, View source) {
    this.target = target;
    // A missing id or a wrong view class throws here with the field named in the message, before
    // any later field is set.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.rl_father = Utils.findRequiredViewAsType(source, R.id.rl_father, "field 'rl_father'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PropTradeListWaitReceiveFragment target = this.target;
    // A repeat unbind fails here, since target was already dropped by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.ll_empty = null;
    target.rl_father = null;
  }
}
