/*
 * Binds six views of MyUserFragment: three text views from the user_num_tv, user_num_today_tv and
 * user_num_yesterday_tv ids, a refresh layout, a list and an empty layout from ll_empty. The
 * constructor fills all six fields or throws at the first missing or mistyped view. unbind nulls
 * them in the same order and can run once.
 */
package com.dalsalor.compat_component.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dalsalor.compat_component.R;

public class MyUserFragment_ViewBinding implements Unbinder {
  private MyUserFragment target;

  @UiThread
  public MyUserFragment_ViewBinding(MyUserFragment target, View source) {
    this.target = target;

    // These count views use ids that differ from the field names, e.g. mTodayTv comes from
    // user_num_today_tv, so a layout edit must keep these ids.
    target.mUserNumTv = Utils.findRequiredViewAsType(source, R.id.user_num_tv, "field 'mUserNumTv'", TextView.class);
    target.mTodayTv = Utils.findRequiredViewAsType(source, R.id.user_num_today_tv, "field 'mTodayTv'", TextView.class);
    target.mYesterdayTv = Utils.findRequiredViewAsType(source, R.id.user_num_yesterday_tv, "field 'mYesterdayTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first means a repeat unbind throws above.
    this.target = null;

    target.mUserNumTv = null;
    target.mTodayTv = null;
    target.mYesterdayTv = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.mEmptyLayout = null;
  }
}
