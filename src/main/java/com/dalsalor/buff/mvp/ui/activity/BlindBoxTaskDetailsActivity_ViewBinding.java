/*
 * Binds the activity's view fields to their ids in the inflated layout, and clears them again. The
 * constructor fills each field through Utils.findRequiredView or findRequiredViewAsType, and
 * unbind() sets the same fields back to null.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.google.android.material.tabs.TabLayout;

public class BlindBoxTaskDetailsActivity_ViewBinding implements Unbinder {
  private BlindBoxTaskDetailsActivity target;

  @UiThread
  public BlindBoxTaskDetailsActivity_ViewBinding(BlindBoxTaskDetailsActivity target, View source) {
    this.target = target;

    target.clRoot = Utils.findRequiredView(source, R.id.cl_root, "field 'clRoot'");
    target.placeholder = Utils.findRequiredView(source, R.id.placeholder, "field 'placeholder'");
    target.clTaskContent = Utils.findRequiredView(source, R.id.clTaskContent, "field 'clTaskContent'");
    target.ivBack = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.ivLower = Utils.findRequiredViewAsType(source, R.id.iv_lower, "field 'ivLower'", ImageView.class);
    target.tvLower = Utils.findRequiredViewAsType(source, R.id.tv_lower, "field 'tvLower'", TextView.class);
    target.ivHigh = Utils.findRequiredViewAsType(source, R.id.iv_high, "field 'ivHigh'", ImageView.class);
    target.tvHigh = Utils.findRequiredViewAsType(source, R.id.tv_high, "field 'tvHigh'", TextView.class);
    target.tvPayDetails = Utils.findRequiredView(source, R.id.tv_pay_details, "field 'tvPayDetails'");
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.vp_blind_container, "field 'mViewpager'", ViewPager.class);
    target.recyclerDay = Utils.findRequiredViewAsType(source, R.id.recycler_day, "field 'recyclerDay'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlindBoxTaskDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clRoot = null;
    target.placeholder = null;
    target.clTaskContent = null;
    target.ivBack = null;
    target.ivLower = null;
    target.tvLower = null;
    target.ivHigh = null;
    target.tvHigh = null;
    target.tvPayDetails = null;
    target.mViewpager = null;
    target.recyclerDay = null;
    target.btnSubmit = null;
    target.tabLayout = null;
  }
}
