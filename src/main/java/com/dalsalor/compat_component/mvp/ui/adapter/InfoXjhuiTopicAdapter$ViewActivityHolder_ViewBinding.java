/*
 * Looks up the title, the content text and the rl_join layout of ViewActivityHolder in its row
 * view and stores them in the holder. unbind clears all three.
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

public class InfoXjhuiTopicAdapter$ViewActivityHolder_ViewBinding implements Unbinder {
  private InfoXjhuiTopicAdapter.ViewActivityHolder target;

  @UiThread
  public InfoXjhuiTopicAdapter$ViewActivityHolder_ViewBinding(InfoXjhuiTopicAdapter.ViewActivityHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // rl_join must be a RelativeLayout in the layout, or this lookup throws IllegalStateException.
    target.rl_join = Utils.findRequiredViewAsType(source, R.id.rl_join, "field 'rl_join'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoXjhuiTopicAdapter.ViewActivityHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent, so any later unbind throws at the check
    // above.
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.rl_join = null;
  }
}
