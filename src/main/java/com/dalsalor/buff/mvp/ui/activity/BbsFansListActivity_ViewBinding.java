package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

/**
 * Binds the fans list views and routes back button clicks to target.onClick.
 */
public class BbsFansListActivity_ViewBinding implements Unbinder {
  private BbsFansListActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View titleBackView;

  @UiThread
  public BbsFansListActivity_ViewBinding(final BbsFansListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onClick'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    titleBackView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
    // passing one on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    target.rvFansList = Utils.findRequiredViewAsType(source, R.id.rv_fans_list, "field 'rvFansList'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsFansListActivity target = this.target;
    // A second unbind throws, since target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.rvFansList = null;
    target.llEmpty = null;
    target.refreshLayout = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
