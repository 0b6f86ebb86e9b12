/*
 * Binds the fragment's four @BindView fields. The constructor finds each required view by id in
 * the given root view and casts it to the field's type. unbind clears all four fields and the held
 * fragment. unbind may run only once; a second call throws IllegalStateException.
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

public class PropTradeListFinishFragment_ViewBinding implements Unbinder {
  private PropTradeListFinishFragment target;

  @UiThread
  public PropTradeListFinishFragment_ViewBinding(PropTradeListFinishFragment target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type fails here, with the field name in the message.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.rl_father = Utils.findRequiredViewAsType(source, R.id.rl_father, "field 'rl_father'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropTradeListFinishFragment target = this.target;
    // target serves as the bound flag, so after it is cleared any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.ll_empty = null;
    target.rl_father = null;
  }
}
