/*
 * Connects the views of a voucher purchase-confirmation screen to fields of a
 * BuyVoucherConfirmActivity. It covers a header, a quantity editor with cut and add buttons, price
 * lines and a payment-result area. The constructor finds each view by resource id in the source
 * view, casts it to the field's type, and attaches debouncing listeners to eight views. All eight
 * listeners call the same onViewClicked. Private references to those eight views let unbind remove
 * the listeners after it has nulled the activity's fields. Call unbind once per binding; a second
 * call throws.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.compat_component.app.view.ExpandableTextViewXjhui;
import com.luck.picture.lib.R;

public class BuyVoucherConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings were already cleared.
   */
  private BuyVoucherConfirmActivity target;

  /**
   * These eight references back the eight click listeners. Four of the views also fill activity
   * fields (rlTail, ivCut, ivAdd, tvCommit). The four clickViewN views are reachable only through
   * these references.
   */
  private View rlTailView;

  private View ivCutView;

  private View ivAddView;

  private View tvCommitView;

  private View clickView1;

  private View clickView2;

  private View clickView3;

  private View clickView4;

  /**
   * Must run on the UI thread. Every lookup is required, so a layout missing any of these ids
   * makes construction throw partway through. The fields set before that point stay assigned.
   */
  @UiThread
  public BuyVoucherConfirmActivity_ViewBinding(final BuyVoucherConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    // The field is typed as RelativeLayout here, so the view under this id must be a
    // RelativeLayout or a subclass for the cast to succeed.
    target.titleLayout = Utils.findRequiredViewAsType(source, 2131297827, "field 'titleLayout'", RelativeLayout.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, 2131297898, "field 'tvAccount'", TextView.class);
    target.title_titleTv = Utils.findRequiredViewAsType(source, 2131297835, "field 'title_titleTv'", TextView.class);
    target.tvSymbol = Utils.findRequiredViewAsType(source, 2131298431, "field 'tvSymbol'", TextView.class);
    target.et_num = Utils.findRequiredViewAsType(source, 2131296628, "field 'et_num'", EditText.class);
    target.tv_coupon_price = Utils.findRequiredViewAsType(source, 2131298001, "field 'tv_coupon_price'", TextView.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, 2131297984, "field 'tvCondition'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, 2131298005, "field 'tvDate'", TextView.class);
    target.llHead = Utils.findRequiredViewAsType(source, 2131297123, "field 'llHead'", LinearLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, 2131298164, "field 'tvLeft'", TextView.class);
    target.expandCollapse = Utils.findRequiredViewAsType(source, 2131296658, "field 'expandCollapse'", ImageButton.class);
    target.expandableText = Utils.findRequiredViewAsType(source, 2131296660, "field 'expandableText'", TextView.class);
    // The expandable container and the button and text bound just above are stored as separate
    // fields, so the activity can reach the inner views directly.
    target.expandTextView = Utils.findRequiredViewAsType(source, 2131296659, "field 'expandTextView'", ExpandableTextViewXjhui.class);
    target.tvLeft2 = Utils.findRequiredViewAsType(source, 2131298165, "field 'tvLeft2'", TextView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, 2131297138, "field 'llLeft'", LinearLayout.class);
    // The description names both the field and the method, so a failed lookup reports both uses of
    // this id.
    view = Utils.findRequiredView(source, 2131297615, "field 'rlTail' and method 'onViewClicked'");
    target.rlTail = Utils.castView(view, 2131297615, "field 'rlTail'", RelativeLayout.class);
    rlTailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivCut and ivAdd share onViewClicked with the commit and other views. The handler must branch
    // on the View it receives to tell a decrease from an increase.
    view = Utils.findRequiredView(source, 2131296800, "field 'ivCut' and method 'onViewClicked'");
    target.ivCut = Utils.castView(view, 2131296800, "field 'ivCut'", ImageView.class);
    ivCutView = view;
    // Debouncing drops a tap that arrives before the previous one has been re-enabled on the main
    // thread. Rapid taps on cut or add each land only once per re-enable cycle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296766, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, 2131296766, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, 2131298289, "field 'tvPrice'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, 2131297173, "field 'llPrice'", LinearLayout.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, 2131298235, "field 'tvOldPrice'", TextView.class);
    view = Utils.findRequiredView(source, 2131297979, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, 2131297979, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_num = Utils.findRequiredViewAsType(source, 2131298232, "field 'tv_num'", TextView.class);
    target.ll_pay_result = Utils.findRequiredViewAsType(source, 2131297170, "field 'll_pay_result'", LinearLayout.class);
    target.iv_pay_status = Utils.findRequiredViewAsType(source, 2131296908, "field 'iv_pay_status'", ImageView.class);
    target.tv_pay_status = Utils.findRequiredViewAsType(source, 2131298264, "field 'tv_pay_status'", TextView.class);
    target.tv_pay_price = Utils.findRequiredViewAsType(source, 2131298260, "field 'tv_pay_price'", TextView.class);
    target.rl_pay_result = Utils.findRequiredViewAsType(source, 2131297586, "field 'rl_pay_result'", RelativeLayout.class);
    target.tv_order = Utils.findRequiredViewAsType(source, 2131298242, "field 'tv_order'", TextView.class);
    target.tv_apply_time = Utils.findRequiredViewAsType(source, 2131297915, "field 'tv_apply_time'", TextView.class);
    target.tv_title_right1 = Utils.findRequiredViewAsType(source, 2131298474, "field 'tv_title_right1'", TextView.class);
    // This id is read from the imported R class rather than written as a literal; it is looked up
    // in the same source view.
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.rl_right = Utils.findRequiredViewAsType(source, 2131297603, "field 'rl_right'", RelativeLayout.class);
    // Four method-only bindings follow. Their views are never stored in activity fields, only in
    // clickView1 to clickView4, so the activity cannot reach them except through the View passed
    // to onViewClicked.
    view = Utils.findRequiredView(source, 2131297828, "method 'onViewClicked'");
    clickView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297213, "method 'onViewClicked'");
    clickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296403, "method 'onViewClicked'");
    clickView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298397, "method 'onViewClicked'");
    clickView4 = view;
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
    BuyVoucherConfirmActivity target = this.target;
    // Fails on a repeated unbind instead of silently clearing fields that may belong to a later
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the activity drop its references to the view hierarchy. After this
    // point, any code that touches these fields will find them null.
    target.titleLayout = null;
    target.tvAccount = null;
    target.title_titleTv = null;
    target.tvSymbol = null;
    target.et_num = null;
    target.tv_coupon_price = null;
    target.tvCondition = null;
    target.tvDate = null;
    target.llHead = null;
    target.tvLeft = null;
    target.expandCollapse = null;
    target.expandableText = null;
    target.expandTextView = null;
    target.tvLeft2 = null;
    target.llLeft = null;
    target.rlTail = null;
    target.ivCut = null;
    target.ivAdd = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.tvOldPrice = null;
    target.tvCommit = null;
    target.tv_num = null;
    target.ll_pay_result = null;
    target.iv_pay_status = null;
    target.tv_pay_status = null;
    target.tv_pay_price = null;
    target.rl_pay_result = null;
    target.tv_order = null;
    target.tv_apply_time = null;
    target.tv_title_right1 = null;
    target.rl_bottom = null;
    target.rl_right = null;

    // Listeners are detached after the fields are cleared. The private references, not the nulled
    // fields, supply the views here. Without this step, the anonymous listeners, which capture the
    // activity, would keep it reachable from the views.
    rlTailView.setOnClickListener(null);
    rlTailView = null;
    ivCutView.setOnClickListener(null);
    ivCutView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    clickView1.setOnClickListener(null);
    clickView1 = null;
    clickView2.setOnClickListener(null);
    clickView2 = null;
    clickView3.setOnClickListener(null);
    clickView3 = null;
    clickView4.setOnClickListener(null);
    clickView4 = null;
  }
}
