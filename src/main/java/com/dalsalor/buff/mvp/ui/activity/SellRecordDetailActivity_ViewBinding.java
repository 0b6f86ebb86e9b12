/*
 * Fills SellRecordDetailActivity's view fields from the given root and wires three of those views,
 * tv_copy, btn_status and btn_down, to the activity's onViewClicked. Those three views are also
 * kept in this object's own fields, because unbind must remove their listeners after it has
 * already nulled the activity's references. Each listener is a DebouncingOnClickListener, so a
 * rapid repeat tap is dropped rather than handled twice. Every lookup throws if the id is missing
 * or the type is wrong. unbind may run only once: it clears the target reference first and throws
 * on a second call.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.dalsalor.compat_component.app.view.ObservableScrollView;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;

public class SellRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private SellRecordDetailActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View viewTvCopy;

  private View viewBtnStatus;

  private View viewBtnDown;

  @UiThread
  public SellRecordDetailActivity_ViewBinding(SellRecordDetailActivity target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    // Reused for each clickable view: the raw view gets the listener, and the typed cast goes into
    // the activity field.
    View view;
    // The message names both the field and the method, so a missing view reports both bindings.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    viewTvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view on, so onViewClicked can tell the three buttons apart by id.
        target.onViewClicked(clickedView);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", GameNameTextView.class);
    target.tvHasConsume = Utils.findRequiredViewAsType(source, R.id.tv_has_consume, "field 'tvHasConsume'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_price_tip, "field 'tvPriceTip'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llScreenshot = Utils.findRequiredViewAsType(source, R.id.ll_screenshot, "field 'llScreenshot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_status, "field 'btnStatus' and method 'onViewClicked'");
    target.btnStatus = Utils.castView(view, R.id.btn_status, "field 'btnStatus'", TextView.class);
    viewBtnStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This id comes from com.luck.picture.lib.R, not from the app's own R class.
    target.rlBottom = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ObservableScrollView.class);
    // The third click target; it is wired the same way as tv_copy and btn_status.
    view = Utils.findRequiredView(source, R.id.btn_down, "field 'btn_down' and method 'onViewClicked'");
    target.btn_down = Utils.castView(view, R.id.btn_down, "field 'btn_down'", TextView.class);
    viewBtnDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ll_bottom_tip = Utils.findRequiredViewAsType(source, R.id.ll_bottom_tip, "field 'll_bottom_tip'", LinearLayout.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_gameName, "field 'tvGameName'", TextView.class);
    target.tvPriceFee = Utils.findRequiredViewAsType(source, R.id.tv_price_fee, "field 'tvPriceFee'", TextView.class);
    target.tvPriceGet = Utils.findRequiredViewAsType(source, R.id.tv_price_get, "field 'tvPriceGet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellRecordDetailActivity target = this.target;
    // A second unbind call throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.tvOrder = null;
    target.tvCopy = null;
    target.tvTime = null;
    target.tvStatus = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvHasConsume = null;
    target.tvPrice = null;
    target.tvPriceTip = null;
    target.price = null;
    target.tvRecommend = null;
    target.tvServer = null;
    target.tvRole = null;
    target.rvList = null;
    target.llScreenshot = null;
    target.btnStatus = null;
    target.rlBottom = null;
    target.tv_msg = null;
    target.sv = null;
    target.btn_down = null;
    target.ll_bottom_tip = null;
    target.tvGameName = null;
    target.tvPriceFee = null;
    target.tvPriceGet = null;

    // Listeners are removed through the kept views, because the activity's fields for these views
    // were nulled above.
    viewTvCopy.setOnClickListener(null);
    viewTvCopy = null;
    viewBtnStatus.setOnClickListener(null);
    viewBtnStatus = null;
    viewBtnDown.setOnClickListener(null);
    viewBtnDown = null;
  }
}
