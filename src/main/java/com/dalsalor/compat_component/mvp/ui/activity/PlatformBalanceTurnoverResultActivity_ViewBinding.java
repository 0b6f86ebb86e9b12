/*
 * Wires PlatformBalanceTurnoverResultActivity to a TitleLayout, a result image and five text
 * views, and nulls all seven fields in unbind.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.TitleLayout;

/**
 * Binds the views of PlatformBalanceTurnoverResultActivity's layout to its fields. unbind undoes it; one instance serves one bind.
 */
public class PlatformBalanceTurnoverResultActivity_ViewBinding implements Unbinder {
  private PlatformBalanceTurnoverResultActivity target;

  public PlatformBalanceTurnoverResultActivity_ViewBinding(final PlatformBalanceTurnoverResultActivity target, View source) {
    this.target = target;
    View view;
    // Each lookup names its field in the description string. A missing id such as title_layout
    // therefore fails with a message pointing at titleLayout rather than only a numeric id.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvMoneyTips = Utils.findRequiredViewAsType(source, R.id.tv_money_tips, "field 'tvMoneyTips'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // Lookups search only within source, so an id name that other layouts also use, such as
    // tv_action, never reaches a view outside this activity's tree.
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
  }

  @Override
  public void unbind() {
    PlatformBalanceTurnoverResultActivity target = this.target;
    // A second unbind throws here because the first one already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.titleLayout = null;
    target.ivResult = null;
    target.tvResult = null;
    target.tvTips = null;
    target.tvMoneyTips = null;
    target.tvMoney = null;
    target.tvAction = null;
  }
}
