/*
 * Connects the activity's three view fields to the layout and forwards clicks on the commit view
 * to onClick through a debounced listener; unbind undoes this, and only once.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class TranceBalanceActivity_ViewBinding implements Unbinder {
  private TranceBalanceActivity target;
  private View view2;

  @UiThread
  public TranceBalanceActivity_ViewBinding(TranceBalanceActivity target, View source) {
    this.target = target;

    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvCanTranceMoney = Utils.findRequiredViewAsType(source, R.id.tv_can_tranceMoney, "field 'tvCanTranceMoney'", TextView.class);
    // One lookup serves both the btnCommit field and the click listener; view2 keeps it so unbind
    // can detach the listener.
    View view = Utils.findRequiredView(source, R.id.tv_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.tv_commit, "field 'btnCommit'", TextView.class);
    view2 = view;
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
    TranceBalanceActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of nulling the
    // activity's fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMoney = null;
    target.tvCanTranceMoney = null;
    target.btnCommit = null;

    // Detaching the listener means a late click can no longer reach onClick after the fields are
    // null.
    view2.setOnClickListener(null);
    view2 = null;
  }
}
