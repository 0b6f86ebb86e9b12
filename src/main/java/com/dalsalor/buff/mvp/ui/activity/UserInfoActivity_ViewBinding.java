/*
 * Connects a UserInfoActivity to its layout: seventeen views are looked up in the given root and
 * stored in the activity's fields, and ten views get click listeners that all call the activity's
 * one onViewClicked. A view that is both stored and clickable is fetched once and used for both
 * steps. The clicked views are also kept in this object's own fields. unbind reverses all of this
 * in one pass: it nulls the activity's fields, detaches each listener and drops the kept views,
 * and it throws if the binding was already cleared.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.app.view.TitleLayout;
import com.mobile.auth.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity activity;

  /**
   * Each of these view fields holds a view that received a click listener, kept only so unbind can
   * set that listener back to null; the field name repeats the view's id.
   */
  private View view2131297508;

  private View view2131296360;

  private View view2131296352;

  private View view2131297630;

  private View view2131297514;

  private View view2131297571;

  private View view2131296442;

  private View view2131297585;

  private View view2131297625;

  private View view2131297199;

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity activity, View view) {
    this.activity = activity;

    View view2;
    // findRequiredViewAsType throws, naming the field, when the id is absent from the root or the
    // view has another type, so a layout without any of these views fails here at bind time.
    activity.titleLayout = Utils.findRequiredViewAsType(view, 2131297827, "field 'titleLayout'", TitleLayout.class);
    activity.tvSociaty = Utils.findRequiredViewAsType(view, 2131298414, "field 'tvSociaty'", TextView.class);
    activity.tvPayPswState = Utils.findRequiredViewAsType(view, 2131298262, "field 'tvPayPswState'", TextView.class);
    activity.ivAvatar = Utils.findRequiredViewAsType(view, 2131296778, "field 'ivAvatar'", ImageView.class);
    activity.tvAccount = Utils.findRequiredViewAsType(view, 2131297898, "field 'tvAccount'", TextView.class);
    activity.tvNickname = Utils.findRequiredViewAsType(view, 2131298222, "field 'tvNickname'", TextView.class);
    activity.rlParent = Utils.findRequiredViewAsType(view, 2131297583, "field 'rlParent'", RelativeLayout.class);
    // rl_acc_bind is both a field and a click target: the view is found once, cast for the field,
    // then given its listener.
    view2 = Utils.findRequiredView(view, 2131297508, "field 'rl_acc_bind' and method 'onViewClicked'");
    activity.rl_acc_bind = Utils.castView(view2, 2131297508, "field 'rl_acc_bind'", RelativeLayout.class);
    view2131297508 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tv_bind_num = Utils.findRequiredViewAsType(view, 2131297939, "field 'tv_bind_num'", TextView.class);
    activity.iv_arrow5 = Utils.findRequiredViewAsType(view, 2131296774, "field 'iv_arrow5'", ImageView.class);
    activity.tv_verified_status = Utils.findRequiredViewAsType(view, 2131298510, "field 'tv_verified_status'", TextView.class);
    // Only the switch itself is bound; this class attaches no listener to it.
    activity.sw_sms = Utils.findRequiredViewAsType(view, 2131297782, "field 'sw_sms'", Switch.class);
    activity.tv_wechat_status = Utils.findRequiredViewAsType(view, 2131298525, "field 'tv_wechat_status'", TextView.class);
    // bind_publicaccount and bank are stored as plain View, so no cast is made and any view type
    // with these ids is accepted.
    view2 = Utils.findRequiredView(view, 2131296360, "field 'bind_publicaccount' and method 'onViewClicked'");
    activity.bind_publicaccount = view2;
    view2131296360 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // line3 is looked up through a resource class constant instead of a literal id, and gets no
    // listener.
    activity.line3 = Utils.findRequiredView(view, R.id.line3, "field 'line3'");
    view2 = Utils.findRequiredView(view, 2131296352, "field 'bank' and method 'onViewClicked'");
    activity.bank = view2;
    view2131296352 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.bindcount = Utils.findRequiredViewAsType(view, 2131296362, "field 'bindcount'", TextView.class);
    // The next seven views exist here for their clicks only; none of them is stored on the
    // activity.
    view2 = Utils.findRequiredView(view, 2131297630, "method 'onViewClicked'");
    view2131297630 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view2 = Utils.findRequiredView(view, 2131297514, "method 'onViewClicked'");
    view2131297514 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view2 = Utils.findRequiredView(view, 2131297571, "method 'onViewClicked'");
    view2131297571 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view2 = Utils.findRequiredView(view, 2131296442, "method 'onViewClicked'");
    view2131296442 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view2 = Utils.findRequiredView(view, 2131297585, "method 'onViewClicked'");
    view2131297585 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view2 = Utils.findRequiredView(view, 2131297625, "method 'onViewClicked'");
    view2131297625 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view2 = Utils.findRequiredView(view, 2131297199, "method 'onViewClicked'");
    view2131297199 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity activity = this.activity;
    // A null activity means unbind already ran, since the next step clears it.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.titleLayout = null;
    activity.tvSociaty = null;
    activity.tvPayPswState = null;
    activity.ivAvatar = null;
    activity.tvAccount = null;
    activity.tvNickname = null;
    activity.rlParent = null;
    activity.rl_acc_bind = null;
    activity.tv_bind_num = null;
    activity.iv_arrow5 = null;
    activity.tv_verified_status = null;
    activity.sw_sms = null;
    activity.tv_wechat_status = null;
    activity.bind_publicaccount = null;
    activity.line3 = null;
    activity.bank = null;
    activity.bindcount = null;

    // Each kept view loses its listener before the reference is dropped, so these views no longer
    // reach the activity through their listeners after unbind.
    view2131297508.setOnClickListener(null);
    view2131297508 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
    view2131297630.setOnClickListener(null);
    view2131297630 = null;
    view2131297514.setOnClickListener(null);
    view2131297514 = null;
    view2131297571.setOnClickListener(null);
    view2131297571 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131297585.setOnClickListener(null);
    view2131297585 = null;
    view2131297625.setOnClickListener(null);
    view2131297625 = null;
    view2131297199.setOnClickListener(null);
    view2131297199 = null;
  }
}
