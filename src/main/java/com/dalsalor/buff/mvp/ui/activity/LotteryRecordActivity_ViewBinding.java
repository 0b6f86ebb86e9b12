package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

/**
 * ButterKnife binding for the record list and its empty layout. The lookups throw if an id is
 * missing or has the wrong type.
 */
public final class LotteryRecordActivity_ViewBinding implements Unbinder {
  private LotteryRecordActivity target;

  @UiThread
  public LotteryRecordActivity_ViewBinding(LotteryRecordActivity target, View source) {
    this.target = target;

    target.prizeRv = Utils.findRequiredViewAsType(source, R.id.prizeRv, "field 'prizeRv'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LotteryRecordActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prizeRv = null;
    target.emptyLayout = null;
  }
}
