/*
 * Connects a NewbieWelfareVH to the twelve views of its row: a root and two coupon containers, an
 * image, a title and a description, and two sets of game icon, game name and amount. The
 * constructor fills the holder's fields in that order. unbind nulls the same twelve, after which
 * the binding is spent and a second unbind throws.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

/**
 * Fills every NewbieWelfareVH view field from the row view. A missing id or wrong view type throws
 * IllegalStateException naming the quoted field.
 */
public class RecommendListAdapter$NewbieWelfareVH_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder; null after unbind.
   */
  private RecommendListAdapter.NewbieWelfareVH target;

  @UiThread
  public RecommendListAdapter$NewbieWelfareVH_ViewBinding(RecommendListAdapter.NewbieWelfareVH target, View source) {
    this.target = target;

    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.clCoupon = Utils.findRequiredViewAsType(source, R.id.cl_coupon, "field 'clCoupon'", ConstraintLayout.class);
    target.clCoupon1 = Utils.findRequiredViewAsType(source, R.id.cl_coupon1, "field 'clCoupon1'", ConstraintLayout.class);
    target.ivReadPacket = Utils.findRequiredViewAsType(source, R.id.iv_read_packet, "field 'ivReadPacket'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // This is the first set of game views. The ids ending in 1 fill a second, parallel set, so
    // both sets must be present in the row layout.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.ivGameIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_game_icon1, "field 'ivGameIcon1'", ImageView.class);
    target.tvGameName1 = Utils.findRequiredViewAsType(source, R.id.tv_game_name1, "field 'tvGameName1'", TextView.class);
    target.tvAmount1 = Utils.findRequiredViewAsType(source, R.id.tv_amount1, "field 'tvAmount1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendListAdapter.NewbieWelfareVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding as spent before any field is touched.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a field added there must also be
    // cleared here.
    target.clRoot = null;
    target.clCoupon = null;
    target.clCoupon1 = null;
    target.ivReadPacket = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.ivGameIcon = null;
    target.tvGameName = null;
    target.tvAmount = null;
    target.ivGameIcon1 = null;
    target.tvGameName1 = null;
    target.tvAmount1 = null;
  }
}
