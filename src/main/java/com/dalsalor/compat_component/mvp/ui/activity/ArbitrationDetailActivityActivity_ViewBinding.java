/*
 * Binds twenty fields of ArbitrationDetailActivityActivity, mostly TextViews plus an image, a
 * list, layouts and the title bar. It then attaches debouncing listeners to tv_cancel and tv_copy
 * that call onViewClicked with the clicked view. Both of those ids are first bound as TextView
 * fields, then looked up again as plain Views for the listeners. Every lookup is required, so a
 * layout missing any of these ids fails with IllegalStateException in the constructor. unbind
 * nulls the fields, then removes the two listeners.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;

/**
 * Binds the views of ArbitrationDetailActivityActivity's layout to its fields and routes the clicks of the listed views to onViewClicked. unbind undoes it; one instance serves one bind.
 */
public class ArbitrationDetailActivityActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; unbind reads this field, while the listeners hold the constructor's own
   * reference to the activity.
   */
  private ArbitrationDetailActivityActivity target;

  /**
   * Kept only for listener removal; they refer to the same views as tvCancel and tvCopy, which
   * unbind nulls first.
   */
  private View view_tv_cancel;
  private View view_tv_copy;

  public ArbitrationDetailActivityActivity_ViewBinding(final ArbitrationDetailActivityActivity target, View source) {
    this.target = target;
    View view;
    // ButterKnife checks each view against the given class and throws an error naming the field on
    // a mismatch.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", com.dalsalor.common.widget.RoundImageView.class);
    // tvName is typed as GameNameTextView, so the layout's tv_name must be that class or a
    // subclass of it.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", com.dalsalor.common_component.widgets.text_view.GameNameTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", android.widget.TextView.class);
    target.tvOs = Utils.findRequiredViewAsType(source, R.id.tv_os, "field 'tvOs'", android.widget.TextView.class);
    target.server = Utils.findRequiredViewAsType(source, R.id.server, "field 'server'", android.widget.TextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", android.widget.TextView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", androidx.recyclerview.widget.RecyclerView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", android.widget.TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", android.widget.TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", android.widget.TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", android.widget.TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", android.widget.TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", android.widget.TextView.class);
    target.tv_return_road = Utils.findRequiredViewAsType(source, R.id.tv_return_road, "field 'tv_return_road'", android.widget.TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", android.widget.TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", android.widget.TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", com.dalsalor.compat_component.app.view.TitleLayout.class);
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", android.widget.LinearLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", android.widget.LinearLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", android.widget.RelativeLayout.class);
    // tv_cancel is already in tvCancel; this second lookup by the same id returns the same view,
    // this time for the listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view_tv_cancel = view;
    // The handler receives the view the listener sits on, so onViewClicked can tell cancel from
    // copy by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    view_tv_copy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ArbitrationDetailActivityActivity target = this.target;
    // A second unbind sees the null that the first call wrote on the next line, and throws instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvOs = null;
    target.server = null;
    target.tvServer = null;
    target.rvImg = null;
    target.tvReason = null;
    target.tvNo = null;
    target.tvStatus = null;
    target.tvMsg = null;
    target.tvCancel = null;
    target.tvPrice = null;
    target.tv_return_road = null;
    target.tvCopy = null;
    target.tvTime = null;
    target.titleLayout = null;
    target.llImg = null;
    target.llReturn = null;
    target.rlBottom = null;
    // Removing the listeners drops their captured reference to the activity, which would otherwise
    // stay reachable from these views.
    view_tv_cancel.setOnClickListener(null);
    view_tv_cancel = null;
    view_tv_copy.setOnClickListener(null);
    view_tv_copy = null;
  }
}
