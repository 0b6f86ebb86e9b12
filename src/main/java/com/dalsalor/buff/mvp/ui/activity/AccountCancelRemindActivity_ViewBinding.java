package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

/**
 * Binds AccountCancelRemindActivity. The tick image becomes the ivAcceptCancel field, and the
 * tick, agreement link, close and submit views each forward clicks to onViewClick through a
 * debouncing listener. Every clickable view is kept in its own field so unbind can detach its
 * listener, and unbind throws if called twice.
 */
public class AccountCancelRemindActivity_ViewBinding implements Unbinder {
  private AccountCancelRemindActivity target;

  /**
   * The tick view, kept so unbind can detach its listener.
   */
  private View view2131296765;

  private View view2131297951;

  private View view2131297948;

  private View view2131297986;

  @UiThread
  public AccountCancelRemindActivity_ViewBinding(final AccountCancelRemindActivity target,
      View source) {
    this.target = target;

    View view;
    // The tick is found once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.iv_accept_cancel, "field 'ivAcceptCancel' and method 'onViewClick'");
    target.ivAcceptCancel = Utils.castView(view, R.id.iv_accept_cancel, "field 'ivAcceptCancel'", ImageView.class);
    view2131296765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The agreement, close and submit views have no fields in the activity, so they are only found
    // and given listeners.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClick'");
    view2131297951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
    view2131297948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClick'");
    view2131297986 = view;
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
    AccountCancelRemindActivity target = this.target;
    // Guards against a second unbind, when the fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAcceptCancel = null;

    // Detaching all four listeners stops the views from calling into the destroyed activity.
    view2131296765.setOnClickListener(null);
    view2131296765 = null;
    view2131297951.setOnClickListener(null);
    view2131297951 = null;
    view2131297948.setOnClickListener(null);
    view2131297948 = null;
    view2131297986.setOnClickListener(null);
    view2131297986 = null;
  }
}
