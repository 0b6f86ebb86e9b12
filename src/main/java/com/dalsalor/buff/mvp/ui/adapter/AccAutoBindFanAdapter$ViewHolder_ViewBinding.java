/*
 * Binds the four views of an AccAutoBindFanAdapter row holder from the row view and later clears
 * them. The constructor must run first, and unbind may run only once.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class AccAutoBindFanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccAutoBindFanAdapter.ViewHolder target;

  @UiThread
  public AccAutoBindFanAdapter$ViewHolder_ViewBinding(AccAutoBindFanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view is not a
    // TextView, and puts the quoted field name in that error.
    target.tv_acc = Utils.findRequiredViewAsType(source, R.id.tv_acc, "field 'tv_acc'", TextView.class);
    target.tv_login_time = Utils.findRequiredViewAsType(source, R.id.tv_login_time, "field 'tv_login_time'", TextView.class);
    target.tv_game_name = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tv_game_name'", TextView.class);
    // v_line needs no cast, so it is looked up as a plain View.
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AccAutoBindFanAdapter.ViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_acc = null;
    target.tv_login_time = null;
    target.tv_game_name = null;
    target.v_line = null;
  }
}
