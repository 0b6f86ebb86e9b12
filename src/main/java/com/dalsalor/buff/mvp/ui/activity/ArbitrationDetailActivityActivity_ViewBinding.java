/*
 * Binds the detail screen's layout views to the activity's fields, wires its two clickable views
 * to onViewClicked, and undoes all of it on unbind. The constructor looks up each view in source
 * by id through ButterKnife's Utils helpers, which fail if a required view is missing or has the
 * wrong type. It keeps the two clickable views so their listeners can be removed later. unbind
 * clears the target reference first, so a second call throws.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.common.widget.RoundImageView;
import com.luck.picture.lib.R;

public class ArbitrationDetailActivityActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ArbitrationDetailActivityActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View tvCancelView;

  private View tvCopyView;

  @UiThread
  public ArbitrationDetailActivityActivity_ViewBinding(final ArbitrationDetailActivityActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
    // Looked up as a plain View first, so the same instance can get the listener and be stored for
    // unbind; castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // ButterKnife's debouncing listener ignores a repeated click that lands before the main thread
    // re-enables clicks, then forwards the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.server = Utils.findRequiredViewAsType(source, R.id.server, "field 'server'", TextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    target.tvOs = Utils.findRequiredViewAsType(source, R.id.tv_os, "field 'tvOs'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", GameNameTextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    // This field is bound last, but order does not matter here because every lookup is
    // independent.
    target.tv_return_road = Utils.findRequiredViewAsType(source, R.id.tv_return_road, "field 'tv_return_road'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArbitrationDetailActivityActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of touching an already
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the layout views.
    target.titleLayout = null;
    target.tvCancel = null;
    target.rlBottom = null;
    target.tvPrice = null;
    target.llReturn = null;
    target.tvNo = null;
    target.tvCopy = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.tvMsg = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.server = null;
    target.tvServer = null;
    target.tvOs = null;
    target.tvName = null;
    target.tvReason = null;
    target.rvImg = null;
    target.llImg = null;
    target.tv_return_road = null;

    // The anonymous listeners capture the final target parameter, so detaching them removes the
    // views' remaining link back to the activity.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
  }
}
