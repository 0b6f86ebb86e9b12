/*
 * Connects a GiftDetailActivity to the views of its inflated layout and later disconnects it. The
 * constructor finds thirteen views by id in the source view and stores them in the activity's
 * fields. It also gives the no-gift tip and the commit button debounced click listeners, and both
 * forward to the activity's onClick. unbind undoes this once: it clears the same fields and
 * detaches both listeners, and a second call throws.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.compat_component.R;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.ui.view.EllipsizingTextView;

public class GiftDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here means the bindings are already
   * cleared.
   */
  public GiftDetailActivity target;

  /**
   * Kept so unbind can still remove the tip's click listener after the activity's own field is
   * nulled.
   */
  public View noneGiftTipView;

  public View commitView;

  public GiftDetailActivity_ViewBinding(final GiftDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
    // another type, and the quoted description goes into that message.
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", TitleLayout.class);
    // Looked up untyped first so the same view can be cast for the field and also given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_none_gift_tip, "field 'tv_none_gift_tip' and method 'onClick'");
    target.tv_none_gift_tip = Utils.castView(view, R.id.tv_none_gift_tip, "field 'tv_none_gift_tip'", TextView.class);
    noneGiftTipView = view;
    // Debouncing drops a repeat click that comes before the library re-enables clicks, so one tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both clickable views call the same onClick, so the activity must tell them apart by the
        // view passed in.
        target.onClick(v);
      }
    });
    target.get_gift_detail_tv_title = Utils.findRequiredViewAsType(source, R.id.get_gift_detail_tv_title, "field 'get_gift_detail_tv_title'", EllipsizingTextView.class);
    target.get_gift_detail_tv_content = Utils.findRequiredViewAsType(source, R.id.get_gift_detail_tv_content, "field 'get_gift_detail_tv_content'", TextView.class);
    target.get_gift_detail_tv_use_method = Utils.findRequiredViewAsType(source, R.id.get_gift_detail_tv_use_method, "field 'get_gift_detail_tv_use_method'", TextView.class);
    target.get_gift_detail_tv_use_valid = Utils.findRequiredViewAsType(source, R.id.get_gift_detail_tv_use_valid, "field 'get_gift_detail_tv_use_valid'", TextView.class);
    target.get_gift_detail_iv_top = Utils.findRequiredViewAsType(source, R.id.get_gift_detail_iv_top, "field 'get_gift_detail_iv_top'", ImageView.class);
    target.ll_get_gift_detail_content = Utils.findRequiredViewAsType(source, R.id.ll_get_gift_detail_content, "field 'll_get_gift_detail_content'", LinearLayout.class);
    target.ll_get_gift_detail_bottom = Utils.findRequiredViewAsType(source, R.id.ll_get_gift_detail_bottom, "field 'll_get_gift_detail_bottom'", LinearLayout.class);
    target.ll_get_gift_detail_platform = Utils.findRequiredViewAsType(source, R.id.ll_get_gift_detail_platform, "field 'll_get_gift_detail_platform'", OrderLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onClick'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_gift_get_require = Utils.findRequiredViewAsType(source, R.id.ll_gift_get_require, "field 'll_gift_get_require'", LinearLayout.class);
    target.tv_gift_get_require = Utils.findRequiredViewAsType(source, R.id.tv_gift_get_require, "field 'tv_gift_get_require'", TextView.class);
  }

  @Override
  public final void unbind() {
    GiftDetailActivity target = this.target;
    // Guards against a second unbind, since target is nulled before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_layout = null;
    target.tv_none_gift_tip = null;
    target.get_gift_detail_tv_title = null;
    target.get_gift_detail_tv_content = null;
    target.get_gift_detail_tv_use_method = null;
    target.get_gift_detail_tv_use_valid = null;
    target.get_gift_detail_iv_top = null;
    target.ll_get_gift_detail_content = null;
    target.ll_get_gift_detail_bottom = null;
    target.ll_get_gift_detail_platform = null;
    target.btn_commit = null;
    target.ll_gift_get_require = null;
    target.tv_gift_get_require = null;

    // The anonymous listeners hold the activity, so detaching them stops the views from keeping it
    // reachable.
    noneGiftTipView.setOnClickListener(null);
    noneGiftTipView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
