/*
 * Fills five view fields of PayPwdPhoneVertifyActivity (bt_next, titleLayout, et_vetify, bt_vetify
 * and tv_msg), then gives bt_vetify and bt_next debounced listeners that hand the clicked view to
 * target.onClick. Both buttons are therefore held twice, once as activity fields and once as the
 * binding's own view fields.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;

/**
 * Binds the views of PayPwdPhoneVertifyActivity's layout to its fields and routes the clicks of the listed views to onClick. unbind undoes it; one instance serves one bind.
 */
public class PayPwdPhoneVertifyActivity_ViewBinding implements Unbinder {
  private PayPwdPhoneVertifyActivity target;

  private View view_bt_vetify;
  private View view_bt_next;

  public PayPwdPhoneVertifyActivity_ViewBinding(final PayPwdPhoneVertifyActivity target, View source) {
    this.target = target;
    View view;
    target.bt_next = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'bt_next'", android.widget.Button.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", com.dalsalor.compat_component.app.view.TitleLayout.class);
    target.et_vetify = Utils.findRequiredViewAsType(source, R.id.et_vetify, "field 'et_vetify'", android.widget.EditText.class);
    // PayPwdPhoneVertifyCountDownTimer reads this field to change the button's text, clickability
    // and background, so it must be bound before that timer runs.
    target.bt_vetify = Utils.findRequiredViewAsType(source, R.id.bt_vetify, "field 'bt_vetify'", android.widget.Button.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", android.widget.TextView.class);
    // The debouncing wrapper ignores a click that arrives before the main thread has run the task
    // re-enabling it, so a fast double tap does not reach onClick twice in a row.
    view = Utils.findRequiredView(source, R.id.bt_vetify, "method 'onClick'");
    view_bt_vetify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "method 'onClick'");
    view_bt_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayPwdPhoneVertifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.bt_next = null;
    target.titleLayout = null;
    target.et_vetify = null;
    target.bt_vetify = null;
    target.tv_msg = null;
    // Listeners are removed before the view references are dropped, since after nulling there
    // would be no handle left to detach them.
    view_bt_vetify.setOnClickListener(null);
    view_bt_vetify = null;
    view_bt_next.setOnClickListener(null);
    view_bt_next = null;
  }
}
