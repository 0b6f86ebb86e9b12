/*
 * Fills six view fields of PayPwdModifyActivity from its layout: two password inputs with their
 * delete icons, a confirm button and a title layout. It then attaches debounced listeners to both
 * delete icons and the confirm button. All three listeners forward to the same target.onClick with
 * the clicked view, so that view is the only thing telling the actions apart. The three clicked
 * views are remembered for unbind.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;

/**
 * Binds the views of PayPwdModifyActivity's layout to its fields and routes the clicks of the listed views to onClick. unbind undoes it; one instance serves one bind.
 */
public class PayPwdModifyActivity_ViewBinding implements Unbinder {
  private PayPwdModifyActivity target;

  /**
   * These are kept for unbind only, and each holds a listener that captures the activity.
   */
  private View view_iv_del1;
  private View view_iv_del2;
  private View view_bt_confirm;

  public PayPwdModifyActivity_ViewBinding(final PayPwdModifyActivity target, View source) {
    this.target = target;
    View view;
    target.et_pwd1 = Utils.findRequiredViewAsType(source, R.id.et_pwd1, "field 'et_pwd1'", android.widget.EditText.class);
    target.iv_del1 = Utils.findRequiredViewAsType(source, R.id.iv_del1, "field 'iv_del1'", android.widget.ImageView.class);
    target.et_pwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'et_pwd2'", android.widget.EditText.class);
    target.iv_del2 = Utils.findRequiredViewAsType(source, R.id.iv_del2, "field 'iv_del2'", android.widget.ImageView.class);
    target.bt_confirm = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'bt_confirm'", android.widget.Button.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", com.dalsalor.compat_component.app.view.TitleLayout.class);
    // The click targets are looked up a second time, untyped, after the typed field lookups, and a
    // missing id throws IllegalStateException naming onClick.
    view = Utils.findRequiredView(source, R.id.iv_del1, "method 'onClick'");
    view_iv_del1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del2, "method 'onClick'");
    view_iv_del2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
    view_bt_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayPwdModifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first so a repeated call fails at the check above.
    this.target = null;
    target.et_pwd1 = null;
    target.iv_del1 = null;
    target.et_pwd2 = null;
    target.iv_del2 = null;
    target.bt_confirm = null;
    target.titleLayout = null;
    // Detaching the listeners ends the views' references to the activity through the captured
    // target.
    view_iv_del1.setOnClickListener(null);
    view_iv_del1 = null;
    view_iv_del2.setOnClickListener(null);
    view_iv_del2 = null;
    view_bt_confirm.setOnClickListener(null);
    view_bt_confirm = null;
  }
}
