/*
 * Connects PayPwdModifyActivity to its layout. The constructor looks up each view by id, stores it
 * in the activity's matching field, and routes clicks on the two clear icons and the confirm
 * button to the activity's onClick. unbind reverses all of this exactly once.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;

public class PayPwdModifyActivity_ViewBinding implements Unbinder {
  private PayPwdModifyActivity target;

  /**
   * Each clickable view is kept so that unbind can detach its listener; views without listeners
   * are not stored.
   */
  private View view2131296803;

  private View view2131296804;

  private View view2131296390;

  @UiThread
  public PayPwdModifyActivity_ViewBinding(final PayPwdModifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted description names the field in that error.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    target.et_pwd1 = Utils.findRequiredViewAsType(source, R.id.et_pwd1, "field 'et_pwd1'", EditText.class);
    target.et_pwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'et_pwd2'", EditText.class);
    // A single lookup serves both the field assignment and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_del1, "field 'iv_del1' and method 'onClick'");
    target.iv_del1 = Utils.castView(view, R.id.iv_del1, "field 'iv_del1'", ImageView.class);
    view2131296803 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does not
    // reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del2, "field 'iv_del2' and method 'onClick'");
    target.iv_del2 = Utils.castView(view, R.id.iv_del2, "field 'iv_del2'", ImageView.class);
    view2131296804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'bt_confirm' and method 'onClick'");
    target.bt_confirm = Utils.castView(view, R.id.bt_confirm, "field 'bt_confirm'", Button.class);
    view2131296390 = view;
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
    PayPwdModifyActivity target = this.target;
    // A second call fails here rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.et_pwd1 = null;
    target.et_pwd2 = null;
    target.iv_del1 = null;
    target.iv_del2 = null;
    target.bt_confirm = null;

    // Detaching the listeners drops their references to the activity before the stored views are
    // released.
    view2131296803.setOnClickListener(null);
    view2131296803 = null;
    view2131296804.setOnClickListener(null);
    view2131296804 = null;
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
  }
}
