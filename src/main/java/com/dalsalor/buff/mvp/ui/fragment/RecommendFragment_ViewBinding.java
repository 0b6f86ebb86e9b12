/*
 * Connects RecommendFragment's view fields to the views under a given root, and later disconnects
 * them. The constructor looks up each view by id, failing if it is absent. It stores each view
 * directly in the fragment's fields and routes taps on the error layout to the fragment's onClick
 * through a debouncing listener. unbind nulls those fields and removes that click listener. The
 * binding keeps the fragment and the clicked view so that unbind can reach them, and it can be
 * unbound only once.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.common_component.widgets.LoadingView;
import com.dalsalor.buff.app.view.VerticalSwipeRefreshLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the error layout, the loading view, the list, the refresh layout, the block tabs and the
 * line under them. Tapping the error layout calls target.onClick.
 */
public class RecommendFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private RecommendFragment target;

  /**
   * Held only so unbind can remove the click listener it set on this view.
   */
  private View errLayoutClickView;

  @UiThread
  public RecommendFragment_ViewBinding(final RecommendFragment target, View source) {
    this.target = target;

    View view;
    // The description string is what ButterKnife puts in its error to name the field and method
    // when the id is missing from source.
    view = Utils.findRequiredView(source, R.id.rl_recommend_err, "field 'mErrLayout' and method 'onClick'");
    // The same view is cast to RelativeLayout, so a layout that declares another view type fails
    // here instead of leaving a wrong type in the field.
    target.mErrLayout = Utils.castView(view, R.id.rl_recommend_err, "field 'mErrLayout'", RelativeLayout.class);
    errLayoutClickView = view;
    // The debouncing listener collapses rapid repeated taps on the error layout into one call to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.lv_loading, "field 'mLoadingView'", LoadingView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", VerticalSwipeRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // tabLine is kept as a plain View, so no cast is made.
    target.tabLine = Utils.findRequiredView(source, R.id.tabLine, "field 'tabLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFragment target = this.target;
    // A second unbind fails here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call is caught by the check above.
    this.target = null;

    target.mErrLayout = null;
    target.mLoadingView = null;
    target.rv_list = null;
    target.refreshLayout = null;
    target.tabLayout = null;
    target.tabLine = null;

    // Without this, a tap on the error layout after unbind would still call target.onClick.
    errLayoutClickView.setOnClickListener(null);
    errLayoutClickView = null;
  }
}
