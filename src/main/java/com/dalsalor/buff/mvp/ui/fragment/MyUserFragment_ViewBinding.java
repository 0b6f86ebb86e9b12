/*
 * Finds MyUserFragment's six views in the inflated layout and assigns them to its fields, then
 * clears the same fields in unbind. The fragment checks refreshLayout, mUserNumTv and mEmptyLayout
 * for null in its callbacks because of this clearing.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class MyUserFragment_ViewBinding implements Unbinder {
  private MyUserFragment target;

  /**
   * Each lookup fails if its id is missing from source or the view has another type; the quoted
   * field name appears in that error.
   */
  @UiThread
  public MyUserFragment_ViewBinding(MyUserFragment target, View source) {
    this.target = target;

    target.mUserNumTv = Utils.findRequiredViewAsType(source, R.id.tvUserNum, "field 'mUserNumTv'", TextView.class);
    target.mTodayTv = Utils.findRequiredViewAsType(source, R.id.tvToday, "field 'mTodayTv'", TextView.class);
    target.mYesterdayTv = Utils.findRequiredViewAsType(source, R.id.tvYesterday, "field 'mYesterdayTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.user_empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
  }

  /**
   * target is cleared before the fields, so a second unbind throws IllegalStateException instead
   * of running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserNumTv = null;
    target.mTodayTv = null;
    target.mYesterdayTv = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.mEmptyLayout = null;
  }
}
