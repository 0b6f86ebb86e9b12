/*
 * Connects the activity to its layout: the constructor looks up five required views by id and
 * assigns them to the activity's fields, then wires the tv_login view to onViewClicked through a
 * debouncing click listener. unbind reverses this by clearing those fields and the listener, and
 * may run only once per binding.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.mvp.ui.view.SideBar;

public class SelectGameActivity_ViewBinding implements Unbinder {
  private SelectGameActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View loginClickView;

  @UiThread
  public SelectGameActivity_ViewBinding(final SelectGameActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout missing any of these ids or holding the wrong view type
    // fails here, at bind time.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    target.lvGame = Utils.findRequiredViewAsType(source, R.id.lv_game, "field 'lvGame'", ListView.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.sidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sidrbar'", SideBar.class);
    target.ll_top_bg = Utils.findRequiredViewAsType(source, R.id.ll_top_bg, "field 'll_top_bg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGameActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.lvGame = null;
    target.dialog = null;
    target.sidrbar = null;
    target.ll_top_bg = null;

    loginClickView.setOnClickListener(null);
    loginClickView = null;
  }
}
