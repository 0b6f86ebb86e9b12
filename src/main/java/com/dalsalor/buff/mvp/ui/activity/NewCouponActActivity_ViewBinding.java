/*
 * Fills the four view fields of NewCouponActActivity from a root view and clears them again. The
 * constructor looks up each id in source with findRequiredView or findRequiredViewAsType and
 * assigns the result to the matching field. unbind nulls both its own target reference and the
 * activity's fields.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;

public class NewCouponActActivity_ViewBinding implements Unbinder {
  private NewCouponActActivity target;

  @UiThread
  public NewCouponActActivity_ViewBinding(NewCouponActActivity target, View source) {
    this.target = target;

    // Uses the same numeric id as the @BindView on titleLayout.
    target.titleLayout = Utils.findRequiredViewAsType(source, 2131297830, "field 'titleLayout'", TitleLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredView(source, R.id.ll_empty, "field 'll_empty'");
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCouponActActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.recyclerView = null;
    target.ll_empty = null;
    target.tv_empty = null;
  }
}
