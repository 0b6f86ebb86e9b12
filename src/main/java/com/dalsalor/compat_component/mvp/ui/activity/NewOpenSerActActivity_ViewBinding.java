/*
 * Binds the single title layout of NewOpenSerActActivity into its titleLayout field and clears it
 * again on unbind. A missing or wrongly typed titleLayout view makes the constructor throw
 * IllegalStateException.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.R;

public class NewOpenSerActActivity_ViewBinding implements Unbinder {
  private NewOpenSerActActivity target;

  @UiThread
  public NewOpenSerActActivity_ViewBinding(NewOpenSerActActivity target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewOpenSerActActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
  }
}
