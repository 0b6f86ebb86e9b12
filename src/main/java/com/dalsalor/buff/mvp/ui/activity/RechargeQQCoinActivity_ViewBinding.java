/*
 * Wires the recharge screen's views into the fields of its RechargeQQCoinActivity and routes taps
 * on three views to its onViewClicked method; unbind undoes both. The constructor needs the
 * activity's content already inflated under source, because every lookup is required and fails at
 * bind time when an id is missing. Binding happens once, and unbind may run only once; after it,
 * the activity's view fields are null.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.app.view.TitleLayout;
import com.luck.picture.lib.R;

public class RechargeQQCoinActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private RechargeQQCoinActivity target;

  /**
   * The three clickable views are kept only so unbind can detach their listeners, since none of
   * them is stored on the activity.
   */
  private View firstClickView;

  private View secondClickView;

  private View thirdClickView;

  @UiThread
  public RechargeQQCoinActivity_ViewBinding(final RechargeQQCoinActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent or the view is not the requested class, so a layout mismatch shows up here rather
    // than as a later NullPointerException.
    target.titleLayout = Utils.findRequiredViewAsType(source, 2131297827, "field 'titleLayout'", TitleLayout.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, 2131298013, "field 'tvDiscount'", TextView.class);
    target.etQq = Utils.findRequiredViewAsType(source, 2131296638, "field 'etQq'", EditText.class);
    target.etNum = Utils.findRequiredViewAsType(source, 2131296628, "field 'etNum'", EditText.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, 2131298289, "field 'tvPrice'", TextView.class);
    target.ll_pay = Utils.findRequiredViewAsType(source, 2131297167, "field 'll_pay'", LinearLayout.class);
    target.ll_pay_result = Utils.findRequiredViewAsType(source, 2131297170, "field 'll_pay_result'", LinearLayout.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.tv_pay_price = Utils.findRequiredViewAsType(source, 2131298260, "field 'tv_pay_price'", TextView.class);
    target.tv_qq = Utils.findRequiredViewAsType(source, 2131298321, "field 'tv_qq'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, 2131298232, "field 'tv_num'", TextView.class);
    target.tv_bag_intro1 = Utils.findRequiredViewAsType(source, 2131297920, "field 'tv_bag_intro1'", TextView.class);
    target.iv_intro1 = Utils.findRequiredViewAsType(source, 2131296882, "field 'iv_intro1'", ImageView.class);
    target.tv_pay_status = Utils.findRequiredViewAsType(source, 2131298264, "field 'tv_pay_status'", TextView.class);
    target.iv_pay_status = Utils.findRequiredViewAsType(source, 2131296908, "field 'iv_pay_status'", ImageView.class);
    // These three views get only a click handler, so findRequiredView is used without a cast; the
    // quoted description appears in the error if the view is missing.
    view = Utils.findRequiredView(source, 2131296398, "method 'onViewClicked'");
    firstClickView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on the next main-thread pass, so a second tap on any of these views in that window is
    // dropped before doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, so the single onViewClicked handler receives whichever of
        // the three views fired.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296432, "method 'onViewClicked'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296444, "method 'onViewClicked'");
    thirdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field first makes a second unbind call hit the guard and
    // throw instead of clearing twice.
    RechargeQQCoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds the view tree, and any later use of these fields
    // fails with NullPointerException.
    target.titleLayout = null;
    target.tvDiscount = null;
    target.etQq = null;
    target.etNum = null;
    target.tvPrice = null;
    target.ll_pay = null;
    target.ll_pay_result = null;
    target.rl_bottom = null;
    target.tv_pay_price = null;
    target.tv_qq = null;
    target.tv_num = null;
    target.tv_bag_intro1 = null;
    target.iv_intro1 = null;
    target.tv_pay_status = null;
    target.iv_pay_status = null;

    // Removing the listeners drops the anonymous handlers, each of which captures target, so these
    // views stop referencing the activity.
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
    thirdClickView.setOnClickListener(null);
    thirdClickView = null;
  }
}
