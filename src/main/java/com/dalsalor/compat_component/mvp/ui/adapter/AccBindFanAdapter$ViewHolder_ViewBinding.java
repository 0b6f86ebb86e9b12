/*
 * Binds the account, game name and login time TextViews of one AccBindFanAdapter row into its
 * ViewHolder, and clears them on unbind. A lookup throws when an id is missing or its view is not
 * a TextView.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.TextView;
import com.dalsalor.compat_component.R;

public class AccBindFanAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private AccBindFanAdapter.ViewHolder target;

  @UiThread
  public AccBindFanAdapter$ViewHolder_ViewBinding(AccBindFanAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_acc = Utils.findRequiredViewAsType(source, R.id.tv_acc, "field 'tv_acc'", TextView.class);
    target.tv_game_name = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tv_game_name'", TextView.class);
    target.tv_login_time = Utils.findRequiredViewAsType(source, R.id.tv_login_time, "field 'tv_login_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccBindFanAdapter.ViewHolder target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_acc = null;
    target.tv_game_name = null;
    target.tv_login_time = null;
  }
}
