/*
 * Binds twelve DrawingsActivity view fields by id from the source view. Taps on the commit and
 * set-pay-password views both go to the single onViewClicked, which tells them apart by id. Each
 * required lookup throws at bind time if its id is missing or the view has the wrong type. unbind
 * clears every field and both listeners once; a second call throws because target is already null.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;

public class DrawingsActivity_ViewBinding implements Unbinder {
  private DrawingsActivity target;

  /**
   * The commit view, kept so that unbind can detach the listener it was given.
   */
  private View viewCommit;

  /**
   * The set-pay-password view, kept for the same reason.
   */
  private View viewSetPayPsw;

  @UiThread
  public DrawingsActivity_ViewBinding(final DrawingsActivity target, View source) {
    this.target = target;

    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
    target.mBalanceTv = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mBalanceTv'", TextView.class);
    target.mMoneyEt = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mMoneyEt'", EditText.class);
    target.mAccountEt = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mAccountEt'", EditText.class);
    target.mNikeEt = Utils.findRequiredViewAsType(source, R.id.et_nike, "field 'mNikeEt'", EditText.class);
    // Looked up as a plain View because it is both assigned to mCommitTv and given a listener.
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mCommitTv' and method 'onViewClicked'");
    target.mCommitTv = Utils.castView(view, R.id.tv_commit, "field 'mCommitTv'", TextView.class);
    viewCommit = view;
    // DebouncingOnClickListener ignores further taps until the main thread re-enables it, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like the commit view, this one needs both a field and a listener.
    view = Utils.findRequiredView(source, R.id.tvSetPayPsw, "field 'tvSetPayPsw' and method 'onViewClicked'");
    target.tvSetPayPsw = Utils.castView(view, R.id.tvSetPayPsw, "field 'tvSetPayPsw'", TextView.class);
    viewSetPayPsw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views only need fields and have no handlers.
    target.tvDrawingsTips_1 = Utils.findRequiredViewAsType(source, R.id.tvDrawingsTips_1, "field 'tvDrawingsTips_1'", TextView.class);
    target.tvDrawingsTips = Utils.findRequiredViewAsType(source, R.id.tvDrawingsTips, "field 'tvDrawingsTips'", TextView.class);
    target.tvDrawingsFinalMoney = Utils.findRequiredViewAsType(source, R.id.tvDrawingsFinalMoney, "field 'tvDrawingsFinalMoney'", TextView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mContentLayout'", LinearLayout.class);
    target.etInputPayPsw = Utils.findRequiredViewAsType(source, R.id.etInputPayPsw, "field 'etInputPayPsw'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.mBalanceTv = null;
    target.mMoneyEt = null;
    target.mAccountEt = null;
    target.mNikeEt = null;
    target.mCommitTv = null;
    target.tvSetPayPsw = null;
    target.tvDrawingsTips_1 = null;
    target.tvDrawingsTips = null;
    target.tvDrawingsFinalMoney = null;
    target.mContentLayout = null;
    target.etInputPayPsw = null;

    // Both listeners are removed so the views no longer call into the unbound activity.
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewSetPayPsw.setOnClickListener(null);
    viewSetPayPsw = null;
  }
}
