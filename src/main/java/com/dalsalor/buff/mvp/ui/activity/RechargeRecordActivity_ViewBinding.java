/*
 * Connects the record screen's views to RechargeRecordActivity fields and sends taps on two
 * containers, ll_out1 and ll_in4, to its onClick method; unbind clears both. Each of those two is
 * looked up once, cast for the activity field, remembered here, and given a listener. The other
 * views, including the refresh layout and list, are plain required lookups that throw if absent or
 * of the wrong class.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.app.view.TitleLayout;

public class RechargeRecordActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings were already cleared.
   */
  private RechargeRecordActivity target;

  private View viewLlOut1;

  private View viewLlIn4;

  @UiThread
  public RechargeRecordActivity_ViewBinding(final RechargeRecordActivity target, View source) {
    this.target = target;

    View view;
    target.rl_father_parent = Utils.findRequiredViewAsType(source, 2131297538, "field 'rl_father_parent'", RelativeLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, 2131297827, "field 'titleLayout'", TitleLayout.class);
    // Looked up once as a plain View and then cast, so the activity field and the listener share
    // one instance; the description names both uses for the error message.
    view = Utils.findRequiredView(source, 2131297162, "field 'll_out1' and method 'onClick'");
    target.ll_out1 = Utils.castView(view, 2131297162, "field 'll_out1'", LinearLayout.class);
    // Kept here separately because unbind nulls target.ll_out1 before it detaches this view's
    // listener.
    viewLlOut1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_out1 = Utils.findRequiredViewAsType(source, 2131297579, "field 'rl_out1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, 2131297132, "field 'll_in4' and method 'onClick'");
    target.ll_in4 = Utils.castView(view, 2131297132, "field 'll_in4'", LinearLayout.class);
    viewLlIn4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, 2131297488, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // rvlist must be a RecyclerView and refreshLayout a SwipeRefreshLayout in the layout, or these
    // lookups throw at bind time.
    target.rvlist = Utils.findRequiredViewAsType(source, 2131297655, "field 'rvlist'", RecyclerView.class);
    target.tv_in1_2 = Utils.findRequiredViewAsType(source, 2131298134, "field 'tv_in1_2'", TextView.class);
    target.tv_in2_2 = Utils.findRequiredViewAsType(source, 2131298135, "field 'tv_in2_2'", TextView.class);
    target.tv_in3_2 = Utils.findRequiredViewAsType(source, 2131298136, "field 'tv_in3_2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeRecordActivity target = this.target;
    // A second unbind finds target null and throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_father_parent = null;
    target.titleLayout = null;
    target.ll_out1 = null;
    target.rl_out1 = null;
    target.ll_in4 = null;
    target.refreshLayout = null;
    target.rvlist = null;
    target.tv_in1_2 = null;
    target.tv_in2_2 = null;
    target.tv_in3_2 = null;

    // Clearing the listeners drops the handlers that capture target, so the two containers stop
    // referring to the activity.
    viewLlOut1.setOnClickListener(null);
    viewLlOut1 = null;
    viewLlIn4.setOnClickListener(null);
    viewLlIn4 = null;
  }
}
