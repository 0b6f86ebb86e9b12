/*
 * Fills the gift detail activity's title bar, icon, text fields and copy button by looking up each
 * id in the given root view and casting it to the field's type; unbind nulls every one of those
 * fields. Each lookup is required, so a missing id or a view of the wrong type fails while
 * binding, not later when the detail is shown. The target reference is dropped on unbind, so
 * unbinding twice throws IllegalStateException.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;

public class MyGiftDetailActivity_ViewBinding implements Unbinder {
  private MyGiftDetailActivity target;

  @UiThread
  public MyGiftDetailActivity_ViewBinding(MyGiftDetailActivity target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
    target.iv_gift_icon = Utils.findRequiredViewAsType(source, R.id.iv_gift_icon, "field 'iv_gift_icon'", ImageView.class);
    target.tv_gift_name = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tv_gift_name'", TextView.class);
    // Must be a GameNameTextView, because the detail callback calls setGameName and setGameSuffix
    // on it.
    target.tv_game_name = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tv_game_name'", GameNameTextView.class);
    target.tv_gift_content = Utils.findRequiredViewAsType(source, R.id.tv_gift_content, "field 'tv_gift_content'", TextView.class);
    target.tv_usage = Utils.findRequiredViewAsType(source, R.id.tv_usage, "field 'tv_usage'", TextView.class);
    target.tv_term = Utils.findRequiredViewAsType(source, R.id.tv_term, "field 'tv_term'", TextView.class);
    target.tv_gift_code = Utils.findRequiredViewAsType(source, R.id.tv_gift_code, "field 'tv_gift_code'", TextView.class);
    // tv_copy is only looked up here; its click listener is attached later by the detail callback.
    target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGiftDetailActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.iv_gift_icon = null;
    target.tv_gift_name = null;
    target.tv_game_name = null;
    target.tv_gift_content = null;
    target.tv_usage = null;
    target.tv_term = null;
    target.tv_gift_code = null;
    target.tv_copy = null;
  }
}
