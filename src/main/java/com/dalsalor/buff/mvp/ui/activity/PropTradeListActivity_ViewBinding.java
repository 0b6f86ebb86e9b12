/*
 * Connects the four @BindView fields of PropTradeListActivity to views looked up by id in a source
 * view, and clears them again on unbind.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;

public class PropTradeListActivity_ViewBinding implements Unbinder {
  private PropTradeListActivity target;

  /**
   * Each lookup is required: a missing id or a view of the wrong type throws, with the quoted
   * field name in the error message.
   */
  @UiThread
  public PropTradeListActivity_ViewBinding(PropTradeListActivity target, View source) {
    this.target = target;

    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.mTitleLayout, "field 'mTitleLayout'", TitleLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
  }

  /**
   * Works once only. A second call throws because target has already been nulled, and clearing the
   * fields drops the activity's references to these views.
   */
  @Override
  @CallSuper
  public void unbind() {
    PropTradeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.tabLayout = null;
    target.vp = null;
    target.flRoot = null;
  }
}
