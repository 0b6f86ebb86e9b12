/*
 * Binds RechargeActivity's view fields to the views inside a given source view and sends clicks on
 * 21 of those views to the activity's onClick(View); unbind undoes both. The constructor looks up
 * each id, casts the view to the field's type and assigns it on the activity. For each clickable
 * view it also keeps the view in a field of its own and attaches a debouncing listener. unbind
 * needs those kept views to detach the listeners, and treats a null target as a sign it has
 * already run, so it can succeed only once per binding.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.buff.mvp.ui.view.InterceptScrollView;

/**
 * Holds one binding between a RechargeActivity and its inflated views; implementing Unbinder lets
 * the caller release the views and listeners through a single unbind call.
 */
public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set once in the constructor and nulled by unbind, which uses null as
   * its already-unbound marker and as the reason a second unbind throws.
   */
  public RechargeActivity target;

  /**
   * Each View field below keeps one view that received a click listener, because unbind needs the
   * view itself to call setOnClickListener(null); the activity's typed fields are nulled before
   * that step, and eight of these views have no activity field at all.
   */
  public View llCheckWarningView;

  public View btnFinishView;

  public View btnPayView;

  public View llVipRebateView;

  public View llCouponView;

  public View tvTencentChangeView;

  public View tvAttentionView;

  /**
   * Kept for the tv_account_help view, whose listener is an AccountHelpClickListener rather than
   * an inline one; the unbind step for it is the same.
   */
  public View tvAccountHelpView;

  /**
   * Kept for the ll_vip view, whose listener is a VipClickListener; unbind detaches it like the
   * others.
   */
  public View llVipView;

  public View btBindAccView;

  public View ivUploadDescView;

  public View tvExclusiveDiscountDescView;

  public View clExclusiveFirstRechargeTagView;

  /**
   * First of the eight kept views that exist only for a click handler: the constructor finds them
   * by id but assigns nothing on the activity, so this field is the only reference the binding
   * holds.
   */
  public View rlGameView;

  public View llSelectPriceView;

  public View btPayBlueView;

  public View ivRemarkView;

  public View ivTencentRemarkView;

  public View tvQqCopyView;

  public View tvPswCopyView;

  public View tvExclusiveDiscountView;

  /**
   * Precondition: source must contain every id used below, each of a type that fits its field. The
   * lookups run in order. The first missing id or failed cast throws IllegalStateException with
   * its description string in the message, leaving earlier fields assigned and earlier listeners
   * attached; nothing can unbind them, because the caller never receives this object.
   */
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    // Scratch slot reused for every clickable view; it holds the found view through the cast into
    // the activity field, the copy into this class's field and the listener attachment.
    View view;
    // findRequiredViewAsType does the lookup and a checked cast in one call; it is used for every
    // view that needs a typed activity field but no click handler.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    target.rlArea = Utils.findRequiredViewAsType(source, R.id.rl_area, "field 'rlArea'", LinearLayout.class);
    target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
    // Clickable views are found untyped first because the same View object is used three times;
    // the description names both the field and onClick so a failure message says which binding
    // broke.
    view = Utils.findRequiredView(source, R.id.ll_check_warning, "field 'llCheckWarning' and method 'onClick'");
    // castView checks the found view against LinearLayout and throws with this description if the
    // layout declares another type, so changing the layout element means changing the field type
    // too.
    target.llCheckWarning = Utils.castView(view, R.id.ll_check_warning, "field 'llCheckWarning'", LinearLayout.class);
    // Saved here so unbind can clear the listener; without it the view would keep a listener that
    // references the activity after the activity's own field is nulled.
    llCheckWarningView = view;
    // Each anonymous listener captures the final target parameter, not this.target, so it never
    // reads this.target and its reference to the activity lasts until unbind removes the listener
    // from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener calls doClick only while a flag shared by all its instances is
      // set; it clears the flag and posts its re-enable to the view, so a second tap on any
      // debounced view before that post runs is dropped.
      @Override
      public void doClick(View p0) {
        // All 21 click handlers converge on target.onClick with the clicked view, so telling the
        // sources apart is left to onClick, by the view it receives.
        target.onClick(p0);
      }
    });
    // Plain lookups like this one only fill an activity field; they attach no listener and need no
    // matching field in this class.
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    // GameNameTextView is a project widget; the layout's tv_name element must be that class or a
    // subclass, or the cast throws.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", GameNameTextView.class);
    target.rebate = Utils.findRequiredViewAsType(source, R.id.rebate, "field 'rebate'", TextView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.ll_pay_result = Utils.findRequiredViewAsType(source, R.id.ll_pay_result, "field 'll_pay_result'", LinearLayout.class);
    target.iv_pay_status = Utils.findRequiredViewAsType(source, R.id.iv_pay_status, "field 'iv_pay_status'", ImageView.class);
    target.tv_pay_status = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tv_pay_status'", TextView.class);
    target.tv_pay_price = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tv_pay_price'", TextView.class);
    // btn_finish is cast to TextView although it is clickable; any TextView subclass in the
    // layout, including Button, passes the cast.
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btn_finish' and method 'onClick'");
    target.btn_finish = Utils.castView(view, R.id.btn_finish, "field 'btn_finish'", TextView.class);
    btnFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_intro = Utils.findRequiredViewAsType(source, R.id.rl_intro, "field 'rl_intro'", RelativeLayout.class);
    target.rl_feature = Utils.findRequiredViewAsType(source, R.id.rl_feature, "field 'rl_feature'", RelativeLayout.class);
    target.tv_intro1 = Utils.findRequiredViewAsType(source, R.id.tv_intro1, "field 'tv_intro1'", TextView.class);
    target.tv_intro2 = Utils.findRequiredViewAsType(source, R.id.tv_intro2, "field 'tv_intro2'", TextView.class);
    target.tv_intro3 = Utils.findRequiredViewAsType(source, R.id.tv_intro3, "field 'tv_intro3'", TextView.class);
    target.tv_intro4 = Utils.findRequiredViewAsType(source, R.id.tv_intro4, "field 'tv_intro4'", TextView.class);
    // findRequiredView without a class returns a plain View, so v4 gets no cast and any element
    // type with this id is accepted; v4_2 and v5_3 below work the same way.
    target.v4 = Utils.findRequiredView(source, R.id.v4, "field 'v4'");
    target.tv_intro4_2 = Utils.findRequiredViewAsType(source, R.id.tv_intro4_2, "field 'tv_intro4_2'", TextView.class);
    target.v4_2 = Utils.findRequiredView(source, R.id.v4_2, "field 'v4_2'");
    target.tv_intro5 = Utils.findRequiredViewAsType(source, R.id.tv_intro5, "field 'tv_intro5'", TextView.class);
    // The field v5_3 is filled from id v5 and the description says 'v5', so a failure here reports
    // that name rather than the field's.
    target.v5_3 = Utils.findRequiredView(source, R.id.v5, "field 'v5'");
    target.tv_fan_iv1 = Utils.findRequiredViewAsType(source, R.id.tv_fan_iv1, "field 'tv_fan_iv1'", TextView.class);
    target.tv_fan_iv2 = Utils.findRequiredViewAsType(source, R.id.tv_fan_iv2, "field 'tv_fan_iv2'", TextView.class);
    target.ll_recharge_over = Utils.findRequiredViewAsType(source, R.id.ll_recharge_over, "field 'll_recharge_over'", LinearLayout.class);
    target.tv_bag_intro1 = Utils.findRequiredViewAsType(source, R.id.tv_bag_intro1, "field 'tv_bag_intro1'", TextView.class);
    target.tv_bag_intro2 = Utils.findRequiredViewAsType(source, R.id.tv_bag_intro2, "field 'tv_bag_intro2'", TextView.class);
    target.tv_bag_intro3 = Utils.findRequiredViewAsType(source, R.id.tv_bag_intro3, "field 'tv_bag_intro3'", TextView.class);
    // ivIntro1 is a LottieAnimationView, unlike the other intro images, which are plain
    // ImageViews; the cast throws if the layout element is only an ImageView.
    target.ivIntro1 = Utils.findRequiredViewAsType(source, R.id.iv_intro_1, "field 'ivIntro1'", LottieAnimationView.class);
    target.ivIntro2 = Utils.findRequiredViewAsType(source, R.id.iv_intro_2, "field 'ivIntro2'", ImageView.class);
    target.ivIntro3 = Utils.findRequiredViewAsType(source, R.id.iv_intro_3, "field 'ivIntro3'", ImageView.class);
    target.ivIntro4 = Utils.findRequiredViewAsType(source, R.id.iv_intro_4, "field 'ivIntro4'", ImageView.class);
    target.ivIntroPic2 = Utils.findRequiredViewAsType(source, R.id.iv_intro_pic2, "field 'ivIntroPic2'", ImageView.class);
    target.ivIntroPic4 = Utils.findRequiredViewAsType(source, R.id.iv_intro_pic4, "field 'ivIntroPic4'", ImageView.class);
    target.tv_select_price = Utils.findRequiredViewAsType(source, R.id.tv_select_price, "field 'tv_select_price'", TextView.class);
    target.input_tip = Utils.findRequiredViewAsType(source, R.id.input_tip, "field 'input_tip'", TextView.class);
    target.iv_select_price = Utils.findRequiredViewAsType(source, R.id.iv_select_price, "field 'iv_select_price'", ImageView.class);
    target.iv_loading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'iv_loading'", ImageView.class);
    // btn_pay is clickable and also a Button field; bt_pay_blue further down gets a click handler
    // but no field.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btn_pay' and method 'onClick'");
    target.btn_pay = Utils.castView(view, R.id.btn_pay, "field 'btn_pay'", Button.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_vip_rebate, "field 'll_vip_rebate' and method 'onClick'");
    // The cast type here is ConstraintLayout, and the layout element must match it whatever the id
    // suggests; ll_price below is bound the same way.
    target.ll_vip_rebate = Utils.castView(view, R.id.ll_vip_rebate, "field 'll_vip_rebate'", ConstraintLayout.class);
    llVipRebateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_tidan = Utils.findRequiredViewAsType(source, R.id.ll_tidan, "field 'll_tidan'", LinearLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", EditText.class);
    target.etRoleName = Utils.findRequiredViewAsType(source, R.id.et_role_name, "field 'etRoleName'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'll_coupon' and method 'onClick'");
    target.ll_coupon = Utils.castView(view, R.id.ll_coupon, "field 'll_coupon'", RelativeLayout.class);
    llCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_coupon_info = Utils.findRequiredViewAsType(source, R.id.tv_coupon_info, "field 'tv_coupon_info'", TextView.class);
    target.tv_coupon_tip = Utils.findRequiredViewAsType(source, R.id.tv_coupon_tip, "field 'tv_coupon_tip'", TextView.class);
    target.rl_pay_discount = Utils.findRequiredViewAsType(source, R.id.rl_pay_discount, "field 'rl_pay_discount'", RelativeLayout.class);
    target.tv_pay_num = Utils.findRequiredViewAsType(source, R.id.tv_pay_num, "field 'tv_pay_num'", TextView.class);
    target.tv_pay_discount = Utils.findRequiredViewAsType(source, R.id.tv_pay_discount, "field 'tv_pay_discount'", TextView.class);
    target.tv_discount_info = Utils.findRequiredViewAsType(source, R.id.tv_discount_info, "field 'tv_discount_info'", TextView.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", ConstraintLayout.class);
    target.ll_et_username = Utils.findRequiredViewAsType(source, R.id.ll_et_username, "field 'll_et_username'", LinearLayout.class);
    target.iv_intro_0 = Utils.findRequiredViewAsType(source, R.id.iv_intro_0, "field 'iv_intro_0'", ImageView.class);
    target.rl_contact_custom = Utils.findRequiredViewAsType(source, R.id.rl_contact_custom, "field 'rl_contact_custom'", RelativeLayout.class);
    target.ll_contact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'll_contact'", LinearLayout.class);
    target.ll_remark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'll_remark'", LinearLayout.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.tv_qq_tip = Utils.findRequiredViewAsType(source, R.id.tv_qq_tip, "field 'tv_qq_tip'", TextView.class);
    target.tv_qq_price_tip = Utils.findRequiredViewAsType(source, R.id.tv_qq_price_tip, "field 'tv_qq_price_tip'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.ll_tencent_remark = Utils.findRequiredViewAsType(source, R.id.ll_tencent_remark, "field 'll_tencent_remark'", LinearLayout.class);
    target.et_tencent_remark = Utils.findRequiredViewAsType(source, R.id.et_tencent_remark, "field 'et_tencent_remark'", EditText.class);
    target.ll_tencent = Utils.findRequiredViewAsType(source, R.id.ll_tencent, "field 'll_tencent'", LinearLayout.class);
    target.et_tencent_password = Utils.findRequiredViewAsType(source, R.id.et_tencent_password, "field 'et_tencent_password'", EditText.class);
    target.et_tencent_area = Utils.findRequiredViewAsType(source, R.id.et_tencent_area, "field 'et_tencent_area'", EditText.class);
    target.et_tencent_role_name = Utils.findRequiredViewAsType(source, R.id.et_tencent_role_name, "field 'et_tencent_role_name'", EditText.class);
    target.ll_tencent_pay_result = Utils.findRequiredViewAsType(source, R.id.ll_tencent_pay_result, "field 'll_tencent_pay_result'", LinearLayout.class);
    target.ll_tencent_result_has = Utils.findRequiredViewAsType(source, R.id.ll_tencent_result_has, "field 'll_tencent_result_has'", LinearLayout.class);
    target.tv_result_qq = Utils.findRequiredViewAsType(source, R.id.tv_result_qq, "field 'tv_result_qq'", TextView.class);
    target.tv_result_psw = Utils.findRequiredViewAsType(source, R.id.tv_result_psw, "field 'tv_result_psw'", TextView.class);
    // tv_tencent_change is both a TextView field and a click source, bound by the same three steps
    // as ll_check_warning.
    view = Utils.findRequiredView(source, R.id.tv_tencent_change, "field 'tv_tencent_change' and method 'onClick'");
    target.tv_tencent_change = Utils.castView(view, R.id.tv_tencent_change, "field 'tv_tencent_change'", TextView.class);
    tvTencentChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_save_way = Utils.findRequiredViewAsType(source, R.id.tv_save_way, "field 'tv_save_way'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tv_attention' and method 'onClick'");
    target.tv_attention = Utils.castView(view, R.id.tv_attention, "field 'tv_attention'", TextView.class);
    tvAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_attention = Utils.findRequiredViewAsType(source, R.id.ll_attention, "field 'll_attention'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_account_help, "field 'tv_account_help' and method 'onClick'");
    target.tv_account_help = Utils.castView(view, R.id.tv_account_help, "field 'tv_account_help'", TextView.class);
    tvAccountHelpView = view;
    // Uses the named AccountHelpClickListener instead of an inline class; it holds the activity in
    // a public final field and forwards to onClick exactly as the inline listeners do, so swapping
    // one for the other changes no behavior.
    view.setOnClickListener(new AccountHelpClickListener(target));
    target.tv_pay_result_tip = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_tip, "field 'tv_pay_result_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_vip, "field 'll_vip' and method 'onClick'");
    target.ll_vip = Utils.castView(view, R.id.ll_vip, "field 'll_vip'", LinearLayout.class);
    llVipView = view;
    // Same pattern with VipClickListener for ll_vip; its activity reference lives until unbind
    // detaches the listener from the view.
    view.setOnClickListener(new VipClickListener(target));
    target.ll_img = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'll_img'", RelativeLayout.class);
    target.ll_pay_over = Utils.findRequiredViewAsType(source, R.id.ll_pay_over, "field 'll_pay_over'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_bind_acc, "field 'bt_bind_acc' and method 'onClick'");
    target.bt_bind_acc = Utils.castView(view, R.id.bt_bind_acc, "field 'bt_bind_acc'", Button.class);
    btBindAccView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_vip_score = Utils.findRequiredViewAsType(source, R.id.tv_vip_score, "field 'tv_vip_score'", TextView.class);
    target.rl_bind_acc = Utils.findRequiredViewAsType(source, R.id.rl_bind_acc, "field 'rl_bind_acc'", RelativeLayout.class);
    target.rlIntroNew = Utils.findRequiredViewAsType(source, R.id.rl_intro_new, "field 'rlIntroNew'", RelativeLayout.class);
    target.rlJiuyou = Utils.findRequiredViewAsType(source, R.id.rl_jiuyou, "field 'rlJiuyou'", RelativeLayout.class);
    target.rlXiYou = Utils.findRequiredViewAsType(source, R.id.rl_xi_you, "field 'rlXiYou'", RelativeLayout.class);
    target.rlYingYongBao = Utils.findRequiredViewAsType(source, R.id.rl_ying_yong_bao, "field 'rlYingYongBao'", RelativeLayout.class);
    // scrollView must be the project's InterceptScrollView, not a plain ScrollView, for the cast
    // to pass.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", InterceptScrollView.class);
    target.llRecord = Utils.findRequiredViewAsType(source, R.id.username_record, "field 'llRecord'", LinearLayout.class);
    // The field listRecord comes from the id recyclerView, and llRecord above from
    // username_record, so these ids and field names do not line up.
    target.listRecord = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'listRecord'", RecyclerView.class);
    target.tvVipDiscountLimit = Utils.findRequiredViewAsType(source, R.id.tv_vip_discount_limit, "field 'tvVipDiscountLimit'", TextView.class);
    target.rvUploadImg = Utils.findRequiredViewAsType(source, R.id.rv_upload_img, "field 'rvUploadImg'", RecyclerView.class);
    target.tvUploadDesc = Utils.findRequiredViewAsType(source, R.id.tv_upload_desc, "field 'tvUploadDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_upload_desc, "field 'ivUploadDesc' and method 'onClick'");
    target.ivUploadDesc = Utils.castView(view, R.id.iv_upload_desc, "field 'ivUploadDesc'", ImageView.class);
    ivUploadDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clPasteRecognition = Utils.findRequiredViewAsType(source, R.id.cl_paste_recognition, "field 'clPasteRecognition'", ConstraintLayout.class);
    target.etPasteRecognition = Utils.findRequiredViewAsType(source, R.id.et_paste_recognition, "field 'etPasteRecognition'", EditText.class);
    target.tvPasteRecognition = Utils.findRequiredViewAsType(source, R.id.tv_paste_recognition, "field 'tvPasteRecognition'", TextView.class);
    // Group is a ConstraintLayout helper that references other views by id; binding it gives the
    // activity one handle for setting those views' visibility together.
    target.groupVipRebate = Utils.findRequiredViewAsType(source, R.id.group_vip_rebate, "field 'groupVipRebate'", Group.class);
    target.groupExclusiveRebate = Utils.findRequiredViewAsType(source, R.id.group_exclusive_rebate, "field 'groupExclusiveRebate'", Group.class);
    // ivExclusiveDiscount reads id iv_vip_discount; the id and the field name differ, so renaming
    // either one needs a matching change here.
    target.ivExclusiveDiscount = Utils.findRequiredViewAsType(source, R.id.iv_vip_discount, "field 'ivExclusiveDiscount'", ImageView.class);
    target.tvVipDiscount = Utils.findRequiredViewAsType(source, R.id.tv_vip_discount, "field 'tvVipDiscount'", TextView.class);
    target.llEndPhone = Utils.findRequiredViewAsType(source, R.id.ll_end_phone, "field 'llEndPhone'", LinearLayout.class);
    target.etEndPhone = Utils.findRequiredViewAsType(source, R.id.et_end_phone, "field 'etEndPhone'", EditText.class);
    // llPhoneDes is bound as a TextView, so the layout element must be a TextView or a subclass.
    target.llPhoneDes = Utils.findRequiredViewAsType(source, R.id.ll_phone_des, "field 'llPhoneDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exclusive_discount_desc, "field 'tvExclusiveDiscountDesc' and method 'onClick'");
    target.tvExclusiveDiscountDesc = Utils.castView(view, R.id.tv_exclusive_discount_desc, "field 'tvExclusiveDiscountDesc'", TextView.class);
    tvExclusiveDiscountDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // clExclusiveFirstRechargeTag is a clickable ConstraintLayout; onClick receives the container
    // view, not any child inside it that was tapped.
    view = Utils.findRequiredView(source, R.id.cl_exclusive_first_recharge_tag, "field 'clExclusiveFirstRechargeTag' and method 'onClick'");
    target.clExclusiveFirstRechargeTag = Utils.castView(view, R.id.cl_exclusive_first_recharge_tag, "field 'clExclusiveFirstRechargeTag'", ConstraintLayout.class);
    clExclusiveFirstRechargeTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFirstRechargeResidue = Utils.findRequiredViewAsType(source, R.id.tv_first_recharge_residue, "field 'tvFirstRechargeResidue'", TextView.class);
    target.tvFirstRechargeResidueTime = Utils.findRequiredViewAsType(source, R.id.tv_first_recharge_residue_time, "field 'tvFirstRechargeResidueTime'", TextView.class);
    // vLlCouponBg is the last typed field; the remaining lookups are click-only and assign nothing
    // on the activity.
    target.vLlCouponBg = Utils.findRequiredView(source, R.id.v_ll_coupon_bg, "field 'vLlCouponBg'");
    // From here the description mentions only the method, since no field is filled; the view goes
    // straight into this class's field and gets a listener.
    view = Utils.findRequiredView(source, R.id.rl_game, "method 'onClick'");
    rlGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_price, "method 'onClick'");
    llSelectPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pay_blue, "method 'onClick'");
    btPayBlueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_remark, "method 'onClick'");
    ivRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tencent_remark, "method 'onClick'");
    ivTencentRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq_copy, "method 'onClick'");
    tvQqCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_psw_copy, "method 'onClick'");
    tvPswCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last click-only view; its listener must be removed in unbind like every other kept view.
    view = Utils.findRequiredView(source, R.id.tv_exclusive_discount, "method 'onClick'");
    tvExclusiveDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Undoes the constructor in two passes: every activity field set above goes back to null, then
   * each kept view loses its listener and is forgotten. A second call throws. It can never run
   * after a failed constructor, because no binding object exists then.
   */
  @Override
  public final void unbind() {
    // A local copy is needed because this.target is cleared on the next lines while the activity's
    // fields still have to be nulled through it.
    RechargeActivity target = this.target;
    // A null target means unbind already ran; the throw stops a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, so even if a later step threw, a retry would report the
    // binding as already cleared.
    this.target = null;

    // Nulling the activity's fields drops its references to the views; the activity must not read
    // these fields after unbind, or it will get nulls.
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
    // v4, v4_2 and v5_3 are plain View fields and are nulled the same way.
    target.v4 = null;
    target.tv_intro4_2 = null;
    target.v4_2 = null;
    target.tv_intro5 = null;
    target.v5_3 = null;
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
    target.tvPassword = null;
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
    target.tvMark = null;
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
    target.ll_pay_over = null;
    target.bt_bind_acc = null;
    target.tv_vip_score = null;
    target.rl_bind_acc = null;
    target.rlIntroNew = null;
    target.rlJiuyou = null;
    target.rlXiYou = null;
    target.rlYingYongBao = null;
    target.scrollView = null;
    target.llRecord = null;
    target.listRecord = null;
    target.tvVipDiscountLimit = null;
    target.rvUploadImg = null;
    target.tvUploadDesc = null;
    target.ivUploadDesc = null;
    target.clPasteRecognition = null;
    target.etPasteRecognition = null;
    target.tvPasteRecognition = null;
    target.groupVipRebate = null;
    target.groupExclusiveRebate = null;
    target.ivExclusiveDiscount = null;
    target.tvVipDiscount = null;
    target.llEndPhone = null;
    target.etEndPhone = null;
    target.llPhoneDes = null;
    target.tvExclusiveDiscountDesc = null;
    target.clExclusiveFirstRechargeTag = null;
    target.tvFirstRechargeResidue = null;
    target.tvFirstRechargeResidueTime = null;
    // Every activity field assigned in the constructor has a matching null here; adding a binding
    // above without adding it here leaves that view referenced.
    target.vLlCouponBg = null;

    // Listeners are removed through the kept views because the activity fields were just nulled
    // and eight of these views never had one; each removal drops the listener's reference to the
    // activity.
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
    // Removing this AccountHelpClickListener, and the VipClickListener below, releases the
    // activity held in their final field.
    tvAccountHelpView.setOnClickListener(null);
    tvAccountHelpView = null;
    llVipView.setOnClickListener(null);
    llVipView = null;
    btBindAccView.setOnClickListener(null);
    btBindAccView = null;
    ivUploadDescView.setOnClickListener(null);
    ivUploadDescView = null;
    tvExclusiveDiscountDescView.setOnClickListener(null);
    tvExclusiveDiscountDescView = null;
    clExclusiveFirstRechargeTagView.setOnClickListener(null);
    clExclusiveFirstRechargeTagView = null;
    // The eight click-only views follow; this class's fields are their only handle, so skipping
    // them here would leave their listeners attached.
    rlGameView.setOnClickListener(null);
    rlGameView = null;
    llSelectPriceView.setOnClickListener(null);
    llSelectPriceView = null;
    btPayBlueView.setOnClickListener(null);
    btPayBlueView = null;
    ivRemarkView.setOnClickListener(null);
    ivRemarkView = null;
    ivTencentRemarkView.setOnClickListener(null);
    ivTencentRemarkView = null;
    tvQqCopyView.setOnClickListener(null);
    tvQqCopyView = null;
    tvPswCopyView.setOnClickListener(null);
    tvPswCopyView = null;
    // Last kept view; after this the binding holds no view or activity references.
    tvExclusiveDiscountView.setOnClickListener(null);
    tvExclusiveDiscountView = null;
  }
}
