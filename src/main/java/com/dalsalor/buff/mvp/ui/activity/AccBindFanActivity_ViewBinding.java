/*
 * Butter Knife view binding for AccBindFanActivity. The constructor fills the activity's view
 * fields with required lookups and gives the bottom button a debouncing listener that calls
 * onClick. That button is also kept in a field so unbind can remove its listener after clearing
 * the activity's fields.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;

public class AccBindFanActivity_ViewBinding implements Unbinder {
  private AccBindFanActivity target;

  /**
   * Holds the bottom button so unbind can remove its click listener; the name comes from its
   * resource id.
   */
  private View view2131296300;

  @UiThread
  public AccBindFanActivity_ViewBinding(final AccBindFanActivity target, View source) {
    this.target = target;

    View view;
    target.ll_father_out = Utils.findRequiredViewAsType(source, R.id.ll_father_out, "field 'll_father_out'", LinearLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    // The bottom button is both a bound field and a click target, so it is looked up once and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.bt_bottom, "field 'bt_bottom' and method 'onClick'");
    target.bt_bottom = Utils.castView(view, R.id.bt_bottom, "field 'bt_bottom'", Button.class);
    view2131296300 = view;
    // Debouncing lets only one click through at a time, so a rapid double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup throws when the view is missing or has the wrong type, naming the field in the
    // message.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rl_none = Utils.findRequiredViewAsType(source, R.id.rl_none, "field 'rl_none'", RelativeLayout.class);
    target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccBindFanActivity target = this.target;
    // A second unbind throws, because the target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_father_out = null;
    target.titleLayout = null;
    target.bt_bottom = null;
    target.rv_list = null;
    target.rl_none = null;
    target.ll_list = null;
    target.ll_empty = null;
    target.tv_num = null;

    // Removing the listener stops the button from keeping the activity reachable after unbinding.
    view2131296300.setOnClickListener(null);
    view2131296300 = null;
  }
}
