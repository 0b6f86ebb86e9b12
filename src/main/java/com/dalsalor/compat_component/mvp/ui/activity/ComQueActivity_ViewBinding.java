/*
 * Wires ComQueActivity's title bar, refresh layout, three RelativeLayout sections and three
 * RecyclerViews to its fields, then nulls the same eight fields on unbind; it attaches no
 * listeners.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.R;

public class ComQueActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as spent.
   */
  private ComQueActivity target;

  @UiThread
  public ComQueActivity_ViewBinding(ComQueActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, so a layout missing
    // any of these eight ids fails at bind time, not at first use.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rl_out1 = Utils.findRequiredViewAsType(source, R.id.rl_out1, "field 'rl_out1'", RelativeLayout.class);
    target.rl_out2 = Utils.findRequiredViewAsType(source, R.id.rl_out2, "field 'rl_out2'", RelativeLayout.class);
    target.rl_out3 = Utils.findRequiredViewAsType(source, R.id.rl_out3, "field 'rl_out3'", RelativeLayout.class);
    target.rv_list1 = Utils.findRequiredViewAsType(source, R.id.rv_list1, "field 'rv_list1'", RecyclerView.class);
    target.rv_list2 = Utils.findRequiredViewAsType(source, R.id.rv_list2, "field 'rv_list2'", RecyclerView.class);
    target.rv_list3 = Utils.findRequiredViewAsType(source, R.id.rv_list3, "field 'rv_list3'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComQueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any second call hits the check above.
    this.target = null;

    // These nulls must name the same fields the constructor assigned, so that the activity holds
    // no view references after unbind.
    target.titleLayout = null;
    target.refreshLayout = null;
    target.rl_out1 = null;
    target.rl_out2 = null;
    target.rl_out3 = null;
    target.rv_list1 = null;
    target.rv_list2 = null;
    target.rv_list3 = null;
  }
}
