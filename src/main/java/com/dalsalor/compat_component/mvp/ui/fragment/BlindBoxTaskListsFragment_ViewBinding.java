/*
 * Binds the single task RecyclerView of BlindBoxTaskListsFragment in the constructor and releases
 * it in unbind, which may be called once.
 */
package com.dalsalor.compat_component.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.recyclerview.widget.RecyclerView;
import com.dalsalor.compat_component.R;

public class BlindBoxTaskListsFragment_ViewBinding implements Unbinder {
  private BlindBoxTaskListsFragment target;

  @UiThread
  public BlindBoxTaskListsFragment_ViewBinding(BlindBoxTaskListsFragment target, View source) {
    this.target = target;

    // Throws at construction if the layout has no rv_task view or that view is not a RecyclerView.
    target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlindBoxTaskListsFragment target = this.target;
    // A repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTask = null;
  }
}
