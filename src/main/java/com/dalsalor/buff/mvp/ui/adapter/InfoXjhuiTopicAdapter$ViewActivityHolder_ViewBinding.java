/*
 * Fills the three view fields of ViewActivityHolder from an item layout by id, and nulls them in
 * unbind so the holder no longer points at those views.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class InfoXjhuiTopicAdapter$ViewActivityHolder_ViewBinding implements Unbinder{
  
  private InfoXjhuiTopicAdapter.ViewActivityHolder target;

  @UiThread
  public InfoXjhuiTopicAdapter$ViewActivityHolder_ViewBinding(InfoXjhuiTopicAdapter.ViewActivityHolder target,
                                                            View source) {
      this.target = target;

      target.rl_join = Utils.findRequiredViewAsType(source, R.id.rl_join, "field 'rl_join'",
          RelativeLayout.class);
      // The id tv_title feeds the field tvTitle, and the message string names the field rather
      // than the id.
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
          TextView.class);
      target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'",
          TextView.class);
  }

  @Override
  @CallSuper
  public void unbind(){
      InfoXjhuiTopicAdapter.ViewActivityHolder target = this.target;
      // A second unbind finds target already null and throws, so each binding can be cleared only
      // once.
      if (target == null) {
          throw new IllegalStateException("Bindings already cleared.");
      }

      this.target = null;

      target.rl_join = null;
      target.tvTitle = null;
      target.tvContent = null;
  }
  
}
