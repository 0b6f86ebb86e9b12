/*
 * Binds a text view and two linear layouts of a lottery description screen into the activity's
 * fields and releases them on unbind; the constructor must run before unbind, and unbind may run
 * only once.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.dalsalor.compat_component.R;

public class LotteryDescribeActivity_ViewBinding implements Unbinder {
  private LotteryDescribeActivity target;

  @UiThread
  public LotteryDescribeActivity_ViewBinding(LotteryDescribeActivity target, View source) {
    this.target = target;

    // The layout id content_tv differs from the field name; the quoted string only names the field
    // in the error thrown when the view is missing or of the wrong type.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.fullReductionLl = Utils.findRequiredViewAsType(source, R.id.full_reduction_ll, "field 'fullReductionLl'", LinearLayout.class);
    target.allReductionLl = Utils.findRequiredViewAsType(source, R.id.all_reduction_ll, "field 'allReductionLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryDescribeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.fullReductionLl = null;
    target.allReductionLl = null;
  }
}
