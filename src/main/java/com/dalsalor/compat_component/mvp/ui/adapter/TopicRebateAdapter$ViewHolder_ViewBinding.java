/*
 * Binds the text views tvTitle, tvContent and tvJoin of TopicRebateAdapter.ViewHolder from an
 * inflated view and releases them on unbind. Construction fails with IllegalStateException if any
 * id is absent or not a TextView. Unbind clears the holder's fields once and throws on any later
 * call.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.TextView;
import com.dalsalor.compat_component.R;

public class TopicRebateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopicRebateAdapter.ViewHolder target;

  @UiThread
  public TopicRebateAdapter$ViewHolder_ViewBinding(TopicRebateAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tvJoin, "field 'tvJoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicRebateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target was read into a local first, so its fields can still be cleared after the binding
    // drops it.
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvJoin = null;
  }
}
