/*
 * Puts the title layout of NewWelfareActActivity's layout into its titleLayout field and nulls it
 * on unbind, with no click handling.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.TitleLayout;

public class NewWelfareActActivity_ViewBinding implements Unbinder {
  private NewWelfareActActivity target;

  @UiThread
  public NewWelfareActActivity_ViewBinding(NewWelfareActActivity target, View source) {
    this.target = target;

    // The lookup throws IllegalStateException if titleLayout is missing or is not a TitleLayout.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewWelfareActActivity target = this.target;
    // unbind can run once; afterwards target is null and this check throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
  }
}
