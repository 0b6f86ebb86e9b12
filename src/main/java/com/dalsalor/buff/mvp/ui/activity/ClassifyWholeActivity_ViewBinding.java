/*
 * Butter Knife binding for ClassifyWholeActivity: it assigns the title bar, refresh layout and tag
 * container to the target's fields, and unbind sets them back to null.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.buff.app.view.TitleLayout;

public class ClassifyWholeActivity_ViewBinding implements Unbinder {
  private ClassifyWholeActivity target;

  @UiThread
  public ClassifyWholeActivity_ViewBinding(ClassifyWholeActivity target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.olTag = Utils.findRequiredViewAsType(source, R.id.ol_tag, "field 'olTag'", OrderLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyWholeActivity target = this.target;
    // Clearing target on the first call makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.refreshLayout = null;
    target.olTag = null;
  }
}
