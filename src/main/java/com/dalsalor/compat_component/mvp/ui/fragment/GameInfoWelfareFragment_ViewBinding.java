/*
 * Binds GameInfoWelfareFragment's list, its empty layout and a load layout from ll_load in the
 * constructor. unbind, which may run once, sets the three fields back to null.
 */
package com.dalsalor.compat_component.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dalsalor.compat_component.R;

public class GameInfoWelfareFragment_ViewBinding implements Unbinder {
  private GameInfoWelfareFragment target;

  @UiThread
  public GameInfoWelfareFragment_ViewBinding(GameInfoWelfareFragment target, View source) {
    this.target = target;

    // Each lookup throws when source lacks the id, naming the field in the message.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_load = Utils.findRequiredViewAsType(source, R.id.ll_load, "field 'll_load'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameInfoWelfareFragment target = this.target;
    // A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.ll_empty = null;
    target.ll_load = null;
  }
}
