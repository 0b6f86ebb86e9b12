/*
 * Binds the views of a gift detail screen to fields of its activity and sends clicks on two of
 * them to the activity's onClick. The constructor looks up each view in source by id and casts it
 * to the field's type. It keeps the two clickable views in their own fields so that unbind can
 * detach their listeners. unbind nulls target first, so a second call throws.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.ui.view.EllipsizingTextView;

public class GiftDetailActivity_ViewBinding implements Unbinder {
  private GiftDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener. This works even after the matching
   * field on target has been nulled.
   */
  private View viewTvNoneGiftTip;

  private View viewBtnCommit;

  @UiThread
  public GiftDetailActivity_ViewBinding(final GiftDetailActivity target, View source) {
    // Stored so that unbind can reach the fields it clears, and can tell when it has already run.
    this.target = target;

    View view;
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", TitleLayout.class);
    // findRequiredView throws when source has no view with this id. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_none_gift_tip, "field 'tv_none_gift_tip' and method 'onClick'");
    // The lookup and the cast are separate steps because the same View is also stored and given a
    // listener.
    target.tv_none_gift_tip = Utils.castView(view, R.id.tv_none_gift_tip, "field 'tv_none_gift_tip'", TextView.class);
    viewTvNoneGiftTip = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so rapid taps call target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    viewBtnCommit = view;
    // Routed the same way as the tip view: both listeners call the single onClick on target.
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
  @CallSuper
  public void unbind() {
    GiftDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call fails the check above.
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

    // Each listener captured target, so it is detached here to stop the view keeping the activity
    // reachable.
    viewTvNoneGiftTip.setOnClickListener(null);
    viewTvNoneGiftTip = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
