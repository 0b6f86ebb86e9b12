/*
 * Assigns thirteen view fields of BlindBoxTaskDetailsActivity from an inflated layout and releases
 * them in unbind. Several resource ids are snake_case while the fields are camelCase, for example
 * iv_lower to ivLower. This binding installs no listeners on any of these views, so unbind only
 * nulls the fields and drops the target. The constructor and unbind share just the target
 * reference.
 */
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

  /**
   * Every lookup is required. A missing id or a view of another class throws
   * IllegalStateException, and fields set before the failure stay assigned on the activity.
   */
  @UiThread
  public BlindBoxTaskDetailsActivity_ViewBinding(BlindBoxTaskDetailsActivity target, View source) {
    this.target = target;

    // ivBack, tvPayDetails, clTaskContent, placeholder and clRoot are requested as plain View, so
    // only the id has to match for those five.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", View.class);
    target.ivLower = Utils.findRequiredViewAsType(source, R.id.iv_lower, "field 'ivLower'", ImageView.class);
    target.tvLower = Utils.findRequiredViewAsType(source, R.id.tv_lower, "field 'tvLower'", TextView.class);
    target.ivHigh = Utils.findRequiredViewAsType(source, R.id.iv_high, "field 'ivHigh'", ImageView.class);
    target.tvHigh = Utils.findRequiredViewAsType(source, R.id.tv_high, "field 'tvHigh'", TextView.class);
    target.tvPayDetails = Utils.findRequiredViewAsType(source, R.id.tv_pay_details, "field 'tvPayDetails'", View.class);
    target.recyclerDay = Utils.findRequiredViewAsType(source, R.id.recycler_day, "field 'recyclerDay'", RecyclerView.class);
    // Only the class of each view is checked here. The ViewPager and TabLayout are not linked to
    // each other by this binding.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.mViewpager, "field 'mViewpager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    target.clTaskContent = Utils.findRequiredViewAsType(source, R.id.clTaskContent, "field 'clTaskContent'", View.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", View.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlindBoxTaskDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws at the check above instead
    // of running again.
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
