/*
 * Connects three views of ClassifyWholeActivity's layout (the title bar, the tag OrderLayout and
 * the swipe refresh layout) to its fields, and nulls them again on unbind; no click handlers are
 * bound.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.R;

public class ClassifyWholeActivity_ViewBinding implements Unbinder {
  private ClassifyWholeActivity target;

  @UiThread
  public ClassifyWholeActivity_ViewBinding(ClassifyWholeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class, so the
    // layout must contain each of these ids.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    target.olTag = Utils.findRequiredViewAsType(source, R.id.ol_tag, "field 'olTag'", OrderLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyWholeActivity target = this.target;
    // A second unbind fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.olTag = null;
    target.refreshLayout = null;
  }
}
