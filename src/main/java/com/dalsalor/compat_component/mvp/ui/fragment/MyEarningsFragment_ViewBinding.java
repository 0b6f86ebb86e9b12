/*
 * Copies nine views from an inflated layout into fields of a MyEarningsFragment and later clears
 * them again. The constructor fills every field at once and unbind nulls the same fields, so the
 * fragment must not use them after unbinding.
 */
package com.dalsalor.compat_component.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.compat_component.R;

public class MyEarningsFragment_ViewBinding implements Unbinder {
  public MyEarningsFragment target;

  /**
   * Each lookup uses Butterknife's required-view helpers, which throw if the id is missing from
   * source or, for the typed variant, if the view has a different class. tixian and zhuanyue are
   * stored as plain View.
   */
  public MyEarningsFragment_ViewBinding(MyEarningsFragment target, View source) {
    this.target = target;

    target.mEarningsNumTv = Utils.findRequiredViewAsType(source, R.id.tv_earnings_num, "field 'mEarningsNumTv'", TextView.class);
    target.mTodayTv = Utils.findRequiredViewAsType(source, R.id.tv_earnings_today, "field 'mTodayTv'", TextView.class);
    target.mYesterdayTv = Utils.findRequiredViewAsType(source, R.id.tv_earnings_yesterday, "field 'mYesterdayTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLayout'", LinearLayout.class);
    target.tixian = Utils.findRequiredView(source, R.id.tixian, "field 'tixian'");
    target.zhuanyue = Utils.findRequiredView(source, R.id.zhuanyue, "field 'zhuanyue'");
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
  }

  /**
   * Works only once: the target reference is cleared before its fields, so a second call finds
   * null and throws IllegalStateException instead of touching the fragment again.
   */
  @Override
  public final void unbind() {
    MyEarningsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEarningsNumTv = null;
    target.mTodayTv = null;
    target.mYesterdayTv = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.mEmptyLayout = null;
    target.tixian = null;
    target.zhuanyue = null;
    target.mTvTotal = null;
  }
}
