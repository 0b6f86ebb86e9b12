/*
 * Binds MyGameFragment's header, tab and pager views from its inflated layout into the fragment's
 * fields and routes clicks on the avatar, search area and recharge button to onViewClicked. unbind
 * reverses this once, nulling the fields and removing the listeners.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.google.android.material.tabs.TabLayout;

public class MyGameFragment_ViewBinding implements Unbinder {
  private MyGameFragment target;

  /**
   * References to the clickable views are kept so unbind can detach their listeners.
   */
  private View viewAvatar;

  private View viewSearch;

  private View viewRecharge;

  @UiThread
  public MyGameFragment_ViewBinding(final MyGameFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails when the id is missing from the layout or the view has a
    // different type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    viewAvatar = view;
    // The debouncing listener drops a click that follows another too closely, before onViewClicked
    // is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_red = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'iv_red'", ImageView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    // The search container has no field; it is only looked up to receive the click listener.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'");
    viewRecharge = view;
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
    MyGameFragment target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vp = null;
    target.tv_search = null;
    target.ivAvatar = null;
    target.iv_red = null;
    target.iv_vip = null;

    // Listeners are removed so the views no longer call back into the fragment.
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
  }
}
