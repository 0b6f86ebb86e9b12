/*
 * Each view is looked up by id under the source view and cast to the type of its MarketActivity
 * field; a missing or mistyped view makes the constructor throw, so the layout must contain every
 * listed id. Six clickable views also get a debouncing listener that forwards to onViewClicked,
 * and they are kept in private fields because unbind still needs them after the activity's fields
 * are nulled. The constructor must run before unbind, and a second unbind call throws.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;

/**
 * Binds the views of MarketActivity's layout to its fields and routes the clicks of the listed views to onViewClicked. unbind undoes it; one instance serves one bind.
 */
public class MarketActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here is how unbind detects that the bindings
   * were already cleared.
   */
  private MarketActivity target;
  private View view_rl_game;
  private View view_rl_price;
  private View view_rl_service;
  private View view_title_backImgV;
  private View view_rl_os;
  /**
   * tv_top_login has no field on MarketActivity, so this is the only reference through which its
   * listener can be removed.
   */
  private View view_tv_top_login;

  public MarketActivity_ViewBinding(final MarketActivity target, View source) {
    this.target = target;
    // Scratch reference reused for each clickable view between lookup, cast, storage and listener
    // setup.
    View view;
    // The description string only feeds the exception message ButterKnife raises when the id is
    // absent or the view has another type.
    target.ivGame = Utils.findRequiredViewAsType(source, R.id.iv_game, "field 'ivGame'", ImageView.class);
    target.ivPriceDown = Utils.findRequiredViewAsType(source, R.id.iv_price_down, "field 'ivPriceDown'", ImageView.class);
    target.ivPriceUp = Utils.findRequiredViewAsType(source, R.id.iv_price_up, "field 'ivPriceUp'", ImageView.class);
    target.ivService = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'ivService'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // Found and cast in two steps because the same untyped view is also stored for unbind and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.rl_game, "field 'rlGame' and method 'onViewClicked'");
    target.rlGame = Utils.castView(view, R.id.rl_game, "field 'rlGame'", RelativeLayout.class);
    view_rl_game = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method with the clicked view, so onViewClicked can tell
        // them apart only through p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_price, "field 'rlPrice' and method 'onViewClicked'");
    target.rlPrice = Utils.castView(view, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
    view_rl_price = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service, "field 'rlService' and method 'onViewClicked'");
    target.rlService = Utils.castView(view, R.id.rl_service, "field 'rlService'", RelativeLayout.class);
    view_rl_service = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding need only a typed lookup and no stored reference.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_backImgV, "field 'titleBackImgV' and method 'onViewClicked'");
    target.titleBackImgV = Utils.castView(view, R.id.title_backImgV, "field 'titleBackImgV'", ImageView.class);
    view_title_backImgV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.titleTitleTv = Utils.findRequiredViewAsType(source, R.id.title_titleTv, "field 'titleTitleTv'", TextView.class);
    target.tvGame = Utils.findRequiredViewAsType(source, R.id.tv_game, "field 'tvGame'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.ivOs = Utils.findRequiredViewAsType(source, R.id.iv_os, "field 'ivOs'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_os, "field 'rlOs' and method 'onViewClicked'");
    target.rlOs = Utils.castView(view, R.id.rl_os, "field 'rlOs'", RelativeLayout.class);
    view_rl_os = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOs = Utils.findRequiredViewAsType(source, R.id.tv_os, "field 'tvOs'", TextView.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    target.ll_top_bg = Utils.findRequiredViewAsType(source, R.id.ll_top_bg, "field 'll_top_bg'", LinearLayout.class);
    // Bound for its click alone, so the description names only the method and no field is
    // assigned.
    view = Utils.findRequiredView(source, R.id.tv_top_login, "method 'onViewClicked'");
    view_tv_top_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarketActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already nulled view
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a later call fails at the check above.
    this.target = null;
    target.ivGame = null;
    target.ivPriceDown = null;
    target.ivPriceUp = null;
    target.ivService = null;
    target.refreshLayout = null;
    target.rlGame = null;
    target.rlPrice = null;
    target.rlService = null;
    target.rvList = null;
    target.titleBackImgV = null;
    target.titleLayout = null;
    target.titleTitleTv = null;
    target.tvGame = null;
    target.tvService = null;
    target.ivOs = null;
    target.rlOs = null;
    target.tvOs = null;
    target.llTag = null;
    target.ll_top_bg = null;
    // Removing each listener drops the anonymous class that holds the activity, so the views no
    // longer keep MarketActivity reachable; the removal order does not matter.
    view_rl_game.setOnClickListener(null);
    view_rl_game = null;
    view_rl_service.setOnClickListener(null);
    view_rl_service = null;
    view_rl_os.setOnClickListener(null);
    view_rl_os = null;
    view_rl_price.setOnClickListener(null);
    view_rl_price = null;
    view_title_backImgV.setOnClickListener(null);
    view_title_backImgV = null;
    view_tv_top_login.setOnClickListener(null);
    view_tv_top_login = null;
  }
}
