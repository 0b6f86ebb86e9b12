/*
 * Routes clicks on the submit view to AccountCancelApplyActivity.onViewClick through a debouncing
 * listener. No activity fields are bound, so unbind only clears that listener and the saved view.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class AccountCancelApplyActivity_ViewBinding implements Unbinder {
  private AccountCancelApplyActivity target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View view2131297910;

  @UiThread
  public AccountCancelApplyActivity_ViewBinding(final AccountCancelApplyActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit_apply, "method 'onViewClick'");
    view2131297910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws on a second call, since the view and target are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297910.setOnClickListener(null);
    view2131297910 = null;
  }
}
