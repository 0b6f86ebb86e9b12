/*
 * Binds the fragment's refresh layout, list and empty-state view from the inflated layout by id
 * and expected type, and unbind sets those fields back to null. unbind works once; a second call
 * throws.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReplyCommentFragment_ViewBinding implements Unbinder {
  private ReplyCommentFragment target;

  @UiThread
  public ReplyCommentFragment_ViewBinding(ReplyCommentFragment target, View source) {
    this.target = target;

    // The field name is passed in so that a missing view or one of a different type raises an
    // error naming that field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, 2131297488, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, 2131297655, "field 'rv_list'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, 2131297088, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are reset, so any later unbind call reaches the
    // exception above.
    this.target = null;

    target.refreshLayout = null;
    target.rv_list = null;
    target.ll_empty = null;
  }
}
