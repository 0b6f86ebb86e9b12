/*
 * Connects AccountCancelActivity to its layout: four views are stored in the activity's fields,
 * and the count-down and next-step views also get debounced click listeners. unbind first drops
 * the target reference, then nulls the fields and removes both listeners through separately kept
 * references, so a second unbind throws instead of touching the views again.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;

/**
 * Binds the views of AccountCancelActivity's layout to its fields and routes the clicks of the listed views to onViewClicked. unbind undoes it; one instance serves one bind.
 */
public class AccountCancelActivity_ViewBinding implements Unbinder {
  private AccountCancelActivity target;

  /**
   * These two copies outlive the activity fields during unbind, which is what lets the listeners
   * be removed last.
   */
  private View view_tv_count_down;
  private View view_tv_next_step;

  public AccountCancelActivity_ViewBinding(final AccountCancelActivity target, View source) {
    this.target = target;
    View view;
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", android.widget.TextView.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", android.widget.EditText.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", android.widget.TextView.class);
    target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tvNextStep'", android.widget.TextView.class);
    // Both listeners call the same method with the clicked view, so onViewClicked must tell them
    // apart by id.
    view = Utils.findRequiredView(source, R.id.tv_count_down, "method 'onViewClicked'");
    view_tv_count_down = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_step, "method 'onViewClicked'");
    view_tv_next_step = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountCancelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvPhoneNumber = null;
    target.etVerifyCode = null;
    target.tvCountDown = null;
    target.tvNextStep = null;
    // Without this the views would keep calling into the activity after unbind.
    view_tv_count_down.setOnClickListener(null);
    view_tv_count_down = null;
    view_tv_next_step.setOnClickListener(null);
    view_tv_next_step = null;
  }
}
