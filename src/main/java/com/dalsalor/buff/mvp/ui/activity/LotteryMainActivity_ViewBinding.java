package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

/**
 * ButterKnife binding for the main lottery screen. Each lookup throws if the id is missing or has
 * the wrong type.
 */
public final class LotteryMainActivity_ViewBinding implements Unbinder {
  private LotteryMainActivity target;

  @UiThread
  public LotteryMainActivity_ViewBinding(LotteryMainActivity target, View source) {
    this.target = target;

    // Bound as a plain View, so its type is not checked.
    target.placeholder = Utils.findRequiredView(source, R.id.placeholder, "field 'placeholder'");
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.popularTabLayout = Utils.findRequiredViewAsType(source, R.id.popular_tab_layout, "field 'popularTabLayout'", FrameLayout.class);
    target.popularTabIv = Utils.findRequiredViewAsType(source, R.id.popular_tab_iv, "field 'popularTabIv'", ImageView.class);
    target.popularSelectTipsIv = Utils.findRequiredViewAsType(source, R.id.popular_select_tips_iv, "field 'popularSelectTipsIv'", ImageView.class);
    target.treasureTabLayout = Utils.findRequiredViewAsType(source, R.id.treasure_tab_layout, "field 'treasureTabLayout'", FrameLayout.class);
    target.treasureTabIv = Utils.findRequiredViewAsType(source, R.id.treasure_tab_iv, "field 'treasureTabIv'", ImageView.class);
    target.treasureSelectTipsIv = Utils.findRequiredViewAsType(source, R.id.treasure_select_tips_iv, "field 'treasureSelectTipsIv'", ImageView.class);
    target.boxViewPager = Utils.findRequiredViewAsType(source, R.id.box_view_pager, "field 'boxViewPager'", ViewPager.class);
    target.myPrizeIv = Utils.findRequiredViewAsType(source, R.id.my_prize_iv, "field 'myPrizeIv'", ImageView.class);
    target.getToolsIv = Utils.findRequiredViewAsType(source, R.id.get_tools_iv, "field 'getToolsIv'", ImageView.class);
    target.activityDescribeIv = Utils.findRequiredViewAsType(source, R.id.activity_describe_iv, "field 'activityDescribeIv'", ImageView.class);
    target.openBoxIv = Utils.findRequiredViewAsType(source, R.id.open_box_iv, "field 'openBoxIv'", ImageView.class);
    target.prizeListHeaderIv = Utils.findRequiredViewAsType(source, R.id.prize_list_header_iv, "field 'prizeListHeaderIv'", ImageView.class);
    target.prizeBgLayout = Utils.findRequiredViewAsType(source, R.id.prize_bg_layout, "field 'prizeBgLayout'", FrameLayout.class);
    target.prizeListRv = Utils.findRequiredViewAsType(source, R.id.prize_list_rv, "field 'prizeListRv'", RecyclerView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", FrameLayout.class);
    target.boxPriceIv = Utils.findRequiredViewAsType(source, R.id.box_price_iv, "field 'boxPriceIv'", ImageView.class);
    target.boxPriceTv = Utils.findRequiredViewAsType(source, R.id.box_price_tv, "field 'boxPriceTv'", TextView.class);
    target.userPriceIv = Utils.findRequiredViewAsType(source, R.id.user_price_iv, "field 'userPriceIv'", ImageView.class);
    target.userPriceTv = Utils.findRequiredViewAsType(source, R.id.user_price_tv, "field 'userPriceTv'", TextView.class);
    // The field barrageView is bound to R.id.barrage_layout and must be a ViewFlipper there.
    target.barrageView = Utils.findRequiredViewAsType(source, R.id.barrage_layout, "field 'barrageView'", ViewFlipper.class);
    target.prizeLayout = Utils.findRequiredViewAsType(source, R.id.prize_layout, "field 'prizeLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LotteryMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind throws above.
    this.target = null;

    // Every field set in the constructor is nulled here. A new binding needs a matching line in
    // both places.
    target.placeholder = null;
    target.backIv = null;
    target.popularTabLayout = null;
    target.popularTabIv = null;
    target.popularSelectTipsIv = null;
    target.treasureTabLayout = null;
    target.treasureTabIv = null;
    target.treasureSelectTipsIv = null;
    target.boxViewPager = null;
    target.myPrizeIv = null;
    target.getToolsIv = null;
    target.activityDescribeIv = null;
    target.openBoxIv = null;
    target.prizeListHeaderIv = null;
    target.prizeBgLayout = null;
    target.prizeListRv = null;
    target.bottomLayout = null;
    target.boxPriceIv = null;
    target.boxPriceTv = null;
    target.userPriceIv = null;
    target.userPriceTv = null;
    target.barrageView = null;
    target.prizeLayout = null;
  }
}
