/*
 * Binds the title bar, result icon and text, amount labels, a tip and an action label of the
 * target activity from the source layout. Unbind nulls each of these fields once. A second unbind,
 * or a layout missing any of these ids, throws.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.app.view.TitleLayout;

public final class PlatformBalanceTurnoverResultActivity_ViewBinding implements Unbinder {
  private PlatformBalanceTurnoverResultActivity target;

  @UiThread
  public PlatformBalanceTurnoverResultActivity_ViewBinding(PlatformBalanceTurnoverResultActivity target, View source) {
    this.target = target;
    // This title bar uses the same id as in the turnover and my-card bindings, so any layout that
    // holds it resolves the same way.
    target.titleLayout = Utils.findRequiredViewAsType(source, 2131297830, "field 'titleLayout'", TitleLayout.class);
    target.ivResult = Utils.findRequiredViewAsType(source, 2131296937, "field 'ivResult'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, 2131298356, "field 'tvResult'", TextView.class);
    target.tvMoneyTips = Utils.findRequiredViewAsType(source, 2131298198, "field 'tvMoneyTips'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, 2131298193, "field 'tvMoney'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, 2131298462, "field 'tvTips'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, 2131297901, "field 'tvAction'", TextView.class);
  }

  @Override // butterknife.Unbinder
  public void unbind() {
    PlatformBalanceTurnoverResultActivity target = this.target;
    // Only the first call passes this check, because the next statement clears the stored target.
    if (target != null) {
      this.target = null;
      target.titleLayout = null;
      target.ivResult = null;
      target.tvResult = null;
      target.tvMoneyTips = null;
      target.tvMoney = null;
      target.tvTips = null;
      target.tvAction = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
