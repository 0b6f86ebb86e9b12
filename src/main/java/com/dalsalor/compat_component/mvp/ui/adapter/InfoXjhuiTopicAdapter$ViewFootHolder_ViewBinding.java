/*
 * Binds the single LinearLayout ll of ViewFootHolder from its row view and nulls it again in
 * unbind.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.LinearLayout;
import com.dalsalor.compat_component.R;

public class InfoXjhuiTopicAdapter$ViewFootHolder_ViewBinding implements Unbinder {
  private InfoXjhuiTopicAdapter.ViewFootHolder target;

  @UiThread
  public InfoXjhuiTopicAdapter$ViewFootHolder_ViewBinding(InfoXjhuiTopicAdapter.ViewFootHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if source has no ll view or that view is not a LinearLayout.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoXjhuiTopicAdapter.ViewFootHolder target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
  }
}
