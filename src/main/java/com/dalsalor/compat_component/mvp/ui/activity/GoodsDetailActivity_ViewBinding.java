package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsalor.common.widget.RoundImageView;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.TitleLayout;

/**
 * Binds the views of GoodsDetailActivity's layout to its fields and routes the clicks of the listed views to onViewClicked. unbind undoes it; one instance serves one bind.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  private View view_tv_buy;
  private View view_iv_minus;
  private View view_iv_add;

  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;
    View view;
    target.ivMinus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.stock = Utils.findRequiredViewAsType(source, R.id.stock, "field 'stock'", TextView.class);
    target.tvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'tvStockNum'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", GameNameTextView.class);
    target.llFlash = Utils.findRequiredViewAsType(source, R.id.ll_flash, "field 'llFlash'", LinearLayout.class);
    target.llAllDay = Utils.findRequiredViewAsType(source, R.id.ll_all_day, "field 'llAllDay'", LinearLayout.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    target.tvOs = Utils.findRequiredViewAsType(source, R.id.tv_os, "field 'tvOs'", TextView.class);
    target.llGameName = Utils.findRequiredViewAsType(source, R.id.ll_game_name, "field 'llGameName'", LinearLayout.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", View.class);
    target.llPayMethod = Utils.findRequiredViewAsType(source, R.id.ll_pay_method, "field 'llPayMethod'", LinearLayout.class);
    target.llShipTime = Utils.findRequiredViewAsType(source, R.id.ll_ship_time, "field 'llShipTime'", LinearLayout.class);
    target.tvShipTime = Utils.findRequiredViewAsType(source, R.id.tv_ship_time, "field 'tvShipTime'", TextView.class);
    target.tvScale = Utils.findRequiredViewAsType(source, R.id.tv_scale, "field 'tvScale'", TextView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundImageView.class);
    target.tv_platform_info = Utils.findRequiredViewAsType(source, R.id.tv_platform_info, "field 'tv_platform_info'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.llOs = Utils.findRequiredViewAsType(source, R.id.ll_os, "field 'llOs'", LinearLayout.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.llServer = Utils.findRequiredViewAsType(source, R.id.ll_server, "field 'llServer'", LinearLayout.class);
    target.rl_father = Utils.findRequiredViewAsType(source, R.id.rl_father, "field 'rl_father'", RelativeLayout.class);
    target.ll_recommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'll_recommend'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
    view_tv_buy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_minus, "method 'onViewClicked'");
    view_iv_minus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    view_iv_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ivMinus = null;
    target.ivAdd = null;
    target.stock = null;
    target.tvStockNum = null;
    target.tvStock = null;
    target.tvGameName = null;
    target.llFlash = null;
    target.llAllDay = null;
    target.tvServer = null;
    target.tvOs = null;
    target.llGameName = null;
    target.line = null;
    target.llPayMethod = null;
    target.llShipTime = null;
    target.tvShipTime = null;
    target.tvScale = null;
    target.rvImg = null;
    target.tvOriginalPrice = null;
    target.tvPrice = null;
    target.tvTitle = null;
    target.tvPayMethod = null;
    target.ivImg = null;
    target.tv_platform_info = null;
    target.titleLayout = null;
    target.llImg = null;
    target.etNum = null;
    target.llOs = null;
    target.tvBuy = null;
    target.tvRecommend = null;
    target.llServer = null;
    target.rl_father = null;
    target.ll_recommend = null;
    view_tv_buy.setOnClickListener(null);
    view_tv_buy = null;
    view_iv_minus.setOnClickListener(null);
    view_iv_minus = null;
    view_iv_add.setOnClickListener(null);
    view_iv_add = null;
  }
}
