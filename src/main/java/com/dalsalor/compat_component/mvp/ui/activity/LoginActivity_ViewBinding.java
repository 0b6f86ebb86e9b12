/*
 * Stores the loading view found in a login screen's layout into the activity's field, and nulls it
 * again on unbind.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.common_component.widgets.LoadingView;
import com.dalsalor.compat_component.R;

/**
 * Binds LoginActivity's loading view (its only bound view). unbind undoes it; one instance serves one bind.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;
    // Throws IllegalStateException naming mLoadingView when the id is absent from source or the
    // view there is not a LoadingView.
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.mLoadingView, "field 'mLoadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mLoadingView = null;
  }
}
