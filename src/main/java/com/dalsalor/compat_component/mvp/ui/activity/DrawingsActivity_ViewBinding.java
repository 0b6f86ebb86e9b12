/*
 * Binds twelve views of DrawingsActivity's layout to its fields: the title bar, the money, account
 * and nickname inputs, the pay password input, the tip and balance texts, and the commit and
 * set-password controls. Taps on the commit button and on the set-pay-password text go to
 * onViewClicked, and unbind reverses both the fields and the listeners.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.R;

public class DrawingsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a second call.
   */
  private DrawingsActivity target;
  /**
   * The two click views are stored apart from the field bindings so that unbind can still clear
   * their listeners after the activity's fields are nulled.
   */
  private View viewbtn_drawings_commit;
  private View viewtv_set_pay_psw;

  @UiThread
  public DrawingsActivity_ViewBinding(DrawingsActivity target, View source) {
    this.target = target;

    View view;
    // Field names differ from the view ids here (mCommitTv is btn_drawings_commit, mNikeEt is
    // et_input_nike_name), so renaming an id means changing the id in the lookup.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
    target.mMoneyEt = Utils.findRequiredViewAsType(source, R.id.et_input_money, "field 'mMoneyEt'", EditText.class);
    target.mAccountEt = Utils.findRequiredViewAsType(source, R.id.et_input_account, "field 'mAccountEt'", EditText.class);
    target.mNikeEt = Utils.findRequiredViewAsType(source, R.id.et_input_nike_name, "field 'mNikeEt'", EditText.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
    target.tvDrawingsFinalMoney = Utils.findRequiredViewAsType(source, R.id.tv_drawings_final_money, "field 'tvDrawingsFinalMoney'", TextView.class);
    target.etInputPayPsw = Utils.findRequiredViewAsType(source, R.id.et_input_pay_psw, "field 'etInputPayPsw'", EditText.class);
    target.tvDrawingsTips = Utils.findRequiredViewAsType(source, R.id.tv_drawings_tips, "field 'tvDrawingsTips'", TextView.class);
    target.tvDrawingsTips_1 = Utils.findRequiredViewAsType(source, R.id.tv_drawings_tips_1, "field 'tvDrawingsTips_1'", TextView.class);
    target.mCommitTv = Utils.findRequiredViewAsType(source, R.id.btn_drawings_commit, "field 'mCommitTv'", TextView.class);
    target.mBalanceTv = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mBalanceTv'", TextView.class);
    target.tvSetPayPsw = Utils.findRequiredViewAsType(source, R.id.tv_set_pay_psw, "field 'tvSetPayPsw'", TextView.class);
    // btn_drawings_commit is looked up twice, once for the mCommitTv field and once as a click
    // target; both lookups find the same view by its id.
    view = Utils.findRequiredView(source, R.id.btn_drawings_commit, "method 'onViewClicked'");
    viewbtn_drawings_commit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both click views share onViewClicked, which receives the tapped view and must branch on it
    // to tell commit from set-password.
    view = Utils.findRequiredView(source, R.id.tv_set_pay_psw, "method 'onViewClicked'");
    viewtv_set_pay_psw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.mMoneyEt = null;
    target.mAccountEt = null;
    target.mNikeEt = null;
    target.mContentLayout = null;
    target.tvDrawingsFinalMoney = null;
    target.etInputPayPsw = null;
    target.tvDrawingsTips = null;
    target.tvDrawingsTips_1 = null;
    target.mCommitTv = null;
    target.mBalanceTv = null;
    target.tvSetPayPsw = null;

    // Each listener is removed before its view reference is dropped; doing it in the other order
    // would throw a NullPointerException.
    viewbtn_drawings_commit.setOnClickListener(null);
    viewbtn_drawings_commit = null;
    viewtv_set_pay_psw.setOnClickListener(null);
    viewtv_set_pay_psw = null;
  }
}
