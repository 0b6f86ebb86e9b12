/*
 * Looks up the list, the empty-state view and the swipe-refresh layout by id in the fragment's
 * root view, writes them into its fields, and clears those fields on unbind.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class BbsClassifySectionFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null afterwards marks the binding as cleared.
   */
  private BbsClassifySectionFragment target;

  @UiThread
  public BbsClassifySectionFragment_ViewBinding(BbsClassifySectionFragment target, View source) {
    this.target = target;

    target.rvClassifySection = Utils.findRequiredViewAsType(source, R.id.rv_classify_section, "field 'rvClassifySection'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.swipRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swip_refresh_layout, "field 'swipRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsClassifySectionFragment target = this.target;
    // A second unbind throws because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, and showPosts and showEmpty null-check the
    // refresh layout for that case.
    target.rvClassifySection = null;
    target.llEmpty = null;
    target.swipRefreshLayout = null;
  }
}
