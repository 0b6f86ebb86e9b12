package com.dalsalor.compat_component.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.Button;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.dalsalor.compat_component.R;

public class GameOpenServerActivity_ViewBinding implements Unbinder {
  private GameOpenServerActivity target;
  private View viewtitle_backImgV;
  private View viewbt_test;
  private View viewbt_server;

  @UiThread
  public GameOpenServerActivity_ViewBinding(GameOpenServerActivity target, View source) {
    this.target = target;

    View view;
    target.title_backImgV = Utils.findRequiredViewAsType(source, R.id.title_backImgV, "field 'title_backImgV'", ImageView.class);
    target.bt_test = Utils.findRequiredViewAsType(source, R.id.bt_test, "field 'bt_test'", Button.class);
    target.bt_server = Utils.findRequiredViewAsType(source, R.id.bt_server, "field 'bt_server'", Button.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.title_backImgV, "method 'onClick'");
    viewtitle_backImgV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_test, "method 'onClick'");
    viewbt_test = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_server, "method 'onClick'");
    viewbt_server = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameOpenServerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_backImgV = null;
    target.bt_test = null;
    target.bt_server = null;
    target.tabLayout = null;
    target.viewpager = null;

    viewtitle_backImgV.setOnClickListener(null);
    viewtitle_backImgV = null;
    viewbt_test.setOnClickListener(null);
    viewbt_test = null;
    viewbt_server.setOnClickListener(null);
    viewbt_server = null;
  }
}
