/*
 * Binds MyGiftDetailActivity's nine views by id from the inflated layout into its fields, and
 * unbind clears the same nine fields. No click listeners are set here; showGiftDetail sets the
 * copy view's listener later. The binding holds the activity until unbind, and a second call
 * throws IllegalStateException.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.TitleLayout;

public class MyGiftDetailActivity_ViewBinding implements Unbinder {
  public MyGiftDetailActivity target;

  public MyGiftDetailActivity_ViewBinding(MyGiftDetailActivity target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    target.iv_gift_icon = Utils.findRequiredViewAsType(source, R.id.iv_gift_icon, "field 'iv_gift_icon'", ImageView.class);
    target.tv_gift_name = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tv_gift_name'", TextView.class);
    // Must be a GameNameTextView in the layout, since showGiftDetail calls its setGameName and
    // setGameSuffix; any other type fails here.
    target.tv_game_name = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tv_game_name'", GameNameTextView.class);
    target.tv_gift_content = Utils.findRequiredViewAsType(source, R.id.tv_gift_content, "field 'tv_gift_content'", TextView.class);
    target.tv_usage = Utils.findRequiredViewAsType(source, R.id.tv_usage, "field 'tv_usage'", TextView.class);
    target.tv_term = Utils.findRequiredViewAsType(source, R.id.tv_term, "field 'tv_term'", TextView.class);
    target.tv_gift_code = Utils.findRequiredViewAsType(source, R.id.tv_gift_code, "field 'tv_gift_code'", TextView.class);
    target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
  }

  @Override
  public final void unbind() {
    MyGiftDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so a repeat call hits the guard above.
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
