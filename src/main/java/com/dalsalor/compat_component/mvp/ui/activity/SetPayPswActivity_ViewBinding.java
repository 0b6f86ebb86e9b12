/*
 * Binds SetPayPswActivity's password input, submit button and title bar, and sends submit-button
 * clicks to onClick. unbind reverses this once and throws if called again.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;

/**
 * Binds the views of SetPayPswActivity's layout to its fields and routes the clicks of the listed views to onClick. unbind undoes it; one instance serves one bind.
 */
public class SetPayPswActivity_ViewBinding implements Unbinder {
  private SetPayPswActivity target;

  /**
   * The submit button is kept here, separate from the activity's bt_summit field, so unbind can
   * still clear its listener after that field is nulled.
   */
  private View view_bt_summit;

  public SetPayPswActivity_ViewBinding(final SetPayPswActivity target, View source) {
    this.target = target;
    View view;
    // Each lookup throws if the id is missing from source or has the wrong view class.
    target.payview = Utils.findRequiredViewAsType(source, R.id.payview, "field 'payview'", com.dalsalor.compat_component.mvp.ui.view.PayPsdInputView.class);
    target.bt_summit = Utils.findRequiredViewAsType(source, R.id.bt_summit, "field 'bt_summit'", android.widget.Button.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", com.dalsalor.compat_component.app.view.TitleLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_summit, "method 'onClick'");
    view_bt_summit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPayPswActivity target = this.target;
    // A second unbind on the same instance ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.payview = null;
    target.bt_summit = null;
    target.title_layout = null;
    view_bt_summit.setOnClickListener(null);
    view_bt_summit = null;
  }
}
