/*
 * Connects a HeadBannerViewHolder to the banner pager, the recycler list below it and the relative
 * layout around the pager. unbind clears those three fields again and may succeed only once.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

/**
 * Fills every HeadBannerViewHolder view field from the row view. A missing id or wrong view type throws
 * IllegalStateException naming the quoted field.
 */
public class RecommendListAdapter$HeadBannerViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are gone.
   */
  private RecommendListAdapter.HeadBannerViewHolder target;

  @UiThread
  public RecommendListAdapter$HeadBannerViewHolder_ViewBinding(RecommendListAdapter.HeadBannerViewHolder target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // rv_i is the id and field name as they stand; it must be a RecyclerView from the androidx
    // package imported here.
    target.rv_i = Utils.findRequiredViewAsType(source, R.id.rv_i, "field 'rv_i'", RecyclerView.class);
    target.rl_viewPager = Utils.findRequiredViewAsType(source, R.id.rl_viewPager, "field 'rl_viewPager'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendListAdapter.HeadBannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.rv_i = null;
    target.rl_viewPager = null;
  }
}
