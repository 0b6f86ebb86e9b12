/*
 * Connects AccountCancelActivity to its layout. The constructor looks up the four views the
 * activity's fields need, assigns them, and routes clicks on the count-down and next-step views to
 * onViewClicked through debouncing listeners. unbind undoes this and may run only once.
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

public class AccountCancelActivity_ViewBinding implements Unbinder {
  private AccountCancelActivity target;

  /**
   * Keeps the count-down view so unbind can remove its click listener after the activity's field
   * is cleared.
   */
  private View view2131297994;

  /**
   * Keeps the next-step view for the same reason.
   */
  private View view2131298221;

  @UiThread
  public AccountCancelActivity_ViewBinding(final AccountCancelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the layout lacks the id or the
    // view has another type.
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.ed_verification_code, "field 'etVerifyCode'", EditText.class);
    // The count-down view is both a field and a click target, so it is found once, cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'tvCountDown' and method 'onViewClicked'");
    target.tvCountDown = Utils.castView(view, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    view2131297994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'onViewClicked'");
    target.tvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    view2131298221 = view;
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
    AccountCancelActivity target = this.target;
    // A second unbind call throws instead of working on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoneNumber = null;
    target.etVerifyCode = null;
    target.tvCountDown = null;
    target.tvNextStep = null;

    // Listeners are detached so the views stop calling into the activity after unbinding.
    view2131297994.setOnClickListener(null);
    view2131297994 = null;
    view2131298221.setOnClickListener(null);
    view2131298221 = null;
  }
}
