/*
 * Wires PlatformBalanceMyCardActivity to two card layouts and its TitleLayout, and clears the
 * three fields again in unbind.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.TitleLayout;

/**
 * Binds the views of PlatformBalanceMyCardActivity's layout to its fields. unbind undoes it; one instance serves one bind.
 */
public class PlatformBalanceMyCardActivity_ViewBinding implements Unbinder {
  private PlatformBalanceMyCardActivity target;

  public PlatformBalanceMyCardActivity_ViewBinding(final PlatformBalanceMyCardActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredView does no cast, so layoutMayCard and layoutPinganCard can be any View in the
    // layout. Only titleLayout must be a TitleLayout.
    target.layoutMayCard = Utils.findRequiredView(source, R.id.layout_may_card, "field 'layoutMayCard'");
    target.layoutPinganCard = Utils.findRequiredView(source, R.id.layout_pingan_card, "field 'layoutPinganCard'");
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
  }

  @Override
  public void unbind() {
    PlatformBalanceMyCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first means a second unbind throws at the check above instead of
    // repeating the work.
    this.target = null;
    target.layoutMayCard = null;
    target.layoutPinganCard = null;
    target.titleLayout = null;
  }
}
