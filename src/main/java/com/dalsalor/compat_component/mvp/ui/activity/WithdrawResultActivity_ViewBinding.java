/*
 * Binds the bank and amount texts and the commit button of a WithdrawResultActivity, and forwards
 * clicks on that button to its onClick. unbind nulls the three fields and removes the button's
 * listener.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.Button;
import android.widget.TextView;
import com.dalsalor.compat_component.R;

public class WithdrawResultActivity_ViewBinding implements Unbinder {
  private WithdrawResultActivity target;
  /**
   * Stored so unbind can reach the same button and remove its listener.
   */
  private View viewbtn_commit;

  @UiThread
  public WithdrawResultActivity_ViewBinding(WithdrawResultActivity target, View source) {
    this.target = target;

    View view;
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    // The same btn_commit view is fetched again, this time for the click handler, after being
    // bound as a Button field above.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    viewbtn_commit = view;
    // A debounced tap calls target.onClick with the button as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBank = null;
    target.tvMoney = null;
    target.btnCommit = null;

    // Taking the listener off the button drops its reference to the activity.
    viewbtn_commit.setOnClickListener(null);
    viewbtn_commit = null;
  }
}
