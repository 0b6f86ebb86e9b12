/*
 * Binds three views of ComQueAdapter's ItemHolder from its row view in the constructor and nulls
 * them in unbind, keeping the holder in target until then.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dalsalor.compat_component.R;

public class ComQueAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ComQueAdapter.ItemHolder target;

  @UiThread
  public ComQueAdapter$ItemHolder_ViewBinding(ComQueAdapter.ItemHolder target, View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // line is looked up as a plain View, so any view class at that id is accepted.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", View.class);
    target.rl_out = Utils.findRequiredViewAsType(source, R.id.rl_out, "field 'rl_out'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComQueAdapter.ItemHolder target = this.target;
    // A repeated unbind throws here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.line = null;
    target.rl_out = null;
  }
}
