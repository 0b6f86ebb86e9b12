/*
 * Connects PayPwdPhoneVertifyActivity to its layout. The constructor looks up the title, message,
 * code field and both buttons by id, stores them in the activity's fields, and routes clicks on
 * the send-code and next buttons to the activity's onClick. unbind undoes this exactly once.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;

public class PayPwdPhoneVertifyActivity_ViewBinding implements Unbinder {
  private PayPwdPhoneVertifyActivity target;

  /**
   * The two clickable buttons are kept so that unbind can detach their listeners.
   */
  private View view2131296407;

  private View view2131296395;

  @UiThread
  public PayPwdPhoneVertifyActivity_ViewBinding(final PayPwdPhoneVertifyActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or has another view type, naming the field in the
    // error.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.et_vetify = Utils.findRequiredViewAsType(source, R.id.et_vetify, "field 'et_vetify'", EditText.class);
    // A single lookup supplies both the button field and the view that gets the listener.
    view = Utils.findRequiredView(source, R.id.bt_vetify, "field 'bt_vetify' and method 'onClick'");
    target.bt_vetify = Utils.castView(view, R.id.bt_vetify, "field 'bt_vetify'", Button.class);
    view2131296407 = view;
    // The debouncing listener suppresses rapid repeated taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'bt_next' and method 'onClick'");
    target.bt_next = Utils.castView(view, R.id.bt_next, "field 'bt_next'", Button.class);
    view2131296395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPwdPhoneVertifyActivity target = this.target;
    // Calling unbind a second time throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.tv_msg = null;
    target.et_vetify = null;
    target.bt_vetify = null;
    target.bt_next = null;

    // Removing the listeners releases their references to the activity.
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131296395.setOnClickListener(null);
    view2131296395 = null;
  }
}
