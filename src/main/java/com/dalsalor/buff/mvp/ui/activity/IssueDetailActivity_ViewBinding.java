/*
 * Binds the activity's views from a root view, wires its two clickable views to onViewClicked, and
 * undoes all of it in unbind. Each lookup is required, so a missing ID or a view of the wrong type
 * fails in the constructor with a message naming the field. The two clickable views are kept in
 * their own fields because unbind must remove their listeners after it has cleared the activity's
 * fields.
 */
package com.dalsalor.buff.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;

public class IssueDetailActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field; a null target marks the bindings as already released.
   */
  private IssueDetailActivity target;

  private View viewRlReplyBottom;

  private View viewTvAddReply;

  @UiThread
  public IssueDetailActivity_ViewBinding(final IssueDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.ivReplyBottom = Utils.findRequiredViewAsType(source, R.id.iv_reply_bottom, "field 'ivReplyBottom'", ImageView.class);
    target.tvReplyBottom = Utils.findRequiredViewAsType(source, R.id.tv_reply_bottom, "field 'tvReplyBottom'", TextView.class);
    // Looked up as a plain view first so the same instance can take the click listener and be kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.rl_reply_bottom, "field 'rlReplyBottom' and method 'onViewClicked'");
    target.rlReplyBottom = Utils.castView(view, R.id.rl_reply_bottom, "field 'rlReplyBottom'", RelativeLayout.class);
    viewRlReplyBottom = view;
    // DebouncingOnClickListener drops a click that arrives too soon after the previous one, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_reply, "field 'tvAddReply' and method 'onViewClicked'");
    target.tvAddReply = Utils.castView(view, R.id.tv_add_reply, "field 'tvAddReply'", TextView.class);
    viewTvAddReply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTopicBottom = Utils.findRequiredViewAsType(source, R.id.rl_topic_bottom, "field 'rlTopicBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueDetailActivity target = this.target;
    // A second unbind throws instead of running on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.ivReplyBottom = null;
    target.tvReplyBottom = null;
    target.rlReplyBottom = null;
    target.tvAddReply = null;
    target.rlTopicBottom = null;

    // Listeners are removed from the kept views because the activity fields holding them were
    // already cleared above.
    viewRlReplyBottom.setOnClickListener(null);
    viewRlReplyBottom = null;
    viewTvAddReply.setOnClickListener(null);
    viewTvAddReply = null;
  }
}
