/*
 * Assigns a title bar and two card-section views from the source layout to the target activity,
 * and clears them again on unbind.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.app.view.TitleLayout;

public final class PlatformBalanceMyCardActivity_ViewBinding implements Unbinder {
  private PlatformBalanceMyCardActivity target;

  @UiThread
  public PlatformBalanceMyCardActivity_ViewBinding(PlatformBalanceMyCardActivity target, View source) {
    this.target = target;
    target.titleLayout = Utils.findRequiredViewAsType(source, 2131297830, "field 'titleLayout'", TitleLayout.class);
    // Uses the uncast lookup, so these two fields receive a plain View, but a missing id still
    // throws.
    target.layoutMayCard = Utils.findRequiredView(source, 2131297009, "field 'layoutMayCard'");
    target.layoutPinganCard = Utils.findRequiredView(source, 2131297010, "field 'layoutPinganCard'");
  }

  @Override // butterknife.Unbinder
  public void unbind() {
    PlatformBalanceMyCardActivity target = this.target;
    if (target != null) {
      this.target = null;
      target.titleLayout = null;
      target.layoutMayCard = null;
      target.layoutPinganCard = null;
      return;
    }
    // A second unbind lands here because the first one nulled the target.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
