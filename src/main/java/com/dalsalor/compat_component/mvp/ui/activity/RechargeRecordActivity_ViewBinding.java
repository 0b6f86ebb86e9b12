/*
 * Wires RechargeRecordActivity to its layout. The constructor assigns each view field from source
 * and gives ll_out1 and ll_in4 listeners that forward to the activity's onClick. It also keeps
 * those two views so unbind can detach their listeners later. Each construction must be matched by
 * exactly one unbind.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.TitleLayout;

/**
 * Binds the views of RechargeRecordActivity's layout to its fields and routes the clicks of the listed views to onClick. unbind undoes it; one instance serves one bind.
 */
public class RechargeRecordActivity_ViewBinding implements Unbinder {
  private RechargeRecordActivity target;

  /**
   * Kept only so unbind can clear this view's listener. It is never null after the constructor
   * returns, because required lookups throw instead of returning null.
   */
  private View view_ll_out1;

  private View view_ll_in4;

  public RechargeRecordActivity_ViewBinding(final RechargeRecordActivity target, View source) {
    this.target = target;
    View view;
    // Each required lookup throws IllegalStateException, with the quoted field text in its
    // message, when R.id.title is missing or is not a TitleLayout. Fields assigned before the
    // failure stay set.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleLayout'", TitleLayout.class);
    target.rvlist = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvlist'", RecyclerView.class);
    target.rl_father_parent = Utils.findRequiredViewAsType(source, R.id.rl_father_parent, "field 'rl_father_parent'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_out1, "field 'll_out1' and method 'onClick'");
    target.ll_out1 = Utils.castView(view, R.id.ll_out1, "field 'll_out1'", LinearLayout.class);
    view_ll_out1 = view;
    // DebouncingOnClickListener instances share one static enabled flag. After one click is
    // handled, taps on any bound view are dropped until a main-thread post re-enables the flag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_in4, "field 'll_in4' and method 'onClick'");
    target.ll_in4 = Utils.castView(view, R.id.ll_in4, "field 'll_in4'", LinearLayout.class);
    view_ll_in4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_out1 = Utils.findRequiredViewAsType(source, R.id.rl_out1, "field 'rl_out1'", RelativeLayout.class);
    target.tv_in1_2 = Utils.findRequiredViewAsType(source, R.id.tv_in1_2, "field 'tv_in1_2'", TextView.class);
    target.tv_in2_2 = Utils.findRequiredViewAsType(source, R.id.tv_in2_2, "field 'tv_in2_2'", TextView.class);
    target.tv_in3_2 = Utils.findRequiredViewAsType(source, R.id.tv_in3_2, "field 'tv_in3_2'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeRecordActivity target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.titleLayout = null;
    target.rvlist = null;
    target.rl_father_parent = null;
    target.refreshLayout = null;
    target.ll_out1 = null;
    target.ll_in4 = null;
    target.rl_out1 = null;
    target.tv_in1_2 = null;
    target.tv_in2_2 = null;
    target.tv_in3_2 = null;
    // The anonymous listeners capture target, so they are removed as well; otherwise the views
    // would keep the activity reachable.
    view_ll_out1.setOnClickListener(null);
    view_ll_out1 = null;
    view_ll_in4.setOnClickListener(null);
    view_ll_in4 = null;
  }
}
