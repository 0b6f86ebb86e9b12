/*
 * Binds four views of PropTradeListAllFragment from the inflated layout: an empty layout, the
 * list, a refresh layout and a relative layout bound as rl_father. The constructor binds them in
 * that order and stops with an exception at the first one that is missing. unbind nulls the same
 * four and drops the fragment.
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
 * Binds the views of PropTradeListAllFragment's layout to its fields. unbind undoes it; one instance serves one bind.
 */
public class PropTradeListAllFragment_ViewBinding implements Unbinder {
  private PropTradeListAllFragment target;

  public PropTradeListAllFragment_ViewBinding(final PropTradeListAllFragment target, View source) {
    this.target = target;
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // refreshLayout is bound from swipe_refresh_layout, an id that differs from the field name, so
    // the layout must keep that id.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rl_father = Utils.findRequiredViewAsType(source, R.id.rl_father, "field 'rl_father'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PropTradeListAllFragment target = this.target;
    // Throws if unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ll_empty = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.rl_father = null;
  }
}
