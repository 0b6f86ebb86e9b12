/*
 * Connects RecommendVipDiscountViewHolder's seven view fields to views in its section layout, and
 * clears them on unbind. The constructor finds each id under source and throws an
 * IllegalStateException if one is missing or has the wrong type. unbind nulls every field and may
 * run only once.
 */
package com.dalsalor.buff.mvp.ui.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class RecommendVipDiscountViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null marks the bindings as cleared.
   */
  private RecommendVipDiscountViewHolder target;

  @UiThread
  public RecommendVipDiscountViewHolder_ViewBinding(RecommendVipDiscountViewHolder target,
      View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.llyMore = Utils.findRequiredViewAsType(source, R.id.lly_more, "field 'llyMore'", LinearLayout.class);
    // ivMoreArrow is a plain View, so it is looked up without a type check.
    target.ivMoreArrow = Utils.findRequiredView(source, R.id.iv_more_arrow, "field 'ivMoreArrow'");
    target.tvMoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_more_title, "field 'tvMoreTitle'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendVipDiscountViewHolder target = this.target;
    // Calling unbind twice throws instead of nulling already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tv_title = null;
    target.llyMore = null;
    target.ivMoreArrow = null;
    target.tvMoreTitle = null;
    target.tv_desc = null;
    target.ll_parent = null;
  }
}
