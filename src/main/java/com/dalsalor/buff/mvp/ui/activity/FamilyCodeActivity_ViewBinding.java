/*
 * Binds FamilyCodeActivity's title, input, confirm button, code row and delete icon by id, and
 * routes clicks on the last three to onClick. Each clicked view is kept in a field so unbind can
 * detach its listener. Unbind works once and throws on a second call.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.app.view.TitleLayout;

public class FamilyCodeActivity_ViewBinding implements Unbinder {
  private FamilyCodeActivity target;

  private View confirmView;

  private View famCodeView;

  private View delView;

  @UiThread
  public FamilyCodeActivity_ViewBinding(final FamilyCodeActivity target, View source) {
    this.target = target;

    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, 2131297827, "field 'titleLayout'", TitleLayout.class);
    target.et_fam_code = Utils.findRequiredViewAsType(source, 2131296618, "field 'et_fam_code'", EditText.class);
    // findRequiredView followed by castView is used for views that also get a listener, so one
    // lookup serves both the field and the click binding; a missing id or wrong type throws here.
    view = Utils.findRequiredView(source, 2131296390, "field 'bt_confirm' and method 'onClick'");
    target.bt_confirm = Utils.castView(view, 2131296390, "field 'bt_confirm'", Button.class);
    confirmView = view;
    // Each debouncing listener passes the clicked view to onClick, which tells the three apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297095, "field 'll_fam_code' and method 'onClick'");
    target.ll_fam_code = Utils.castView(view, 2131297095, "field 'll_fam_code'", LinearLayout.class);
    famCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296802, "field 'iv_del' and method 'onClick'");
    target.iv_del = Utils.castView(view, 2131296802, "field 'iv_del'", ImageView.class);
    delView = view;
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
    FamilyCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.et_fam_code = null;
    target.bt_confirm = null;
    target.ll_fam_code = null;
    target.iv_del = null;

    // Removing the listeners drops the anonymous classes that hold the final target, so the
    // activity is no longer referenced through these views.
    confirmView.setOnClickListener(null);
    confirmView = null;
    famCodeView.setOnClickListener(null);
    famCodeView = null;
    delView.setOnClickListener(null);
    delView = null;
  }
}
