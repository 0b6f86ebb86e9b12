/*
 * Butter Knife binding for VoucherListActivity. The constructor finds the four views into the
 * activity's fields and attaches debouncing listeners that forward clicks on the back, history and
 * purchase-record views to onClick. unbind clears those fields and detaches the listeners.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import com.dalsalor.buff.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VoucherListActivity_ViewBinding implements Unbinder {
  private VoucherListActivity target;

  /**
   * Kept only so that unbind can remove the listeners from these views.
   */
  private View view2131298185;

  private View view2131297828;

  private View view2131297213;

  @UiThread
  public VoucherListActivity_ViewBinding(final VoucherListActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // tv_look_his is both a bound field and a click source, so one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.tv_look_his, "field 'tv_look_his' and method 'onClick'");
    target.tv_look_his = Utils.castView(view, R.id.tv_look_his, "field 'tv_look_his'", TextView.class);
    view2131298185 = view;
    // The debouncing listener calls doClick and suppresses a rapid repeat click, so onClick is not
    // run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131297828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy_record, "method 'onClick'");
    view2131297213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherListActivity target = this.target;
    // A second unbind throws, so the fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_list = null;
    target.ll_empty = null;
    target.tv_look_his = null;

    // Listeners are removed so these views no longer hold a reference to the activity.
    view2131298185.setOnClickListener(null);
    view2131298185 = null;
    view2131297828.setOnClickListener(null);
    view2131297828 = null;
    view2131297213.setOnClickListener(null);
    view2131297213 = null;
  }
}
