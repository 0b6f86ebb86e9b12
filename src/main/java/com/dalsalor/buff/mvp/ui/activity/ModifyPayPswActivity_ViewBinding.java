/*
 * Connects ModifyPayPswActivity to its layout. The constructor looks up and type-checks the title,
 * the password box and the submit button, and it routes clicks on submit and on the
 * forgot-password view to the activity's onClick through debouncing listeners. unbind reverses
 * this once, nulling the activity fields and detaching both listeners.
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

public class ModifyPayPswActivity_ViewBinding implements Unbinder {
  private ModifyPayPswActivity target;

  /**
   * Kept only so unbind can detach the listeners; submit is both a bound field and a click source,
   * so one lookup serves both.
   */
  private View summitView;

  private View forgetView;

  @UiThread
  public ModifyPayPswActivity_ViewBinding(final ModifyPayPswActivity target, View source) {
    this.target = target;

    View view;
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", TitleLayout.class);
    target.payview = Utils.findRequiredViewAsType(source, R.id.payview, "field 'payview'", PayPsdInputView.class);
    view = Utils.findRequiredView(source, R.id.bt_summit, "field 'bt_summit' and method 'onClick'");
    target.bt_summit = Utils.castView(view, R.id.bt_summit, "field 'bt_summit'", Button.class);
    summitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onClick'");
    forgetView = view;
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
    ModifyPayPswActivity target = this.target;
    // A second call throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_layout = null;
    target.payview = null;
    target.bt_summit = null;

    summitView.setOnClickListener(null);
    summitView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;
  }
}
