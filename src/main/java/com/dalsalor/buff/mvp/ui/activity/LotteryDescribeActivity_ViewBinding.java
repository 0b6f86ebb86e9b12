package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public final class LotteryDescribeActivity_ViewBinding implements Unbinder {
  private LotteryDescribeActivity target;

  @UiThread
  public LotteryDescribeActivity_ViewBinding(LotteryDescribeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or is bound to a different view type.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.fullReductionLl = Utils.findRequiredViewAsType(source, R.id.full_reduction_ll, "field 'fullReductionLl'", LinearLayout.class);
    target.allReductionLl = Utils.findRequiredViewAsType(source, R.id.all_reduction_ll, "field 'allReductionLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LotteryDescribeActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.fullReductionLl = null;
    target.allReductionLl = null;
  }
}
