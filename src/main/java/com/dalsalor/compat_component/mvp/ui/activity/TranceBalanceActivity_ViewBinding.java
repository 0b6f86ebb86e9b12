/*
 * Utils lookups throw when an id is missing or the view has another type, so a layout that no
 * longer matches fails at bind time rather than later. The commit button is the only click target,
 * and its view is kept here so unbind can drop its listener.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;

/**
 * Binds the views of TranceBalanceActivity's layout to its fields and routes the clicks of the listed views to onClick. unbind undoes it; one instance serves one bind.
 */
public class TranceBalanceActivity_ViewBinding implements Unbinder {
  private TranceBalanceActivity target;

  /**
   * Kept only so unbind can clear the listener after the target's field has been nulled.
   */
  private View view_btn_commit;

  public TranceBalanceActivity_ViewBinding(final TranceBalanceActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", TextView.class);
    view_btn_commit = view;
    // The debouncing listener drops further clicks until its re-enable, posted to the main thread,
    // has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvCanTranceMoney = Utils.findRequiredViewAsType(source, R.id.tv_can_trance_money, "field 'tvCanTranceMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    TranceBalanceActivity target = this.target;
    // A second unbind throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.btnCommit = null;
    target.etMoney = null;
    target.tvCanTranceMoney = null;
    view_btn_commit.setOnClickListener(null);
    view_btn_commit = null;
  }
}
