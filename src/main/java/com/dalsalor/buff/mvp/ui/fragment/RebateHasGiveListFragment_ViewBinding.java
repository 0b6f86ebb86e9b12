/*
 * Wires the list, refresh and empty views of a RebateHasGiveListFragment to their layout ids and
 * releases them on unbind. The fragment's initData dereferences refreshLayout and rvList, so this
 * binding must succeed first.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class RebateHasGiveListFragment_ViewBinding implements Unbinder {
  private RebateHasGiveListFragment target;

  @UiThread
  public RebateHasGiveListFragment_ViewBinding(RebateHasGiveListFragment target, View source) {
    this.target = target;

    // Each lookup casts to the declared type. A missing id or a wrong widget type throws an error
    // that names the quoted field.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RebateHasGiveListFragment target = this.target;
    // A binding can be cleared only once, and this guard reports a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.ll_empty = null;
  }
}
