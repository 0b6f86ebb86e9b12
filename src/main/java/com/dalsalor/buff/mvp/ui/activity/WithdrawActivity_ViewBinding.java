/*
 * ButterKnife binder for WithdrawActivity. The constructor finds each view by id in the source,
 * casts it and stores it in the activity's matching field, and routes clicks on the commit button,
 * the all-withdraw text and the bank row to onClick. The three clickable views are also kept in
 * private fields so unbind can remove their listeners after the activity's fields are cleared.
 * unbind may run only once: a second call finds target null and throws.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private WithdrawActivity target;

  private View viewBtnCommit;

  private View viewTvAllWithDraw;

  private View viewClBank;

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given description in its message if the id is missing
    // or the view has another type.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvCanTranceMoney = Utils.findRequiredViewAsType(source, R.id.tv_can_trance_money, "field 'tvCanTranceMoney'", TextView.class);
    // Lookup and cast are split here because the raw view is also needed to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", TextView.class);
    viewBtnCommit = view;
    // DebouncingOnClickListener drops repeated clicks in quick succession, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivBankLogo'", ImageView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_withDraw, "field 'tvAllWithDraw' and method 'onClick'");
    target.tvAllWithDraw = Utils.castView(view, R.id.tv_all_withDraw, "field 'tvAllWithDraw'", TextView.class);
    viewTvAllWithDraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvArrive = Utils.findRequiredViewAsType(source, R.id.tv_arrive, "field 'tvArrive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_bank, "field 'clBank' and method 'onClick'");
    target.clBank = Utils.castView(view, R.id.cl_bank, "field 'clBank'", ConstraintLayout.class);
    viewClBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // target is cleared before anything else so that any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMoney = null;
    target.tvCanTranceMoney = null;
    target.btnCommit = null;
    target.ivBankLogo = null;
    target.tvBank = null;
    target.tvAllWithDraw = null;
    target.tvArrive = null;
    target.clBank = null;
    target.titleLayout = null;

    // Listeners are removed through the kept views because the activity's fields are already null.
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
    viewTvAllWithDraw.setOnClickListener(null);
    viewTvAllWithDraw = null;
    viewClBank.setOnClickListener(null);
    viewClBank = null;
  }
}
