/*
 * Binds RebateListActivity's title bar, tab strip and pager from its layout and nulls those three
 * fields again in unbind. No click handlers are involved.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.viewpager.widget.ViewPager;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.google.android.material.tabs.TabLayout;
import com.dalsalor.compat_component.R;

public class RebateListActivity_ViewBinding implements Unbinder {
  private RebateListActivity target;

  @UiThread
  public RebateListActivity_ViewBinding(RebateListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class, naming the quoted
    // field.
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.mTitleLayout, "field 'mTitleLayout'", TitleLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RebateListActivity target = this.target;
    // A second unbind throws here, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.tabLayout = null;
    target.vp = null;
  }
}
