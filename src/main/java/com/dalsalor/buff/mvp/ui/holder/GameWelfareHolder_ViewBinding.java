/*
 * Binds the two views of a GameWelfareHolder by id on the UI thread and nulls them in unbind. A
 * missing view or a view of the wrong type throws IllegalStateException while constructing.
 */
package com.dalsalor.buff.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameWelfareHolder_ViewBinding implements Unbinder {
  private GameWelfareHolder target;

  @UiThread
  public GameWelfareHolder_ViewBinding(GameWelfareHolder target, View source) {
    this.target = target;

    target.ll_game_activity = Utils.findRequiredViewAsType(source, 2131297106, "field 'll_game_activity'", LinearLayout.class);
    // btn_all here uses the same id value as the btn_all field of NewGameOpenServiceHolder.
    target.btn_all = Utils.findRequiredViewAsType(source, 2131296412, "field 'btn_all'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameWelfareHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so calling unbind again throws rather than clearing
    // twice.
    this.target = null;

    target.ll_game_activity = null;
    target.btn_all = null;
  }
}
