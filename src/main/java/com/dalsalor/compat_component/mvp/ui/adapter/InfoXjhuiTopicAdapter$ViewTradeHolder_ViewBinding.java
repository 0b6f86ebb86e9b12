/*
 * Looks up nine views inside an inflated item view by resource id and stores each one in a field
 * of an InfoXjhuiTopicAdapter.ViewTradeHolder. unbind later sets the same nine fields back to
 * null. The constructor does all the binding in one pass, and unbind undoes it exactly once. After
 * unbind the holder must not be read through these fields, since every one of them is null.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.ImageView;
import android.widget.TextView;
import com.dalsalor.compat_component.R;

public class InfoXjhuiTopicAdapter$ViewTradeHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs and is null afterwards, which is how a second unbind
   * is detected.
   */
  private InfoXjhuiTopicAdapter.ViewTradeHolder target;

  @UiThread
  public InfoXjhuiTopicAdapter$ViewTradeHolder_ViewBinding(InfoXjhuiTopicAdapter.ViewTradeHolder target, View source) {
    this.target = target;

    // Each typed lookup throws IllegalStateException if the id is missing from source or the view
    // there is not of the requested class; the quoted string names the field in that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    // Typed as plain View, so any widget at this id passes the type check.
    target.v = Utils.findRequiredViewAsType(source, R.id.v, "field 'v'", View.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_server = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tv_server'", TextView.class);
    target.tv_buy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tv_buy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoXjhuiTopicAdapter.ViewTradeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivImg = null;
    target.v = null;
    target.tvAmount = null;
    target.tvPrice = null;
    target.tv_time = null;
    target.tv_name = null;
    target.tv_server = null;
    target.tv_buy = null;
  }
}
