package com.dalsalor.compat_component.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.dalsalor.compat_component.R;

public class BlindBoxTaskDetailsActivity_ViewBinding implements Unbinder {
  private BlindBoxTaskDetailsActivity target;

  @UiThread
  public BlindBoxTaskDetailsActivity_ViewBinding(BlindBoxTaskDetailsActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", View.class);
    target.ivLower = Utils.findRequiredViewAsType(source, 6811, "field 'ivLower'", ImageView.class);
    target.tvLower = Utils.findRequiredViewAsType(source, 8448, "field 'tvLower'", TextView.class);
    target.ivHigh = Utils.findRequiredViewAsType(source, 6810, "field 'ivHigh'", ImageView.class);
    target.tvHigh = Utils.findRequiredViewAsType(source, 8447, "field 'tvHigh'", TextView.class);
    target.tvPayDetails = Utils.findRequiredViewAsType(source, 8327, "field 'tvPayDetails'", View.class);
    target.recyclerDay = Utils.findRequiredViewAsType(source, 7639, "field 'recyclerDay'", RecyclerView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.mViewpager, "field 'mViewpager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, 6220, "field 'btnSubmit'", TextView.class);
    target.clTaskContent = Utils.findRequiredViewAsType(source, R.id.clTaskContent, "field 'clTaskContent'", View.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", View.class);
    target.clRoot = Utils.findRequiredViewAsType(source, 6288, "field 'clRoot'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlindBoxTaskDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivLower = null;
    target.tvLower = null;
    target.ivHigh = null;
    target.tvHigh = null;
    target.tvPayDetails = null;
    target.recyclerDay = null;
    target.mViewpager = null;
    target.tabLayout = null;
    target.btnSubmit = null;
    target.clTaskContent = null;
    target.placeholder = null;
    target.clRoot = null;
  }
}
