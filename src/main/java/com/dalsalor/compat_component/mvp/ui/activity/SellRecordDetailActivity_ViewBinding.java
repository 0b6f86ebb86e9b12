/*
 * Fills SellRecordDetailActivity's view fields from source in layout order. For tv_copy,
 * btn_status and btn_down it also attaches debounced listeners that forward the tapped view to
 * onViewClicked. Those three views are stored privately so unbind can clear their listeners after
 * setting all twenty-five activity fields to null. Until then the views keep the activity
 * reachable through the listeners.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.ObservableScrollView;
import com.dalsalor.compat_component.app.view.TitleLayout;

/**
 * Binds the views of SellRecordDetailActivity's layout to its fields and routes the clicks of the listed views to onViewClicked. unbind undoes it; one instance serves one bind.
 */
public class SellRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and the first unbind; a null value tells unbind that
   * it already ran.
   */
  private SellRecordDetailActivity target;
  /**
   * Non-null once construction succeeds. A missing id throws from the constructor, so no
   * half-built binding is returned.
   */
  private View view_tv_copy;
  private View view_btn_status;
  private View view_btn_down;

  public SellRecordDetailActivity_ViewBinding(final SellRecordDetailActivity target, View source) {
    this.target = target;
    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    // A single findRequiredView result is both cast into tvCopy and kept in view_tv_copy, so the
    // field, the listener and unbind all refer to one view. A missing R.id.tv_copy throws
    // IllegalStateException quoting this description.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    view_tv_copy = view;
    // Debounced: the static flag shared by these listeners drops another tap on tv_copy,
    // btn_status or btn_down until a main-thread post re-enables it, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    // tvName must be a GameNameTextView and sv an ObservableScrollView. Another widget type at
    // those ids fails the type check with IllegalStateException.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", GameNameTextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvHasConsume = Utils.findRequiredViewAsType(source, R.id.tv_has_consume, "field 'tvHasConsume'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceFee = Utils.findRequiredViewAsType(source, R.id.tv_price_fee, "field 'tvPriceFee'", TextView.class);
    target.tvPriceGet = Utils.findRequiredViewAsType(source, R.id.tv_price_get, "field 'tvPriceGet'", TextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    target.llScreenshot = Utils.findRequiredViewAsType(source, R.id.ll_screenshot, "field 'llScreenshot'", LinearLayout.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ObservableScrollView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_status, "field 'btnStatus' and method 'onViewClicked'");
    // btnStatus is typed TextView, so any TextView subclass, such as Button, also passes the cast.
    target.btnStatus = Utils.castView(view, R.id.btn_status, "field 'btnStatus'", TextView.class);
    view_btn_status = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.ll_bottom_tip = Utils.findRequiredViewAsType(source, R.id.ll_bottom_tip, "field 'll_bottom_tip'", LinearLayout.class);
    target.tvPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_price_tip, "field 'tvPriceTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_down, "field 'btn_down' and method 'onViewClicked'");
    target.btn_down = Utils.castView(view, R.id.btn_down, "field 'btn_down'", TextView.class);
    view_btn_down = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // price and tvPrice are separate fields, bound from R.id.price and R.id.tv_price.
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SellRecordDetailActivity target = this.target;
    // A repeat unbind throws here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Activity fields are nulled first, then the listeners are cleared. The listeners capture
    // target, so clearing both is what releases the activity from the views.
    target.titleLayout = null;
    target.tvOrder = null;
    target.tvCopy = null;
    target.tvTime = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvGameName = null;
    target.tvHasConsume = null;
    target.tvPrice = null;
    target.tvPriceFee = null;
    target.tvPriceGet = null;
    target.tvServer = null;
    target.tvRecommend = null;
    target.tvRole = null;
    target.llScreenshot = null;
    target.sv = null;
    target.rlBottom = null;
    target.tvStatus = null;
    target.btnStatus = null;
    target.tv_msg = null;
    target.ll_bottom_tip = null;
    target.tvPriceTip = null;
    target.btn_down = null;
    target.price = null;
    target.rvList = null;
    // Listeners are cleared in the reverse of the order they were set, which has no effect because
    // each view is handled on its own.
    view_btn_down.setOnClickListener(null);
    view_btn_down = null;
    view_btn_status.setOnClickListener(null);
    view_btn_status = null;
    view_tv_copy.setOnClickListener(null);
    view_tv_copy = null;
  }
}
