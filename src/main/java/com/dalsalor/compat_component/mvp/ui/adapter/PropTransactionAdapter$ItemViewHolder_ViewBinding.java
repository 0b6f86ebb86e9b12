/*
 * Binds six views of a PropTransactionAdapter item row into its ItemViewHolder and clears them on
 * unbind: five TextViews (title, price, scale, server and original price) and one untyped view at
 * line.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.TextView;
import com.dalsalor.compat_component.R;

public class PropTransactionAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private PropTransactionAdapter.ItemViewHolder target;

  @UiThread
  public PropTransactionAdapter$ItemViewHolder_ViewBinding(PropTransactionAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_scale = Utils.findRequiredViewAsType(source, R.id.tv_scale, "field 'tv_scale'", TextView.class);
    target.tv_server = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tv_server'", TextView.class);
    target.tv_original_price = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tv_original_price'", TextView.class);
    // line is typed as View, so the type check accepts any widget at that id.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropTransactionAdapter.ItemViewHolder target = this.target;
    // Throws on a repeat call, so the bindings made by the constructor are released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields set in the constructor are nulled here; a new binding needs a matching line
    // here.
    target.tv_title = null;
    target.tv_price = null;
    target.tv_scale = null;
    target.tv_server = null;
    target.tv_original_price = null;
    target.line = null;
  }
}
