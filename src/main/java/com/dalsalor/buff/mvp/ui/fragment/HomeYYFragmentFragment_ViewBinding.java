/*
 * Connects a HomeYYFragmentFragment to its layout by looking up four required views by id and
 * storing them in the fragment's fields; no click listeners are set. unbind nulls those fields and
 * may run only once, since a second call throws after target has been cleared.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.LoadRecyclerView;

public class HomeYYFragmentFragment_ViewBinding implements Unbinder {
  private HomeYYFragmentFragment target;

  @UiThread
  public HomeYYFragmentFragment_ViewBinding(HomeYYFragmentFragment target, View source) {
    // target is kept so unbind can reach the fragment, and its null value later marks the binding
    // as released.
    this.target = target;

    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.ll_empty = Utils.findRequiredView(source, R.id.ll_empty, "field 'll_empty'");
    target.mLoadRecyclerView = Utils.findRequiredViewAsType(source, R.id.load_RecyclerView, "field 'mLoadRecyclerView'", LoadRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeYYFragmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_empty = null;
    target.ll_empty = null;
    target.mLoadRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
