/*
 * Binds the list, refresh layout and empty view from the inflated layout into the fragment's
 * fields by id, and nulls them again on unbind.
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

public class PublishedInreviewPostFragment_ViewBinding implements Unbinder {
  private PublishedInreviewPostFragment target;

  @UiThread
  public PublishedInreviewPostFragment_ViewBinding(PublishedInreviewPostFragment target,
      View source) {
    this.target = target;

    // A lookup throws if the id is absent or the view has another type; the quoted field name goes
    // into the error message.
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishedInreviewPostFragment target = this.target;
    // Guards against a second unbind; the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the fragment outlive its views without holding them.
    target.rlList = null;
    target.refreshLayout = null;
    target.llEmpty = null;
  }
}
