/*
 * Binds GameInfoWelfareFragment's three view fields to views found in the inflated layout, and
 * clears them on unbind. The constructor must run on the UI thread. A missing or wrongly typed
 * view makes its lookup throw.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class GameInfoWelfareFragment_ViewBinding implements Unbinder {
  private GameInfoWelfareFragment target;

  @UiThread
  public GameInfoWelfareFragment_ViewBinding(GameInfoWelfareFragment target, View source) {
    this.target = target;

    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_load = Utils.findRequiredViewAsType(source, R.id.ll_load, "field 'll_load'", LinearLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameInfoWelfareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws. Dropping the target first means the binder no longer holds the
    // fragment, and the fields are then nulled so the fragment releases its views.
    this.target = null;

    target.ll_empty = null;
    target.ll_load = null;
    target.rv_list = null;
  }
}
