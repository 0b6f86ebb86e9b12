/*
 * Binds the titleLayout field of NewWelfareActActivity from a root view with
 * findRequiredViewAsType. unbind clears that field and its own target reference.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;

public class NewWelfareActActivity_ViewBinding implements Unbinder {
  private NewWelfareActActivity target;

  @UiThread
  public NewWelfareActActivity_ViewBinding(NewWelfareActActivity target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewWelfareActActivity target = this.target;
    // A second unbind throws because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
  }
}
