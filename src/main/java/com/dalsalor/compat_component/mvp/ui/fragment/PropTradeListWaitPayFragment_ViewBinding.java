/*
 * Binds four views of PropTradeListWaitPayFragment whose ids mostly differ from the field names,
 * and clears them in unbind, which may run once.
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
 * Binds the views of PropTradeListWaitPayFragment's layout to its fields. unbind undoes it; one instance serves one bind.
 */
public class PropTradeListWaitPayFragment_ViewBinding implements Unbinder {
  private PropTradeListWaitPayFragment target;

  public PropTradeListWaitPayFragment_ViewBinding(final PropTradeListWaitPayFragment target, View source) {
    this.target = target;
    // Field to id: refreshLayout from srl_trade_list, rl_father from rl_tag, rvList from
    // rv_prop_list. Only ll_empty keeps its own name, so layout ids must follow this mapping.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_trade_list, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rl_father = Utils.findRequiredViewAsType(source, R.id.rl_tag, "field 'rl_father'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_prop_list, "field 'rvList'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PropTradeListWaitPayFragment target = this.target;
    // Throws when called again after the bindings were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.refreshLayout = null;
    target.rl_father = null;
    target.rvList = null;
    target.ll_empty = null;
  }
}
