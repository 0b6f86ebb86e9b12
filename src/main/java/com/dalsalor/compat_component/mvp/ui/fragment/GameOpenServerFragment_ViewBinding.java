/*
 * Hands GameOpenServerFragment its list and refresh layout from the inflated view and takes them
 * back in unbind.
 */
package com.dalsalor.compat_component.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dalsalor.compat_component.app.utils.LoadRecyclerView;
import com.dalsalor.compat_component.R;

public class GameOpenServerFragment_ViewBinding implements Unbinder {
  private GameOpenServerFragment target;

  @UiThread
  public GameOpenServerFragment_ViewBinding(GameOpenServerFragment target, View source) {
    this.target = target;

    // rv_list must be a LoadRecyclerView, so a plain RecyclerView under that id fails the type
    // check here.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", LoadRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameOpenServerFragment target = this.target;
    // Throws on a second unbind, since target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.refreshLayout = null;
  }
}
