/*
 * Wires ModifyPayPswActivity's layout to the activity. The constructor fills three view fields,
 * then attaches debounced click listeners to the submit button and the forgot-password text, and
 * each listener forwards the clicked view to target.onClick. Both clicked views are kept in this
 * binding's own fields so unbind can detach their listeners.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;

/**
 * Binds the views of ModifyPayPswActivity's layout to its fields and routes the clicks of the listed views to onClick. unbind undoes it; one instance serves one bind.
 */
public class ModifyPayPswActivity_ViewBinding implements Unbinder {
  private ModifyPayPswActivity target;

  private View view_bt_summit;
  private View view_tv_forget_pay_psw;

  public ModifyPayPswActivity_ViewBinding(final ModifyPayPswActivity target, View source) {
    this.target = target;
    View view;
    // Each required lookup throws IllegalStateException if the id is absent or the view has
    // another class, and a failure here leaves the earlier fields already set.
    target.bt_summit = Utils.findRequiredViewAsType(source, R.id.bt_summit, "field 'bt_summit'", android.widget.Button.class);
    target.payview = Utils.findRequiredViewAsType(source, R.id.payview, "field 'payview'", com.dalsalor.compat_component.mvp.ui.view.PayPsdInputView.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", com.dalsalor.compat_component.app.view.TitleLayout.class);
    // bt_summit is looked up again here, this time untyped, because the click binding only needs a
    // View.
    view = Utils.findRequiredView(source, R.id.bt_summit, "method 'onClick'");
    view_bt_summit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pay_psw, "method 'onClick'");
    view_tv_forget_pay_psw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPayPswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.bt_summit = null;
    target.payview = null;
    target.title_layout = null;
    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
    view_bt_summit.setOnClickListener(null);
    view_bt_summit = null;
    view_tv_forget_pay_psw.setOnClickListener(null);
    view_tv_forget_pay_psw = null;
  }
}
