package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;

/**
 * Binds the views of AccountCancelApplyActivity's layout to its fields and routes the clicks of the listed views to onViewClick. unbind undoes it; one instance serves one bind.
 */
public class AccountCancelApplyActivity_ViewBinding implements Unbinder {
  private AccountCancelApplyActivity target;

  private View view_tv_apply_cancel;

  public AccountCancelApplyActivity_ViewBinding(final AccountCancelApplyActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.tv_apply_cancel, "method 'onViewClick'");
    view_tv_apply_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountCancelApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    view_tv_apply_cancel.setOnClickListener(null);
    view_tv_apply_cancel = null;
  }
}
