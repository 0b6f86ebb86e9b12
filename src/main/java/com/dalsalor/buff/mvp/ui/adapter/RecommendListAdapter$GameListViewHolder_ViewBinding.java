/*
 * Connects a GameListViewHolder to the views of its row and lets them go again. The constructor
 * looks up five views by id in the row view and stores them in the holder's fields. unbind later
 * sets those same fields to null and drops the holder, so it can succeed only once per binding.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

/**
 * Fills every GameListViewHolder view field from the row view. A missing id or wrong view type throws
 * IllegalStateException naming the quoted field.
 */
public class RecommendListAdapter$GameListViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null once unbind has run, which is how a second unbind is
   * caught.
   */
  private RecommendListAdapter.GameListViewHolder target;

  @UiThread
  public RecommendListAdapter$GameListViewHolder_ViewBinding(RecommendListAdapter.GameListViewHolder target, View source) {
    this.target = target;

    // Each lookup stops the constructor at the first failure, so the fields after a failing one
    // stay unassigned.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_more is looked up as a LinearLayout, not a TextView, so the row layout must use that type
    // under this id.
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", LinearLayout.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendListAdapter.GameListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tv_desc = null;
    target.tv_title = null;
    target.tv_more = null;
    target.ll_parent = null;
  }
}
