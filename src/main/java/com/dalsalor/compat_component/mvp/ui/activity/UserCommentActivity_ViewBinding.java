/*
 * Binds UserCommentActivity's fragment container and its publish and reply buttons to fields.
 * Clicks on the title back image and on both buttons all go to the one onViewClicked, which gets
 * the clicked view as its argument. Required lookups throw when an id is absent or the view is of
 * another type. unbind clears the fields, then the listeners, and can run once.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;

import android.widget.Button;
import android.widget.FrameLayout;

public class UserCommentActivity_ViewBinding implements Unbinder {
  private UserCommentActivity target;
  /**
   * The three clicked views are held here so unbind can still remove their listeners after the
   * target's fields are nulled.
   */
  private View view7876;
  private View view6170;
  private View view6171;

  @UiThread
  public UserCommentActivity_ViewBinding(UserCommentActivity target, View source) {
    this.target = target;

    View view;
    target.flFragment = Utils.findRequiredViewAsType(source, R.id.fl_fragment, "field 'flFragment'", FrameLayout.class);
    target.btPublish = Utils.findRequiredViewAsType(source, R.id.bt_publish, "field 'btPublish'", Button.class);
    target.btReply = Utils.findRequiredViewAsType(source, R.id.bt_reply, "field 'btReply'", Button.class);
    view = Utils.findRequiredView(source, R.id.title_backImgV, "method 'onViewClicked'");
    view7876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_publish was already bound as a field; this second lookup returns the same view for the
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_publish, "method 'onViewClicked'");
    view6170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_reply, "method 'onViewClicked'");
    view6171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCommentActivity target = this.target;
    // Throws on a second call, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flFragment = null;
    target.btPublish = null;
    target.btReply = null;

    view7876.setOnClickListener(null);
    view7876 = null;
    view6170.setOnClickListener(null);
    view6170 = null;
    view6171.setOnClickListener(null);
    view6171 = null;
  }
}
