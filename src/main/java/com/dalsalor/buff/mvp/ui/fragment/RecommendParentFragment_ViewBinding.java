/*
 * Wires RecommendParentFragment to its view by storing seven looked-up views in its fields. Clicks
 * on the avatar, the record view and the search icon are all sent to the fragment's single
 * onClick, which must tell them apart by view. The three click views are kept here so that unbind
 * can detach their listeners after it clears the fragment's fields.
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
import com.dalsalor.buff.app.view.tablayout.TabLayout;

public class RecommendParentFragment_ViewBinding implements Unbinder {
  private RecommendParentFragment target;

  /**
   * Kept only so unbind can remove the listeners. The record and search views have no field on the
   * fragment, so this object holds the only reference to them.
   */
  private View avatarClickView;

  private View recordClickView;

  private View searchClickView;

  @UiThread
  public RecommendParentFragment_ViewBinding(final RecommendParentFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewpager'", ViewPager.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    // The avatar is found once as a plain view and then cast, so that same view object serves both
    // as the ivAvatar field and as the click target.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    avatarClickView = view;
    // The debouncing listener ignores clicks that come before the previous click is re-enabled on
    // the main thread, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_red = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'iv_red'", ImageView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    target.buff_tab_shadow = Utils.findRequiredView(source, R.id.buff_tab_shadow, "field 'buff_tab_shadow'");
    view = Utils.findRequiredView(source, R.id.tv_record, "method 'onClick'");
    recordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendParentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
    target.tv_search = null;
    target.ivAvatar = null;
    target.iv_red = null;
    target.iv_vip = null;
    target.buff_tab_shadow = null;

    // Removing the listeners breaks the link from these views back to the fragment, since each
    // anonymous listener holds target.
    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
    recordClickView.setOnClickListener(null);
    recordClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
