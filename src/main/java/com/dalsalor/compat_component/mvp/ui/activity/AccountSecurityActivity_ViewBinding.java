/*
 * Binds AccountSecurityActivity to its layout in two phases. First, twelve views are stored in
 * activity fields through ButterKnife's checked lookup. Then ten views receive debouncing click
 * listeners that all forward to onViewClicked. Because one method serves every row, the activity
 * can tell the rows apart only by the View passed in. Two ids, rl_wechat and bind_publicaccount,
 * appear in both phases, so the same view is both a field and a click source. unbind reverses both
 * phases and throws if called twice.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;

/**
 * Binds the views of AccountSecurityActivity's layout to its fields and routes the clicks of the listed views to onViewClicked. unbind undoes it; one instance serves one bind.
 */
public class AccountSecurityActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind reads it to reach the activity's fields and
   * nulls it to mark the binding cleared.
   */
  private AccountSecurityActivity target;

  /**
   * One field per clickable view, kept only so unbind can detach its listener; eight of the ten
   * views are not stored in the activity.
   */
  private View view_rl_acc_bind;
  private View view_rl_wechat;
  private View view_bind_publicaccount;
  private View view_rl_verified;
  private View view_rl_pay_psw;
  private View view_ll_sms;
  private View view_rl_privacy_agreement;
  private View view_rl_permission_settings;
  private View view_tv_cancel_account;
  private View view_rl_third_party_sdk;

  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // from source or the view is not of the given class. A layout change that drops or retypes any
    // of these ids therefore fails here, at bind time.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", com.dalsalor.compat_component.app.view.TitleLayout.class);
    target.ivArrow5 = Utils.findRequiredViewAsType(source, R.id.iv_arrow5, "field 'ivArrow5'", android.widget.ImageView.class);
    target.tvVerifiedStatus = Utils.findRequiredViewAsType(source, R.id.tv_verified_status, "field 'tvVerifiedStatus'", android.widget.TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", android.widget.TextView.class);
    target.tvBindNum = Utils.findRequiredViewAsType(source, R.id.tv_bind_num, "field 'tvBindNum'", android.widget.TextView.class);
    target.tvPayPswState = Utils.findRequiredViewAsType(source, R.id.tv_pay_psw_state, "field 'tvPayPswState'", android.widget.TextView.class);
    // The switch itself gets no listener here; clicks are taken on its row, ll_sms, further down.
    target.swSMS = Utils.findRequiredViewAsType(source, R.id.sw_sms, "field 'swSMS'", android.widget.Switch.class);
    target.tvWeChatStatus = Utils.findRequiredViewAsType(source, R.id.tv_wechat_status, "field 'tvWeChatStatus'", android.widget.TextView.class);
    // Typed as RelativeLayout here, then looked up again as a plain View for its click listener;
    // both lookups return the same view.
    target.rl_wechat = Utils.findRequiredViewAsType(source, R.id.rl_wechat, "field 'rl_wechat'", android.widget.RelativeLayout.class);
    target.bindPublicAccount = Utils.findRequiredViewAsType(source, R.id.bind_publicaccount, "field 'bindPublicAccount'", android.view.View.class);
    target.divider_wechat = Utils.findRequiredViewAsType(source, R.id.divider_wechat, "field 'divider_wechat'", android.view.View.class);
    target.divider_bind_publicaccount = Utils.findRequiredViewAsType(source, R.id.divider_bind_publicaccount, "field 'divider_bind_publicaccount'", android.view.View.class);
    view = Utils.findRequiredView(source, R.id.rl_acc_bind, "method 'onViewClicked'");
    view_rl_acc_bind = view;
    // Each listener captures target, so leaving it attached would keep the activity reachable from
    // the view after unbind. The debouncing base class drops a click that comes before the
    // re-enable it posted after the previous click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat, "method 'onViewClicked'");
    view_rl_wechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_publicaccount, "method 'onViewClicked'");
    view_bind_publicaccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_verified, "method 'onViewClicked'");
    view_rl_verified = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_psw, "method 'onViewClicked'");
    view_rl_pay_psw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sms, "method 'onViewClicked'");
    view_ll_sms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy_agreement, "method 'onViewClicked'");
    view_rl_privacy_agreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_permission_settings, "method 'onViewClicked'");
    view_rl_permission_settings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_account, "method 'onViewClicked'");
    view_tv_cancel_account = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_third_party_sdk, "method 'onViewClicked'");
    // The last of the ten click sources; each one needs a View field, a lookup here and a matching
    // pair of lines in unbind.
    view_rl_third_party_sdk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSecurityActivity target = this.target;
    // target is cleared before anything else, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.titleLayout = null;
    target.ivArrow5 = null;
    target.tvVerifiedStatus = null;
    target.tvAccount = null;
    target.tvBindNum = null;
    target.tvPayPswState = null;
    target.swSMS = null;
    target.tvWeChatStatus = null;
    target.rl_wechat = null;
    target.bindPublicAccount = null;
    target.divider_wechat = null;
    target.divider_bind_publicaccount = null;
    // Listener removal comes after the fields; the order of these steps does not matter, since no
    // step reads what another clears.
    view_rl_acc_bind.setOnClickListener(null);
    view_rl_acc_bind = null;
    view_rl_wechat.setOnClickListener(null);
    view_rl_wechat = null;
    view_bind_publicaccount.setOnClickListener(null);
    view_bind_publicaccount = null;
    view_rl_verified.setOnClickListener(null);
    view_rl_verified = null;
    view_rl_pay_psw.setOnClickListener(null);
    view_rl_pay_psw = null;
    view_ll_sms.setOnClickListener(null);
    view_ll_sms = null;
    view_rl_privacy_agreement.setOnClickListener(null);
    view_rl_privacy_agreement = null;
    view_rl_permission_settings.setOnClickListener(null);
    view_rl_permission_settings = null;
    view_tv_cancel_account.setOnClickListener(null);
    view_tv_cancel_account = null;
    view_rl_third_party_sdk.setOnClickListener(null);
    view_rl_third_party_sdk = null;
  }
}
