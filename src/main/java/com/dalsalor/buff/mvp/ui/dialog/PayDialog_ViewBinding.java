/*
 * Binds PayDialog's amount text, password input and cancel text, and sends debounced cancel clicks
 * to the dialog's onCLick. unbind clears the fields and detaches the click listener.
 */
package com.dalsalor.buff.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.compat_component.mvp.ui.view.PayPsdInputView;

public class PayDialog_ViewBinding implements Unbinder
{
  private PayDialog target;
  private View cancelView;

  @UiThread
  public PayDialog_ViewBinding(final PayDialog target, View source)
  {
    this.target = target;
    target.mTvMoney = Utils.findRequiredViewAsType(source, 2131298193, "field 'mTvMoney'", TextView.class);
    target.payPsd = Utils.findRequiredViewAsType(source, 2131297375, "field 'payPsd'", PayPsdInputView.class);
    // The cancel view is looked up once and then cast, so one view serves both the mTvCancel field
    // and the click hook; the description names both for the missing-view error.
    View view = Utils.findRequiredView(source, 2131297948, "field 'mTvCancel' and method 'onCLick'");
    target.mTvCancel = Utils.castView(view, 2131297948, "field 'mTvCancel'", TextView.class);
    this.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onCLick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind()
  {
    PayDialog target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mTvMoney = null;
    target.payPsd = null;
    target.mTvCancel = null;
    // Removing the listener drops the anonymous listener's reference to the dialog, which the view
    // would otherwise keep holding after unbind.
    this.cancelView.setOnClickListener(null);
    this.cancelView = null;
  }
}
