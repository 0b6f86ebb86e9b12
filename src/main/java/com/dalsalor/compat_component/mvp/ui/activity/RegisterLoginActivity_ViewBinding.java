/*
 * Connects RegisterLoginActivity to its layout in one pass. Sixteen view fields are looked up from
 * source, and eight of them also get debounced listeners that all call the activity's single
 * onClick with the tapped view. The eight clickable views are also kept in private fields. After
 * nulling every activity field, unbind uses those fields to remove the listeners.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.ui.view.PhoneCode;

/**
 * Binds the views of RegisterLoginActivity's layout to its fields and routes the clicks of the listed views to onClick. unbind undoes it; one instance serves one bind.
 */
public class RegisterLoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null here to detect a repeat
   * call.
   */
  private RegisterLoginActivity target;
  /**
   * The view_ fields hold the same View objects the listeners were set on. Each is non-null once
   * the constructor finishes, because findRequiredView throws rather than return null.
   */
  private View view_tv_reget_code;
  private View view_bt_summit;
  private View view_tv_service;
  private View view_tv_policy;
  private View view_tv_voice;
  private View view_do_wechat_view;
  private View view_tv_voice2;
  private View view_iv_protocol;

  public RegisterLoginActivity_ViewBinding(final RegisterLoginActivity target, View source) {
    this.target = target;
    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.pc_1 = Utils.findRequiredViewAsType(source, R.id.pc_1, "field 'pc_1'", PhoneCode.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    // There are two distinct ids here: the title field is the TextView at R.id.title, separate
    // from the TitleLayout at R.id.titleLayout.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ll_wechat_login = Utils.findRequiredViewAsType(source, R.id.ll_wechat_login, "field 'll_wechat_login'", LinearLayout.class);
    // findRequiredView and castView are split so the raw View can be kept for unbind. A missing
    // id, or a view that is not a Button, throws IllegalStateException quoting this description.
    view = Utils.findRequiredView(source, R.id.bt_summit, "field 'bt_summit' and method 'onClick'");
    target.bt_summit = Utils.castView(view, R.id.bt_summit, "field 'bt_summit'", Button.class);
    view_bt_summit = view;
    // Debounced: the listeners share one static enabled flag, so another tap on any bound view
    // before the next main-thread post is ignored. For example, a quick double tap on bt_summit
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, the only argument onClick gets to tell the eight sources apart.
        target.onClick(p0);
      }
    });
    target.tv_code_time = Utils.findRequiredViewAsType(source, R.id.tv_code_time, "field 'tv_code_time'", TextView.class);
    target.rl_phone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rl_phone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_protocol, "field 'iv_protocol' and method 'onClick'");
    target.iv_protocol = Utils.castView(view, R.id.iv_protocol, "field 'iv_protocol'", ImageView.class);
    view_iv_protocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_policy, "field 'tv_policy' and method 'onClick'");
    target.tv_policy = Utils.castView(view, R.id.tv_policy, "field 'tv_policy'", TextView.class);
    view_tv_policy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tv_service' and method 'onClick'");
    target.tv_service = Utils.castView(view, R.id.tv_service, "field 'tv_service'", TextView.class);
    view_tv_service = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reget_code, "field 'tv_reget_code' and method 'onClick'");
    // Cast to View.class, so any view type under R.id.tv_reget_code passes; only a missing id
    // fails.
    target.tv_reget_code = Utils.castView(view, R.id.tv_reget_code, "field 'tv_reget_code'", View.class);
    view_tv_reget_code = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_voice, "field 'tv_voice' and method 'onClick'");
    target.tv_voice = Utils.castView(view, R.id.tv_voice, "field 'tv_voice'", View.class);
    view_tv_voice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_voice2, "field 'tv_voice2' and method 'onClick'");
    target.tv_voice2 = Utils.castView(view, R.id.tv_voice2, "field 'tv_voice2'", View.class);
    view_tv_voice2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.do_wechat_view, "field 'do_wechat_view' and method 'onClick'");
    target.do_wechat_view = Utils.castView(view, R.id.do_wechat_view, "field 'do_wechat_view'", View.class);
    view_do_wechat_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterLoginActivity target = this.target;
    // The first unbind nulls target, so any later call throws here instead of touching views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Nulling the fields means the activity no longer holds views of this layout after unbind.
    target.tv_title = null;
    target.et_phone = null;
    target.pc_1 = null;
    target.titleLayout = null;
    target.title = null;
    target.ll_wechat_login = null;
    target.bt_summit = null;
    target.tv_code_time = null;
    target.rl_phone = null;
    target.iv_protocol = null;
    target.tv_policy = null;
    target.tv_service = null;
    target.tv_reget_code = null;
    target.tv_voice = null;
    target.tv_voice2 = null;
    target.do_wechat_view = null;
    // Listeners are removed in a different order than they were set, which is harmless because
    // each removal is independent. Removing them drops the views' references to the activity
    // through the captured target.
    view_tv_reget_code.setOnClickListener(null);
    view_tv_reget_code = null;
    view_bt_summit.setOnClickListener(null);
    view_bt_summit = null;
    view_tv_service.setOnClickListener(null);
    view_tv_service = null;
    view_tv_policy.setOnClickListener(null);
    view_tv_policy = null;
    view_tv_voice.setOnClickListener(null);
    view_tv_voice = null;
    view_do_wechat_view.setOnClickListener(null);
    view_do_wechat_view = null;
    view_tv_voice2.setOnClickListener(null);
    view_tv_voice2 = null;
    view_iv_protocol.setOnClickListener(null);
    view_iv_protocol = null;
  }
}
