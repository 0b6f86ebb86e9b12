/*
 * Binds RebateListActivity's title bar, tab strip and pager from the inflated layout into its
 * fields, throwing if any view is missing or has the wrong type. unbind() nulls those fields and
 * throws if it is called a second time.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.app.view.TitleLayout;

public class RebateListActivity_ViewBinding implements Unbinder {
  private RebateListActivity target;

  @UiThread
  public RebateListActivity_ViewBinding(RebateListActivity target, View source) {
    this.target = target;

    target.mTitleLayout = Utils.findRequiredViewAsType(source, 2131297839, "field 'mTitleLayout'", TitleLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, 2131297786, "field 'tabLayout'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, 2131298629, "field 'vp'", ViewPager.class);
  }

  /**
   * Clearing the target reference first is what lets a repeated unbind() be detected.
   */
  @Override
  @CallSuper
  public void unbind() {
    RebateListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.tabLayout = null;
    target.vp = null;
  }
}
