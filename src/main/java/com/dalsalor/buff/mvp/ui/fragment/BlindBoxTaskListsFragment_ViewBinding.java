/*
 * Butter Knife binding for BlindBoxTaskListsFragment: the constructor looks up rv_task in the
 * inflated view and assigns it to rvTask. unbind clears that field and the target, so a second
 * unbind throws.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class BlindBoxTaskListsFragment_ViewBinding implements Unbinder {
  private BlindBoxTaskListsFragment target;

  @UiThread
  public BlindBoxTaskListsFragment_ViewBinding(BlindBoxTaskListsFragment target, View source) {
    this.target = target;

    // Fails with an exception if the layout has no rv_task view or that view is not a
    // RecyclerView.
    target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlindBoxTaskListsFragment target = this.target;
    // Guards against unbinding twice, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTask = null;
  }
}
