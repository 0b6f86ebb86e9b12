/*
 * Binds the identity-verification layout to IdentityAuthActivityActivity. The constructor looks up
 * ten views by id, assigns them to the activity's fields and routes clicks on five of them to
 * onViewClicked: get code, the agreement checkbox, both agreement links and commit. unbind clears
 * those fields and listeners and may be called only once, because a second call throws.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class IdentityAuthActivityActivity_ViewBinding implements Unbinder {
  private IdentityAuthActivityActivity target;

  /**
   * Click targets are kept here so unbind can still reach them after the activity's fields are
   * nulled.
   */
  private View getVerifyView;
  private View payProtocolView;
  private View serverProtocolView;
  private View okView;
  private View commitView;

  /**
   * Runs on the UI thread; a missing id or a view of the wrong type throws at once with the field
   * name in the message.
   */
  @UiThread
  public IdentityAuthActivityActivity_ViewBinding(final IdentityAuthActivityActivity target,
      View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
    target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verify_code, "field 'verifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_verify, "field 'tvGetVerify' and method 'onViewClicked'");
    target.tvGetVerify = Utils.castView(view, R.id.tv_get_verify, "field 'tvGetVerify'", TextView.class);
    getVerifyView = view;
    // Each listener calls the same handler, which switches on the clicked view's id; the
    // debouncing base filters quick repeat taps on the code request and submit actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVerifyTip = Utils.findRequiredViewAsType(source, R.id.tv_verify_tip, "field 'tvVerifyTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onViewClicked'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", ImageView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tip text view is bound without a listener, so tapping it does nothing here.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_protocol, "field 'tvPayProtocol' and method 'onViewClicked'");
    target.tvPayProtocol = Utils.castView(view, R.id.tv_pay_protocol, "field 'tvPayProtocol'", TextView.class);
    payProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_server_protocol, "field 'tvServerProtocol' and method 'onViewClicked'");
    target.tvServerProtocol = Utils.castView(view, R.id.tv_server_protocol, "field 'tvServerProtocol'", TextView.class);
    serverProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentityAuthActivityActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view references so it stops pointing into the released view hierarchy.
    target.name = null;
    target.id = null;
    target.verifyCode = null;
    target.tvGetVerify = null;
    target.tvVerifyTip = null;
    target.ok = null;
    target.tvTip = null;
    target.tvPayProtocol = null;
    target.tvServerProtocol = null;
    target.commit = null;

    // Detaching the listeners removes each view's link back to the activity through its anonymous
    // listener.
    getVerifyView.setOnClickListener(null);
    getVerifyView = null;
    okView.setOnClickListener(null);
    okView = null;
    payProtocolView.setOnClickListener(null);
    payProtocolView = null;
    serverProtocolView.setOnClickListener(null);
    serverProtocolView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
