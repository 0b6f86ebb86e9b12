/*
 * Assigns the fragment's five view fields and its login click handler from the inflated layout,
 * and clears them all again in unbind. The constructor runs once per inflated view, and unbind may
 * run only once after it.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class MyGameDownloadFragment_ViewBinding implements Unbinder {
  private MyGameDownloadFragment target;

  private View clickView;

  @UiThread
  public MyGameDownloadFragment_ViewBinding(final MyGameDownloadFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or has a different view type, so the
    // layout must contain all six ids.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rl_download_help = Utils.findRequiredViewAsType(source, R.id.rl_download_help, "field 'rl_download_help'", RelativeLayout.class);
    target.ll_login_out = Utils.findRequiredViewAsType(source, R.id.ll_login_out, "field 'll_login_out'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    clickView = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    // The debouncing listener drops quick repeat taps before calling the fragment's onClick.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGameDownloadFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.rl_download_help = null;
    target.ll_login_out = null;
    target.ll_empty = null;

    // Removing the listener stops the view from holding a reference to the fragment through the
    // anonymous class.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
