/*
 * Binds the market screen's views to fields of a MarketActivity and sends clicks on six of them to
 * its onViewClicked method. The constructor finds each view by id in the source view, checks its
 * type and stores it on the target. Each clickable view is also kept in a private field here,
 * including the add-product view, which the target has no field for. unbind clears every target
 * field and removes those six click listeners, and may be called only once.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can release all of these view references with
 * one unbind call.
 */
public class MarketActivity_ViewBinding implements Unbinder {
  private MarketActivity target;

  /**
   * Each view that gets a click listener is also held here, because unbind must clear the listener
   * on the view itself after the target fields are nulled.
   */
  private View viewTitleBackImgV;

  private View viewRlGame;

  private View viewRlService;

  private View viewRlOs;

  private View viewRlPrice;

  private View viewAddProduct;

  @UiThread
  public MarketActivity_ViewBinding(MarketActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the description text in its message, when the id is absent
    // from source. A layout missing any of these ids therefore stops construction instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.title_back_imgV, "field 'titleBackImgV' and method 'onViewClicked'");
    // castView checks the view against the field's class and fails here with the field name.
    // Without it, a wrong layout would surface later as a ClassCastException.
    target.titleBackImgV = Utils.castView(view, R.id.title_back_imgV, "field 'titleBackImgV'", ImageView.class);
    viewTitleBackImgV = view;
    // DebouncingOnClickListener passes only the first of rapid repeated clicks to doClick, so a
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All six clickable views share onViewClicked, which gets the clicked view so it can tell
        // them apart by id.
        target.onViewClicked(clickedView);
      }
    });
    target.titleTitleTv = Utils.findRequiredViewAsType(source, R.id.title_title_tv, "field 'titleTitleTv'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.ivGame = Utils.findRequiredViewAsType(source, R.id.iv_game, "field 'ivGame'", ImageView.class);
    target.tvGame = Utils.findRequiredViewAsType(source, R.id.tv_game, "field 'tvGame'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_game, "field 'rlGame' and method 'onViewClicked'");
    target.rlGame = Utils.castView(view, R.id.rl_game, "field 'rlGame'", RelativeLayout.class);
    viewRlGame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivService = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'ivService'", ImageView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_service, "field 'rlService' and method 'onViewClicked'");
    target.rlService = Utils.castView(view, R.id.rl_service, "field 'rlService'", RelativeLayout.class);
    viewRlService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivOs = Utils.findRequiredViewAsType(source, R.id.iv_os, "field 'ivOs'", ImageView.class);
    target.tvOs = Utils.findRequiredViewAsType(source, R.id.tv_os, "field 'tvOs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_os, "field 'rlOs' and method 'onViewClicked'");
    target.rlOs = Utils.castView(view, R.id.rl_os, "field 'rlOs'", RelativeLayout.class);
    viewRlOs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivPriceUp = Utils.findRequiredViewAsType(source, R.id.iv_price_up, "field 'ivPriceUp'", ImageView.class);
    target.ivPriceDown = Utils.findRequiredViewAsType(source, R.id.iv_price_down, "field 'ivPriceDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_price, "field 'rlPrice' and method 'onViewClicked'");
    target.rlPrice = Utils.castView(view, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
    viewRlPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    target.ll_top_bg = Utils.findRequiredViewAsType(source, R.id.ll_top_bg, "field 'll_top_bg'", LinearLayout.class);
    // Bound for its click only: the target has no field for this view, so viewAddProduct is the
    // only reference kept to it.
    view = Utils.findRequiredView(source, R.id.tv_add_product, "method 'onViewClicked'");
    viewAddProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketActivity target = this.target;
    // A second call finds target already null and throws, so unbind must be called exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackImgV = null;
    target.titleTitleTv = null;
    target.titleLayout = null;
    target.ivGame = null;
    target.tvGame = null;
    target.rlGame = null;
    target.ivService = null;
    target.tvService = null;
    target.rlService = null;
    target.ivOs = null;
    target.tvOs = null;
    target.rlOs = null;
    target.ivPriceUp = null;
    target.ivPriceDown = null;
    target.rlPrice = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.llTag = null;
    target.ll_top_bg = null;

    // Each anonymous listener captures the target activity. Removing the listeners stops these
    // views from keeping the activity reachable after unbind.
    viewTitleBackImgV.setOnClickListener(null);
    viewTitleBackImgV = null;
    viewRlGame.setOnClickListener(null);
    viewRlGame = null;
    viewRlService.setOnClickListener(null);
    viewRlService = null;
    viewRlOs.setOnClickListener(null);
    viewRlOs = null;
    viewRlPrice.setOnClickListener(null);
    viewRlPrice = null;
    viewAddProduct.setOnClickListener(null);
    viewAddProduct = null;
  }
}
