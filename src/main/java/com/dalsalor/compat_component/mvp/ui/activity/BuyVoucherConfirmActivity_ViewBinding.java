/*
 * Binds thirty-three view fields of BuyVoucherConfirmActivity and sets eight click handlers, each
 * of which calls onViewClicked. rl_tail, iv_cut, iv_add and tv_commit are first bound as fields,
 * then looked up again by id for their listener, so each field and its view_ entry point to the
 * same view. title_backImgV, ll_title_right1, bt_right and tv_service are click targets only.
 * unbind nulls the fields and then detaches all eight listeners through the stored view
 * references. A missing id or a mismatched class throws IllegalStateException during construction.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dalsalor.compat_component.app.view.ExpandableTextViewXjhui;
import com.dalsalor.compat_component.R;

public class BuyVoucherConfirmActivity_ViewBinding implements Unbinder {
  private BuyVoucherConfirmActivity target;
  /**
   * One field per click target, each set once in the constructor and cleared in unbind. The names
   * carry no meaning: the mapping to resource ids is only the order of assignments below.
   */
  private View view7876;
  private View view7601;
  private View view6678;
  private View view6641;
  private View view8045;
  private View view7089;
  private View view6172;
  private View view8478;

  /**
   * target is not final, but the anonymous listeners may capture it because it is never
   * reassigned.
   */
  @UiThread
  public BuyVoucherConfirmActivity_ViewBinding(BuyVoucherConfirmActivity target, View source) {
    this.target = target;

    // A single local is reused for each click lookup and then copied into its view_ field before
    // the next lookup overwrites it.
    View view;
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tvSymbol'", TextView.class);
    target.tv_coupon_price = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tv_coupon_price'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // expandableText, expandCollapse and expandTextView are three separate lookups. The binding
    // checks only each view's class, not how the three views relate.
    target.expandableText = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'expandableText'", TextView.class);
    target.expandCollapse = Utils.findRequiredViewAsType(source, R.id.expand_collapse, "field 'expandCollapse'", ImageButton.class);
    target.expandTextView = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expandTextView'", ExpandableTextViewXjhui.class);
    target.rlTail = Utils.findRequiredViewAsType(source, R.id.rl_tail, "field 'rlTail'", RelativeLayout.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    // et_num must be an EditText, so the cast fails if the layout uses a plain TextView under this
    // id.
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.ll_pay_result = Utils.findRequiredViewAsType(source, R.id.ll_pay_result, "field 'll_pay_result'", LinearLayout.class);
    target.rl_pay_result = Utils.findRequiredViewAsType(source, R.id.rl_pay_result, "field 'rl_pay_result'", RelativeLayout.class);
    target.iv_pay_status = Utils.findRequiredViewAsType(source, R.id.iv_pay_status, "field 'iv_pay_status'", ImageView.class);
    // titleLayout is typed here as RelativeLayout, so the view under this id must be a
    // RelativeLayout or a subclass of it.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tv_pay_status = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tv_pay_status'", TextView.class);
    target.tv_apply_time = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tv_apply_time'", TextView.class);
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    target.tv_pay_price = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tv_pay_price'", TextView.class);
    target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rl_right'", RelativeLayout.class);
    target.tv_title_right1 = Utils.findRequiredViewAsType(source, R.id.tv_title_right1, "field 'tv_title_right1'", TextView.class);
    target.title_titleTv = Utils.findRequiredViewAsType(source, R.id.title_titleTv, "field 'title_titleTv'", TextView.class);
    target.tvLeft2 = Utils.findRequiredViewAsType(source, R.id.tv_left2, "field 'tvLeft2'", TextView.class);
    target.ivCut = Utils.findRequiredViewAsType(source, R.id.iv_cut, "field 'ivCut'", ImageView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    // title_backImgV has no field on the activity, so the listener is the only thing bound to it.
    view = Utils.findRequiredView(source, R.id.title_backImgV, "method 'onViewClicked'");
    view7876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_tail is looked up a second time for its listener. The field rlTail and view7601 refer to
    // the same view, and nulling rlTail in unbind leaves view7601 to detach the listener.
    view = Utils.findRequiredView(source, R.id.rl_tail, "method 'onViewClicked'");
    view7601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_cut and iv_add, which follow, are both fields and click targets, found twice like
    // rl_tail. The field lookup above has already checked the class, so this plain lookup needs no
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_cut, "method 'onViewClicked'");
    view6678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    view6641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_commit is bound to tvCommit above and gets its click handler here.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view8045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_title_right1 has no field, unlike tv_title_right1 inside the title bar, so only this
    // listener reaches it.
    view = Utils.findRequiredView(source, R.id.ll_title_right1, "method 'onViewClicked'");
    view7089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_right and tv_service, which follows, are click targets only. Their view_ fields are the
    // only references unbind has to them.
    view = Utils.findRequiredView(source, R.id.bt_right, "method 'onViewClicked'");
    view6172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
    view8478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyVoucherConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a second unbind throws at the check above instead of
    // touching the views again.
    this.target = null;

    target.llHead = null;
    target.llLeft = null;
    target.llPrice = null;
    target.tvPrice = null;
    target.tvSymbol = null;
    target.tv_coupon_price = null;
    target.tvLeft = null;
    target.expandableText = null;
    target.expandCollapse = null;
    target.expandTextView = null;
    target.rlTail = null;
    target.tvOldPrice = null;
    target.tvCondition = null;
    target.tvDate = null;
    target.rl_bottom = null;
    target.et_num = null;
    target.tvCommit = null;
    target.ll_pay_result = null;
    target.rl_pay_result = null;
    target.iv_pay_status = null;
    target.titleLayout = null;
    target.tvAccount = null;
    target.tv_pay_status = null;
    target.tv_apply_time = null;
    target.tv_order = null;
    target.tv_pay_price = null;
    target.rl_right = null;
    target.tv_title_right1 = null;
    target.title_titleTv = null;
    target.tvLeft2 = null;
    target.ivCut = null;
    target.tv_num = null;
    target.ivAdd = null;

    // Each listener captures target, so a view keeping one would keep the activity reachable.
    // Every stored view is detached and then released.
    view7876.setOnClickListener(null);
    view7876 = null;
    view7601.setOnClickListener(null);
    view7601 = null;
    view6678.setOnClickListener(null);
    view6678 = null;
    view6641.setOnClickListener(null);
    view6641 = null;
    view8045.setOnClickListener(null);
    view8045 = null;
    view7089.setOnClickListener(null);
    view7089 = null;
    view6172.setOnClickListener(null);
    view6172 = null;
    view8478.setOnClickListener(null);
    view8478 = null;
  }
}
