/*
 * Binds the confirm-pay-password screen's views to fields of a ConfirmPayPswActivity and sends
 * taps on the submit button to its onClick. The constructor finds each view by id in the source
 * view and assigns it to the activity. unbind must then be called once to null those fields and
 * detach the click listener; a second call throws.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.ui.view.PayPsdInputView;

public class ConfirmPayPswActivity_ViewBinding implements Unbinder {
  private ConfirmPayPswActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View viewBtSummit;

  @UiThread
  public ConfirmPayPswActivity_ViewBinding(final ConfirmPayPswActivity target, View source) {
    this.target = target;

    View view;
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", TitleLayout.class);
    target.payview = Utils.findRequiredViewAsType(source, R.id.payview, "field 'payview'", PayPsdInputView.class);
    // Fetched as a plain View first because the submit button is both stored in a field and given
    // a click listener.
    view = Utils.findRequiredView(source, R.id.bt_summit, "field 'bt_summit' and method 'onClick'");
    target.bt_summit = Utils.castView(view, R.id.bt_summit, "field 'bt_summit'", Button.class);
    viewBtSummit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmPayPswActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_layout = null;
    target.payview = null;
    target.bt_summit = null;

    viewBtSummit.setOnClickListener(null);
    viewBtSummit = null;
  }
}
