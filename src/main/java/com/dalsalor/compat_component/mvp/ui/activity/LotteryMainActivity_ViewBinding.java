/*
 * Binds twenty-three views of a lottery main screen into the activity's fields. They are price
 * image and text views, tab images and their selection tips, frame layouts for tabs and prizes, a
 * prize RecyclerView, a ViewFlipper and a ViewPager. The constructor looks each one up in source
 * by id and casts it to the field's type. unbind clears its own target and then nulls every one of
 * them. The activity should read these fields only between construction and unbind.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.dalsalor.compat_component.R;

public class LotteryMainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between the constructor and the first unbind; unbind reads it into a local
   * and then nulls it.
   */
  private LotteryMainActivity target;

  @UiThread
  public LotteryMainActivity_ViewBinding(LotteryMainActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the quoted field name when its id is absent or
    // the view is of another class; for example, a TextView at box_price_iv would fail the
    // ImageView cast here.
    target.boxPriceIv = Utils.findRequiredViewAsType(source, R.id.box_price_iv, "field 'boxPriceIv'", ImageView.class);
    target.boxPriceTv = Utils.findRequiredViewAsType(source, R.id.box_price_tv, "field 'boxPriceTv'", TextView.class);
    target.userPriceTv = Utils.findRequiredViewAsType(source, R.id.user_price_tv, "field 'userPriceTv'", TextView.class);
    target.userPriceIv = Utils.findRequiredViewAsType(source, R.id.user_price_iv, "field 'userPriceIv'", ImageView.class);
    target.activityDescribeIv = Utils.findRequiredViewAsType(source, R.id.activity_describe_iv, "field 'activityDescribeIv'", ImageView.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.prizeListHeaderIv = Utils.findRequiredViewAsType(source, R.id.prize_list_header_iv, "field 'prizeListHeaderIv'", ImageView.class);
    target.myPrizeIv = Utils.findRequiredViewAsType(source, R.id.my_prize_iv, "field 'myPrizeIv'", ImageView.class);
    target.popularTabIv = Utils.findRequiredViewAsType(source, R.id.popular_tab_iv, "field 'popularTabIv'", ImageView.class);
    target.popularSelectTipsIv = Utils.findRequiredViewAsType(source, R.id.popular_select_tips_iv, "field 'popularSelectTipsIv'", ImageView.class);
    target.prizeLayout = Utils.findRequiredViewAsType(source, R.id.prize_layout, "field 'prizeLayout'", FrameLayout.class);
    target.treasureTabIv = Utils.findRequiredViewAsType(source, R.id.treasure_tab_iv, "field 'treasureTabIv'", ImageView.class);
    target.treasureSelectTipsIv = Utils.findRequiredViewAsType(source, R.id.treasure_select_tips_iv, "field 'treasureSelectTipsIv'", ImageView.class);
    target.openBoxIv = Utils.findRequiredViewAsType(source, R.id.open_box_iv, "field 'openBoxIv'", ImageView.class);
    // The field getToolsIv is bound from the id iv_get_tools; renaming either side means changing
    // this line and the matching null in unbind.
    target.getToolsIv = Utils.findRequiredViewAsType(source, R.id.iv_get_tools, "field 'getToolsIv'", ImageView.class);
    target.popularTabLayout = Utils.findRequiredViewAsType(source, R.id.popular_tab_layout, "field 'popularTabLayout'", FrameLayout.class);
    target.treasureTabLayout = Utils.findRequiredViewAsType(source, R.id.treasure_tab_layout, "field 'treasureTabLayout'", FrameLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", FrameLayout.class);
    target.prizeListRv = Utils.findRequiredViewAsType(source, R.id.prize_list_rv, "field 'prizeListRv'", RecyclerView.class);
    target.prizeBgLayout = Utils.findRequiredViewAsType(source, R.id.prize_bg_layout, "field 'prizeBgLayout'", FrameLayout.class);
    // Typed as plain View, so whatever view sits at placeholder is accepted.
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", View.class);
    target.barrageView = Utils.findRequiredViewAsType(source, R.id.barrage_view, "field 'barrageView'", ViewFlipper.class);
    target.boxViewPager = Utils.findRequiredViewAsType(source, R.id.box_view_pager, "field 'boxViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxPriceIv = null;
    target.boxPriceTv = null;
    target.userPriceTv = null;
    target.userPriceIv = null;
    target.activityDescribeIv = null;
    target.backIv = null;
    target.prizeListHeaderIv = null;
    target.myPrizeIv = null;
    target.popularTabIv = null;
    target.popularSelectTipsIv = null;
    target.prizeLayout = null;
    target.treasureTabIv = null;
    target.treasureSelectTipsIv = null;
    target.openBoxIv = null;
    target.getToolsIv = null;
    target.popularTabLayout = null;
    target.treasureTabLayout = null;
    target.bottomLayout = null;
    target.prizeListRv = null;
    target.prizeBgLayout = null;
    target.placeholder = null;
    target.barrageView = null;
    target.boxViewPager = null;
  }
}
