package com.dalsalor.compat_component.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dalsalor.buff.app.view.ResizableImageView;
import com.dalsalor.compat_component.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;
  private View viewrl_out2;
  private View viewll_jump;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    View view;
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ResizableImageView.class);
    target.rl_logo = Utils.findRequiredViewAsType(source, R.id.rl_logo, "field 'rl_logo'", RelativeLayout.class);
    target.rl_out1 = Utils.findRequiredViewAsType(source, R.id.rl_out1, "field 'rl_out1'", RelativeLayout.class);
    target.rl_out2 = Utils.findRequiredViewAsType(source, R.id.rl_out2, "field 'rl_out2'", RelativeLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_out2, "method 'onViewClicked'");
    viewrl_out2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jump, "method 'onViewClicked'");
    viewll_jump = view;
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
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.rl_logo = null;
    target.rl_out1 = null;
    target.rl_out2 = null;
    target.tv_time = null;

    viewrl_out2.setOnClickListener(null);
    viewrl_out2 = null;
    viewll_jump.setOnClickListener(null);
    viewll_jump = null;
  }
}
