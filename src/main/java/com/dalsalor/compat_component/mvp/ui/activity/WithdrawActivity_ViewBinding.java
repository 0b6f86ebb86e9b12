/*
 * Binds nine views of a WithdrawActivity into its fields and sends clicks on the commit button,
 * the withdraw-all text and the bank row to the activity's single onClick. unbind nulls the
 * fields, then removes each of the three listeners and drops the stored views. Any missing or
 * wrongly typed view makes construction throw.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;
  /**
   * These three views are kept only so unbind can remove their click listeners.
   */
  private View viewbtn_commit;
  private View viewtv_all_withdraw;
  private View viewcl_bank;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
    target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivBankLogo'", ImageView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", TextView.class);
    target.tvArrive = Utils.findRequiredViewAsType(source, R.id.tv_arrive, "field 'tvArrive'", TextView.class);
    target.tvAllWithDraw = Utils.findRequiredViewAsType(source, R.id.tv_all_withdraw, "field 'tvAllWithDraw'", TextView.class);
    target.clBank = Utils.findRequiredViewAsType(source, R.id.cl_bank, "field 'clBank'", ConstraintLayout.class);
    target.tvCanTranceMoney = Utils.findRequiredViewAsType(source, R.id.tv_can_tranceMoney, "field 'tvCanTranceMoney'", TextView.class);
    // btn_commit is looked up a second time here for its click handler, after the field lookup
    // above bound it as a TextView.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    viewbtn_commit = view;
    // Close repeated clicks are dropped by the debouncing listener; the one let through reaches
    // onClick with the view that was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All three listeners call the same onClick, which must tell the sources apart by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.tv_all_withdraw, "method 'onClick'");
    viewtv_all_withdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_bank, "method 'onClick'");
    viewcl_bank = view;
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
    WithdrawActivity target = this.target;
    // A second unbind fails here, before any listener is removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.ivBankLogo = null;
    target.tvBank = null;
    target.etMoney = null;
    target.btnCommit = null;
    target.tvArrive = null;
    target.tvAllWithDraw = null;
    target.clBank = null;
    target.tvCanTranceMoney = null;

    // Detaching each listener drops its reference to the activity once unbind is done.
    viewbtn_commit.setOnClickListener(null);
    viewbtn_commit = null;
    viewtv_all_withdraw.setOnClickListener(null);
    viewtv_all_withdraw = null;
    viewcl_bank.setOnClickListener(null);
    viewcl_bank = null;
  }
}
