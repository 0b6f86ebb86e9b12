/*
 * Binds five SplashActivity view fields from a layout root and routes clicks on two views to the
 * activity's onViewClicked, then reverses this in unbind. rl_out2 is both a field and a click
 * target. The second clickable view is bound only for its click and is held in skipView. unbind
 * nulls the fields and detaches both listeners, and a second call throws IllegalStateException.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.app.view.ResizableImageView;

public class SplashActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value here marks the bindings as released.
   */
  private SplashActivity target;

  private View rlOut2View;

  private View skipView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    View view;
    target.rl_out1 = Utils.findRequiredViewAsType(source, 2131297579, "field 'rl_out1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, 2131297580, "field 'rl_out2' and method 'onViewClicked'");
    target.rl_out2 = Utils.castView(view, 2131297580, "field 'rl_out2'", RelativeLayout.class);
    rlOut2View = view;
    // Both listeners call onViewClicked, so the activity must tell the two views apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_img = Utils.findRequiredViewAsType(source, 2131296872, "field 'iv_img'", ResizableImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, 2131298457, "field 'tv_time'", TextView.class);
    target.rl_logo = Utils.findRequiredViewAsType(source, 2131297559, "field 'rl_logo'", RelativeLayout.class);
    // Only a listener is attached here, and no activity field receives this view.
    view = Utils.findRequiredView(source, 2131297137, "method 'onViewClicked'");
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_out1 = null;
    target.rl_out2 = null;
    target.iv_img = null;
    target.tv_time = null;
    target.rl_logo = null;

    // The listeners capture the activity, so they are removed through this object's own references
    // after the activity's fields are cleared.
    rlOut2View.setOnClickListener(null);
    rlOut2View = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
