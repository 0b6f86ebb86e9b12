/*
 * Connects the open-server fragment's two views to the layout inflated for it and clears those
 * fields again when the binding is released. Both views must be present in the layout, and each
 * lookup also checks the view's type.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.LoadRecyclerView;

public class GameOpenServerFragment_ViewBinding implements Unbinder {
  private GameOpenServerFragment target;

  @UiThread
  public GameOpenServerFragment_ViewBinding(GameOpenServerFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", LoadRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameOpenServerFragment target = this.target;
    // unbind may be called only once; a second call throws, and after the first call the
    // fragment's view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_list = null;
  }
}
