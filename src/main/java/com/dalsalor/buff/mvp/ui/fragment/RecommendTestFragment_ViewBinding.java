/*
 * Wires RecommendTestFragment to its view: it stores the refresh layout, the list, the error
 * layout and the loading view in the fragment's fields. Taps on the error layout are forwarded to
 * the fragment's onClick, and unbind clears the fields and detaches that listener.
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

public class RecommendTestFragment_ViewBinding implements Unbinder {
  private RecommendTestFragment target;

  private View errLayoutClickView;

  @UiThread
  public RecommendTestFragment_ViewBinding(final RecommendTestFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", VerticalSwipeRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    // The error layout is both a field and a click target, so it is found once, cast, and then
    // kept in errLayoutClickView for unbind.
    view = Utils.findRequiredView(source, R.id.rl_err, "field 'mErrLayout' and method 'onClick'");
    target.mErrLayout = Utils.castView(view, R.id.rl_err, "field 'mErrLayout'", RelativeLayout.class);
    errLayoutClickView = view;
    // Repeated taps are dropped until the first click is re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendTestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_list = null;
    target.mErrLayout = null;
    target.mLoadingView = null;

    // Unhooked last, after the fields are nulled, so the view no longer refers back to the
    // fragment.
    errLayoutClickView.setOnClickListener(null);
    errLayoutClickView = null;
  }
}
