/*
 * Looks up the four views of a GameOpenServiceHolder by id at construction and nulls them in
 * unbind, which may run once per binding. A missing or mistyped view throws IllegalStateException
 * during construction.
 */
package com.dalsalor.buff.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameOpenServiceHolder_ViewBinding implements Unbinder {
  private GameOpenServiceHolder target;

  @UiThread
  public GameOpenServiceHolder_ViewBinding(GameOpenServiceHolder target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, 2131298076, "field 'mTitleTv'", TextView.class);
    // This id and the two below are the same values that NewGameOpenServiceHolder binds to
    // mRcvKaifu, ll_service_remark and tv_service_remark.
    target.mRcvKaifu = Utils.findRequiredViewAsType(source, 2131297476, "field 'mRcvKaifu'", RecyclerView.class);
    target.mRemarkLayout = Utils.findRequiredViewAsType(source, 2131297195, "field 'mRemarkLayout'", LinearLayout.class);
    target.mRemarkTv = Utils.findRequiredViewAsType(source, 2131298404, "field 'mRemarkTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameOpenServiceHolder target = this.target;
    // A second unbind finds target already null and throws, because target is cleared right after
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mRcvKaifu = null;
    target.mRemarkLayout = null;
    target.mRemarkTv = null;
  }
}
