/*
 * Fills SelectRoleGameActivity's view fields with views found by id under the given root, and
 * clears them again in unbind. Each lookup throws if the id is missing or the view has the wrong
 * type, naming the field in the message. unbind drops its target reference first, so it works once
 * and a second call throws IllegalStateException.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.mvp.ui.view.SideBar;

public class SelectRoleGameActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as already cleared.
   */
  private SelectRoleGameActivity target;

  @UiThread
  public SelectRoleGameActivity_ViewBinding(SelectRoleGameActivity target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
    target.lvGame = Utils.findRequiredViewAsType(source, R.id.lv_game, "field 'lvGame'", ListView.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.sidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sidrbar'", SideBar.class);
    target.iv_select_icon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'iv_select_icon'", ImageView.class);
    // This view is bound as a plain View because the activity only sets a click listener on it.
    target.ll_select_top_toort = Utils.findRequiredView(source, R.id.ll_select_top_toort, "field 'll_select_top_toort'");
    target.olTag = Utils.findRequiredViewAsType(source, R.id.orderTags, "field 'olTag'", OrderLayout.class);
    // This view is also a plain View; only its visibility is changed.
    target.ll_select_layout = Utils.findRequiredView(source, R.id.ll_select_layout, "field 'll_select_layout'");
    target.new_top_title = Utils.findRequiredViewAsType(source, R.id.new_top_title, "field 'new_top_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRoleGameActivity target = this.target;
    // Guards against a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.lvGame = null;
    target.dialog = null;
    target.sidrbar = null;
    target.iv_select_icon = null;
    target.ll_select_top_toort = null;
    target.olTag = null;
    target.ll_select_layout = null;
    target.new_top_title = null;
  }
}
