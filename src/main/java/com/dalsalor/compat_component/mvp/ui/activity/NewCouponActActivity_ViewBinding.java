/*
 * Assigns four views of NewCouponActActivity's layout to its fields, with no click bindings.
 * unbind nulls them so the activity stops holding the views after teardown, and it works only once
 * because a second call throws.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.R;

public class NewCouponActActivity_ViewBinding implements Unbinder {
  private NewCouponActActivity target;

  @UiThread
  public NewCouponActActivity_ViewBinding(NewCouponActActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    // ll_empty is typed as a plain View, so any view class under that id passes the type check.
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", View.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCouponActActivity target = this.target;
    // This null check makes unbind single-use: it fails once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleLayout = null;
    target.ll_empty = null;
    target.tv_empty = null;
  }
}
