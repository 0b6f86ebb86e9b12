/*
 * Binds RechargeActivity's view fields to views found under a root view by resource id, and sends
 * clicks from nineteen of those views to the activity's single onClick(View) handler. The
 * constructor does every lookup at once, so a missing id or a wrong view type fails as soon as the
 * binding is created, not at first use. Twelve clickable views are also stored in activity fields;
 * seven others are kept only in this binding so their listeners can be removed later. unbind()
 * reverses the work: it nulls the activity's fields, detaches every listener and drops the
 * retained views, and it may run only once per binding.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.buff.mvp.ui.view.InterceptScrollView;
import com.luck.picture.lib.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null, and that null is the flag it checks to reject
   * a second call.
   */
  private RechargeActivity target;

  /**
   * Holds the same view as target.llCheckWarning so unbind() can still detach its listener after
   * the activity field has been nulled; each of the following View fields serves the same purpose
   * for one clickable view.
   */
  private View llCheckWarningView;

  /**
   * Kept separately from target.btn_finish for the same reason: unbind() nulls the activity field
   * before it removes listeners.
   */
  private View btnFinishView;

  private View btnPayView;

  private View llVipRebateView;

  private View llCouponView;

  private View tvTencentChangeView;

  private View tvAttentionView;

  private View tvAccountHelpView;

  private View llVipView;

  private View ivUploadView;

  private View ivDeleteView;

  private View btBindAccView;

  // Views that are bound only for their click listener, in binding order.
  private View firstClickView;

  /**
   * The seven listener-only views are matched to ids only through the constructor's order:
   * firstClickView holds the first id bound after tvVipDiscountLimit, and so on.
   */
  private View secondClickView;

  private View thirdClickView;

  private View fourthClickView;

  private View fifthClickView;

  private View sixthClickView;

  private View seventhClickView;

  /**
   * Must run on the UI thread because it reads and changes views; it should be created after the
   * layout under source exists, or the required lookups fail.
   */
  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    this.target = target;
    // Scratch reference reused for each view that needs a click listener; it always points at the
    // view most recently looked up with findRequiredView.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call; in ButterKnife a missing
    // view or a wrong type throws IllegalStateException, and the quoted description becomes part
    // of that message.
    target.titleLayout = Utils.findRequiredViewAsType(source, 2131297827, "field 'titleLayout'", TitleLayout.class);
    target.etUsername = Utils.findRequiredViewAsType(source, 2131296651, "field 'etUsername'", EditText.class);
    target.llPassword = Utils.findRequiredViewAsType(source, 2131297166, "field 'llPassword'", LinearLayout.class);
    target.rlParent = Utils.findRequiredViewAsType(source, 2131297583, "field 'rlParent'", RelativeLayout.class);
    target.rlArea = Utils.findRequiredViewAsType(source, 2131297513, "field 'rlArea'", LinearLayout.class);
    target.ll_info = Utils.findRequiredViewAsType(source, 2131297134, "field 'll_info'", LinearLayout.class);
    // Clickable views are looked up as plain Views first, because the untyped reference is needed
    // both for the listener and for the field kept in this binding; castView then checks the type
    // before it assigns the activity field.
    view = Utils.findRequiredView(source, 2131297065, "field 'llCheckWarning' and method 'onClick'");
    target.llCheckWarning = Utils.castView(view, 2131297065, "field 'llCheckWarning'", LinearLayout.class);
    // Stored before the listener is set so unbind() has a handle on exactly the view that got the
    // listener.
    llCheckWarningView = view;
    // DebouncingOnClickListener ignores a click that comes while an earlier accepted click is
    // still blocking further clicks, and that block is shared by all its instances, so two quick
    // taps on different bound views count as one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same handler with the clicked view, so onClick must tell views
        // apart by v itself, for example by its id; adding a clickable view here needs a matching
        // case there.
        target.onClick(v);
      }
    });
    target.tvNull = Utils.findRequiredViewAsType(source, 2131298231, "field 'tvNull'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, 2131296861, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, 2131298213, "field 'tvName'", GameNameTextView.class);
    target.rebate = Utils.findRequiredViewAsType(source, 2131297478, "field 'rebate'", TextView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, 2131298382, "field 'tv_search'", TextView.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, 2131298329, "field 'tvRebate'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, 2131296631, "field 'etPrice'", EditText.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, 2131298289, "field 'tvPrice'", TextView.class);
    // Unlike most lookups, this id is read from the imported R class instead of a numeric literal;
    // the view with that id must still exist under source, or the lookup throws like any other.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.ll_pay_result = Utils.findRequiredViewAsType(source, 2131297170, "field 'll_pay_result'", LinearLayout.class);
    target.iv_pay_status = Utils.findRequiredViewAsType(source, 2131296908, "field 'iv_pay_status'", ImageView.class);
    target.tv_pay_status = Utils.findRequiredViewAsType(source, 2131298264, "field 'tv_pay_status'", TextView.class);
    target.tv_pay_price = Utils.findRequiredViewAsType(source, 2131298260, "field 'tv_pay_price'", TextView.class);
    // The description names both the field and the method because this view fills
    // target.btn_finish and also triggers onClick.
    view = Utils.findRequiredView(source, 2131296432, "field 'btn_finish' and method 'onClick'");
    target.btn_finish = Utils.castView(view, 2131296432, "field 'btn_finish'", TextView.class);
    btnFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_intro = Utils.findRequiredViewAsType(source, 2131297554, "field 'rl_intro'", RelativeLayout.class);
    target.rl_feature = Utils.findRequiredViewAsType(source, 2131297539, "field 'rl_feature'", RelativeLayout.class);
    target.tv_intro1 = Utils.findRequiredViewAsType(source, 2131298145, "field 'tv_intro1'", TextView.class);
    target.tv_intro2 = Utils.findRequiredViewAsType(source, 2131298147, "field 'tv_intro2'", TextView.class);
    target.tv_intro3 = Utils.findRequiredViewAsType(source, 2131298149, "field 'tv_intro3'", TextView.class);
    target.tv_intro4 = Utils.findRequiredViewAsType(source, 2131298150, "field 'tv_intro4'", TextView.class);
    // v4 and v5 are bound without a type argument, so any View kind is accepted and no cast check
    // is made.
    target.v4 = Utils.findRequiredView(source, 2131298572, "field 'v4'");
    target.tv_intro5 = Utils.findRequiredViewAsType(source, 2131298151, "field 'tv_intro5'", TextView.class);
    target.v5 = Utils.findRequiredView(source, 2131298573, "field 'v5'");
    target.tv_fan_iv1 = Utils.findRequiredViewAsType(source, 2131298057, "field 'tv_fan_iv1'", TextView.class);
    target.tv_fan_iv2 = Utils.findRequiredViewAsType(source, 2131298058, "field 'tv_fan_iv2'", TextView.class);
    target.ll_recharge_over = Utils.findRequiredViewAsType(source, 2131297177, "field 'll_recharge_over'", LinearLayout.class);
    target.tv_bag_intro1 = Utils.findRequiredViewAsType(source, 2131297920, "field 'tv_bag_intro1'", TextView.class);
    target.tv_bag_intro2 = Utils.findRequiredViewAsType(source, 2131297921, "field 'tv_bag_intro2'", TextView.class);
    target.tv_bag_intro3 = Utils.findRequiredViewAsType(source, 2131297922, "field 'tv_bag_intro3'", TextView.class);
    target.ivIntro1 = Utils.findRequiredViewAsType(source, 2131296883, "field 'ivIntro1'", ImageView.class);
    target.ivIntro2 = Utils.findRequiredViewAsType(source, 2131296884, "field 'ivIntro2'", ImageView.class);
    target.ivIntro3 = Utils.findRequiredViewAsType(source, 2131296885, "field 'ivIntro3'", ImageView.class);
    target.ivIntro4 = Utils.findRequiredViewAsType(source, 2131296886, "field 'ivIntro4'", ImageView.class);
    target.ivIntroPic2 = Utils.findRequiredViewAsType(source, 2131296887, "field 'ivIntroPic2'", ImageView.class);
    target.ivIntroPic4 = Utils.findRequiredViewAsType(source, 2131296888, "field 'ivIntroPic4'", ImageView.class);
    target.tv_select_price = Utils.findRequiredViewAsType(source, 2131298388, "field 'tv_select_price'", TextView.class);
    target.input_tip = Utils.findRequiredViewAsType(source, 2131296744, "field 'input_tip'", TextView.class);
    target.iv_select_price = Utils.findRequiredViewAsType(source, 2131296948, "field 'iv_select_price'", ImageView.class);
    target.iv_loading = Utils.findRequiredViewAsType(source, 2131296890, "field 'iv_loading'", ImageView.class);
    // btn_pay is cast to Button, so the layout element must be a Button or a subclass of it; a
    // plain TextView here would fail the castView check.
    view = Utils.findRequiredView(source, 2131296444, "field 'btn_pay' and method 'onClick'");
    target.btn_pay = Utils.castView(view, 2131296444, "field 'btn_pay'", Button.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_vip = Utils.findRequiredViewAsType(source, 2131298515, "field 'tv_vip'", TextView.class);
    view = Utils.findRequiredView(source, 2131297225, "field 'll_vip_rebate' and method 'onClick'");
    target.ll_vip_rebate = Utils.castView(view, 2131297225, "field 'll_vip_rebate'", LinearLayout.class);
    llVipRebateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The plain form fields around here are bound without listeners, so input in them is only
    // reachable by reading the activity fields.
    target.ll_tidan = Utils.findRequiredViewAsType(source, 2131297210, "field 'll_tidan'", LinearLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, 2131296629, "field 'etPassword'", EditText.class);
    target.etArea = Utils.findRequiredViewAsType(source, 2131296603, "field 'etArea'", EditText.class);
    target.etRoleName = Utils.findRequiredViewAsType(source, 2131296642, "field 'etRoleName'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, 2131296640, "field 'etRemark'", EditText.class);
    target.etContact = Utils.findRequiredViewAsType(source, 2131296611, "field 'etContact'", EditText.class);
    view = Utils.findRequiredView(source, 2131297075, "field 'll_coupon' and method 'onClick'");
    target.ll_coupon = Utils.castView(view, 2131297075, "field 'll_coupon'", LinearLayout.class);
    llCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_coupon_info = Utils.findRequiredViewAsType(source, 2131297997, "field 'tv_coupon_info'", TextView.class);
    target.tv_coupon_tip = Utils.findRequiredViewAsType(source, 2131298002, "field 'tv_coupon_tip'", TextView.class);
    target.rl_pay_discount = Utils.findRequiredViewAsType(source, 2131297584, "field 'rl_pay_discount'", RelativeLayout.class);
    target.tv_pay_num = Utils.findRequiredViewAsType(source, 2131298259, "field 'tv_pay_num'", TextView.class);
    target.tv_pay_discount = Utils.findRequiredViewAsType(source, 2131298256, "field 'tv_pay_discount'", TextView.class);
    target.tv_discount_info = Utils.findRequiredViewAsType(source, 2131298014, "field 'tv_discount_info'", TextView.class);
    target.ll_price = Utils.findRequiredViewAsType(source, 2131297173, "field 'll_price'", LinearLayout.class);
    target.ll_et_username = Utils.findRequiredViewAsType(source, 2131297094, "field 'll_et_username'", LinearLayout.class);
    target.iv_intro_0 = Utils.findRequiredViewAsType(source, 2131296882, "field 'iv_intro_0'", ImageView.class);
    target.rl_contact_custom = Utils.findRequiredViewAsType(source, 2131297530, "field 'rl_contact_custom'", RelativeLayout.class);
    target.ll_contact = Utils.findRequiredViewAsType(source, 2131297072, "field 'll_contact'", LinearLayout.class);
    target.ll_remark = Utils.findRequiredViewAsType(source, 2131297181, "field 'll_remark'", LinearLayout.class);
    target.tv_qq_tip = Utils.findRequiredViewAsType(source, 2131298325, "field 'tv_qq_tip'", TextView.class);
    target.tv_qq_price_tip = Utils.findRequiredViewAsType(source, 2131298323, "field 'tv_qq_price_tip'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, 2131298563, "field 'username'", TextView.class);
    target.ll_tencent_remark = Utils.findRequiredViewAsType(source, 2131297208, "field 'll_tencent_remark'", LinearLayout.class);
    target.et_tencent_remark = Utils.findRequiredViewAsType(source, 2131296647, "field 'et_tencent_remark'", EditText.class);
    target.ll_tencent = Utils.findRequiredViewAsType(source, 2131297206, "field 'll_tencent'", LinearLayout.class);
    target.et_tencent_password = Utils.findRequiredViewAsType(source, 2131296646, "field 'et_tencent_password'", EditText.class);
    target.et_tencent_area = Utils.findRequiredViewAsType(source, 2131296645, "field 'et_tencent_area'", EditText.class);
    target.et_tencent_role_name = Utils.findRequiredViewAsType(source, 2131296648, "field 'et_tencent_role_name'", EditText.class);
    target.ll_tencent_pay_result = Utils.findRequiredViewAsType(source, 2131297207, "field 'll_tencent_pay_result'", LinearLayout.class);
    target.ll_tencent_result_has = Utils.findRequiredViewAsType(source, 2131297209, "field 'll_tencent_result_has'", LinearLayout.class);
    target.tv_result_qq = Utils.findRequiredViewAsType(source, 2131298358, "field 'tv_result_qq'", TextView.class);
    target.tv_result_psw = Utils.findRequiredViewAsType(source, 2131298357, "field 'tv_result_psw'", TextView.class);
    // Same bind-then-listen order as above; tv_tencent_change is the only clickable view in the
    // group of fields bound just before it.
    view = Utils.findRequiredView(source, 2131298452, "field 'tv_tencent_change' and method 'onClick'");
    target.tv_tencent_change = Utils.castView(view, 2131298452, "field 'tv_tencent_change'", TextView.class);
    tvTencentChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_save_way = Utils.findRequiredViewAsType(source, 2131298371, "field 'tv_save_way'", TextView.class);
    view = Utils.findRequiredView(source, 2131297918, "field 'tv_attention' and method 'onClick'");
    target.tv_attention = Utils.castView(view, 2131297918, "field 'tv_attention'", TextView.class);
    tvAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_attention = Utils.findRequiredViewAsType(source, 2131297049, "field 'll_attention'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131297899, "field 'tv_account_help' and method 'onClick'");
    target.tv_account_help = Utils.castView(view, 2131297899, "field 'tv_account_help'", TextView.class);
    tvAccountHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_pay_result_tip = Utils.findRequiredViewAsType(source, 2131298263, "field 'tv_pay_result_tip'", TextView.class);
    view = Utils.findRequiredView(source, 2131297223, "field 'll_vip' and method 'onClick'");
    target.ll_vip = Utils.castView(view, 2131297223, "field 'll_vip'", LinearLayout.class);
    llVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_img is declared here as RelativeLayout despite the ll prefix; castView checks against the
    // class given, not against the name.
    target.ll_img = Utils.findRequiredViewAsType(source, 2131297128, "field 'll_img'", RelativeLayout.class);
    view = Utils.findRequiredView(source, 2131296971, "field 'iv_upload' and method 'onClick'");
    target.iv_upload = Utils.castView(view, 2131296971, "field 'iv_upload'", ImageView.class);
    ivUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id for iv_delete is read from a different library's R class than the one imported;
    // whichever class supplies it, the view must be found under source.
    view = Utils.findRequiredView(source, com.yalantis.ucrop.R.id.iv_delete, "field 'iv_delete' and method 'onClick'");
    target.iv_delete = Utils.castView(view, com.yalantis.ucrop.R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_pay_over = Utils.findRequiredViewAsType(source, 2131297169, "field 'll_pay_over'", LinearLayout.class);
    // bt_bind_acc is the last view that gets both an activity field and a listener; after this
    // point the remaining clickable views are kept only in this binding.
    view = Utils.findRequiredView(source, 2131296388, "field 'bt_bind_acc' and method 'onClick'");
    target.bt_bind_acc = Utils.castView(view, 2131296388, "field 'bt_bind_acc'", Button.class);
    btBindAccView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_vip_score = Utils.findRequiredViewAsType(source, 2131298519, "field 'tv_vip_score'", TextView.class);
    target.rl_bind_acc = Utils.findRequiredViewAsType(source, 2131297519, "field 'rl_bind_acc'", RelativeLayout.class);
    target.rlIntroNew = Utils.findRequiredViewAsType(source, 2131297555, "field 'rlIntroNew'", RelativeLayout.class);
    target.rlJiuyou = Utils.findRequiredViewAsType(source, 2131297556, "field 'rlJiuyou'", RelativeLayout.class);
    // InterceptScrollView is a custom view type, so the layout must declare that exact class or a
    // subclass of it for the cast to pass.
    target.scrollView = Utils.findRequiredViewAsType(source, 2131297683, "field 'scrollView'", InterceptScrollView.class);
    target.llRecord = Utils.findRequiredViewAsType(source, 2131298564, "field 'llRecord'", LinearLayout.class);
    // listRecord is taken from the imported R class's recyclerView id and must be a RecyclerView;
    // the binding only assigns it and sets no adapter.
    target.listRecord = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'listRecord'", RecyclerView.class);
    target.tvVipDiscountLimit = Utils.findRequiredViewAsType(source, 2131298516, "field 'tvVipDiscountLimit'", TextView.class);
    // Bound only for its click: the description mentions just the method, no castView runs, and
    // nothing in the activity points at this view, so the field set on the next line is its only
    // reference.
    view = Utils.findRequiredView(source, 2131297541, "method 'onClick'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297191, "method 'onClick'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Like the other listener-only views, a missing id here still throws when the binding is
    // built, even though the activity never reads the view.
    view = Utils.findRequiredView(source, 2131296398, "method 'onClick'");
    thirdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296933, "method 'onClick'");
    fourthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296963, "method 'onClick'");
    fifthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298322, "method 'onClick'");
    sixthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298317, "method 'onClick'");
    seventhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind each binding
    // once, for example when the activity's views are torn down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work below, so even if a later step throws, a repeat call is still
    // rejected by the guard above.
    this.target = null;

    // Each view field the constructor assigned is set back to null; code that reads these fields
    // after unbind() gets null, not a detached view.
    target.titleLayout = null;
    target.etUsername = null;
    target.llPassword = null;
    target.rlParent = null;
    target.rlArea = null;
    target.ll_info = null;
    target.llCheckWarning = null;
    target.tvNull = null;
    target.ivIcon = null;
    target.tvName = null;
    target.rebate = null;
    target.tv_search = null;
    target.tvRebate = null;
    target.etPrice = null;
    target.tvPrice = null;
    target.rlBottom = null;
    target.ll_pay_result = null;
    target.iv_pay_status = null;
    target.tv_pay_status = null;
    target.tv_pay_price = null;
    target.btn_finish = null;
    target.rl_intro = null;
    target.rl_feature = null;
    target.tv_intro1 = null;
    target.tv_intro2 = null;
    target.tv_intro3 = null;
    target.tv_intro4 = null;
    target.v4 = null;
    target.tv_intro5 = null;
    target.v5 = null;
    target.tv_fan_iv1 = null;
    target.tv_fan_iv2 = null;
    target.ll_recharge_over = null;
    target.tv_bag_intro1 = null;
    target.tv_bag_intro2 = null;
    target.tv_bag_intro3 = null;
    target.ivIntro1 = null;
    target.ivIntro2 = null;
    target.ivIntro3 = null;
    target.ivIntro4 = null;
    target.ivIntroPic2 = null;
    target.ivIntroPic4 = null;
    target.tv_select_price = null;
    target.input_tip = null;
    target.iv_select_price = null;
    target.iv_loading = null;
    target.btn_pay = null;
    target.tv_vip = null;
    target.ll_vip_rebate = null;
    target.ll_tidan = null;
    target.etPassword = null;
    target.etArea = null;
    target.etRoleName = null;
    target.etRemark = null;
    target.etContact = null;
    target.ll_coupon = null;
    target.tv_coupon_info = null;
    target.tv_coupon_tip = null;
    target.rl_pay_discount = null;
    target.tv_pay_num = null;
    target.tv_pay_discount = null;
    target.tv_discount_info = null;
    target.ll_price = null;
    target.ll_et_username = null;
    target.iv_intro_0 = null;
    target.rl_contact_custom = null;
    target.ll_contact = null;
    target.ll_remark = null;
    target.tv_qq_tip = null;
    target.tv_qq_price_tip = null;
    target.username = null;
    target.ll_tencent_remark = null;
    target.et_tencent_remark = null;
    target.ll_tencent = null;
    target.et_tencent_password = null;
    target.et_tencent_area = null;
    target.et_tencent_role_name = null;
    target.ll_tencent_pay_result = null;
    target.ll_tencent_result_has = null;
    target.tv_result_qq = null;
    target.tv_result_psw = null;
    target.tv_tencent_change = null;
    target.tv_save_way = null;
    target.tv_attention = null;
    target.ll_attention = null;
    target.tv_account_help = null;
    target.tv_pay_result_tip = null;
    target.ll_vip = null;
    target.ll_img = null;
    target.iv_upload = null;
    target.iv_delete = null;
    target.ll_pay_over = null;
    target.bt_bind_acc = null;
    target.tv_vip_score = null;
    target.rl_bind_acc = null;
    target.rlIntroNew = null;
    target.rlJiuyou = null;
    target.scrollView = null;
    target.llRecord = null;
    target.listRecord = null;
    target.tvVipDiscountLimit = null;

    // Each listener holds the activity through its captured target, so detaching it breaks the
    // path from a view back to the activity; the retained reference is then dropped so this
    // binding holds no views either.
    llCheckWarningView.setOnClickListener(null);
    llCheckWarningView = null;
    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    llVipRebateView.setOnClickListener(null);
    llVipRebateView = null;
    llCouponView.setOnClickListener(null);
    llCouponView = null;
    tvTencentChangeView.setOnClickListener(null);
    tvTencentChangeView = null;
    tvAttentionView.setOnClickListener(null);
    tvAttentionView = null;
    tvAccountHelpView.setOnClickListener(null);
    tvAccountHelpView = null;
    llVipView.setOnClickListener(null);
    llVipView = null;
    ivUploadView.setOnClickListener(null);
    ivUploadView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    btBindAccView.setOnClickListener(null);
    btBindAccView = null;
    // The seven listener-only views are detached the same way; they have no activity field to
    // clear, so these fields are their only handle.
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
    thirdClickView.setOnClickListener(null);
    thirdClickView = null;
    fourthClickView.setOnClickListener(null);
    fourthClickView = null;
    fifthClickView.setOnClickListener(null);
    fifthClickView = null;
    sixthClickView.setOnClickListener(null);
    sixthClickView = null;
    seventhClickView.setOnClickListener(null);
    // After this line the binding holds no views and no activity, and any further unbind() call
    // throws from the guard above.
    seventhClickView = null;
  }
}
