/*
 * Fills the three text fields of an AccBindFanPopAdapter row holder from the row view and later
 * nulls them. The constructor must run first, and unbind may run only once.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class AccBindFanPopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccBindFanPopAdapter.ViewHolder target;

  @UiThread
  public AccBindFanPopAdapter$ViewHolder_ViewBinding(AccBindFanPopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent from the row or the view is not a TextView, naming the field in
    // the error message.
    target.tv_acc = Utils.findRequiredViewAsType(source, R.id.tv_acc, "field 'tv_acc'", TextView.class);
    target.tv_login_time = Utils.findRequiredViewAsType(source, R.id.tv_login_time, "field 'tv_login_time'", TextView.class);
    target.tv_game_name = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tv_game_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccBindFanPopAdapter.ViewHolder target = this.target;
    // target is cleared on the first unbind, so calling it again throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_acc = null;
    target.tv_login_time = null;
    target.tv_game_name = null;
  }
}
