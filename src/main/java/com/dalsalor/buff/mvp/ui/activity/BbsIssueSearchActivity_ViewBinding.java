/*
 * Binds BbsIssueSearchActivity's views to its fields by id and routes clicks on the search icon,
 * delete icon, cancel label and retry label to its onClick. Each lookup uses ButterKnife's
 * required-view helpers, which throw when the id is missing from the layout or the view has the
 * wrong type, naming the field in the message. The four clickable views are kept in fields so that
 * unbind can detach their listeners after it clears every bound field on the activity.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.google.android.material.tabs.TabLayout;
import com.dalsalor.buff.mvp.ui.view.LastInputEditText;

public class BbsIssueSearchActivity_ViewBinding implements Unbinder {
  private BbsIssueSearchActivity target;

  /**
   * The clickable views are held here rather than read back from the activity, because unbind
   * nulls the activity's fields before it detaches the listeners.
   */
  private View ivSearchView;
  private View ivDelView;
  private View tvCancelView;
  private View tvAgainView;

  @UiThread
  public BbsIssueSearchActivity_ViewBinding(BbsIssueSearchActivity target, View source) {
    this.target = target;

    // One shared variable holds each clickable view between its lookup, its cast and its listener
    // setup.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    // DebouncingOnClickListener forwards to the activity's onClick and drops repeat clicks that
    // arrive before the main thread has run again, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The edit text is bound as LastInputEditText; a layout whose et_search view has another type
    // fails in this cast.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", LastInputEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onClick'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onClick'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rvSearchResult'", RecyclerView.class);
    target.tlAudit = Utils.findRequiredViewAsType(source, R.id.tl_audit, "field 'tlAudit'", TabLayout.class);
    target.vpSearchResult = Utils.findRequiredViewAsType(source, R.id.vp_search_result, "field 'vpSearchResult'", ViewPager.class);
    target.llAudit = Utils.findRequiredViewAsType(source, R.id.ll_audit, "field 'llAudit'", LinearLayout.class);
    target.ivSearchingAnim = Utils.findRequiredViewAsType(source, R.id.iv_searching_anim, "field 'ivSearchingAnim'", ImageView.class);
    target.rlSearchingAnim = Utils.findRequiredViewAsType(source, R.id.rl_searching_anim, "field 'rlSearchingAnim'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_again, "field 'tvAgain' and method 'onClick'");
    target.tvAgain = Utils.castView(view, R.id.tv_again, "field 'tvAgain'", TextView.class);
    tvAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rlSearchingOuttime = Utils.findRequiredViewAsType(source, R.id.rl_searching_outtime, "field 'rlSearchingOuttime'", RelativeLayout.class);
    target.globalRefresh = Utils.findRequiredViewAsType(source, R.id.global_refresh, "field 'globalRefresh'", SwipeRefreshLayout.class);
    target.llGlobalSearch = Utils.findRequiredViewAsType(source, R.id.ll_global_search, "field 'llGlobalSearch'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsIssueSearchActivity target = this.target;
    // A second unbind fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.etSearch = null;
    target.ivDel = null;
    target.llSearch = null;
    target.tvCancle = null;
    target.rlSearch = null;
    target.rvSearchResult = null;
    target.tlAudit = null;
    target.vpSearchResult = null;
    target.llAudit = null;
    target.ivSearchingAnim = null;
    target.rlSearchingAnim = null;
    target.tvAgain = null;
    target.rlSearchingOuttime = null;
    target.globalRefresh = null;
    target.llGlobalSearch = null;
    target.llEmpty = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity, so
    // these views no longer keep it reachable.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvAgainView.setOnClickListener(null);
    tvAgainView = null;
  }
}
