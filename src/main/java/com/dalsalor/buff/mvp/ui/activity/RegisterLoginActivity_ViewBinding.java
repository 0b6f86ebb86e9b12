/*
 * Binds the screen's views to RegisterLoginActivity fields and routes taps on eight views, among
 * them bt_summit, tv_service, tv_reget_code and do_wechat_view, to one onClick method. Each
 * clickable view is found once, cast where its field needs it, stored on the activity, remembered
 * here, and given a debouncing listener. unbind later nulls every activity field and detaches
 * those eight listeners. Every lookup is required and throws IllegalStateException when a view is
 * missing or of the wrong class, and a second unbind call throws.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.mvp.ui.view.PhoneCode;
import com.mobile.auth.R;

public class RegisterLoginActivity_ViewBinding implements Unbinder {
  /**
   * Reset to null by unbind, which uses that null to detect a repeated call.
   */
  private RegisterLoginActivity target;

  /**
   * The eight views below are held only so unbind can remove their listeners after it has nulled
   * the activity's fields.
   */
  private View viewBtSummit;

  private View viewTvService;

  private View viewTvPolicy;

  private View viewTvVoice;

  private View viewTvRegetCode;

  private View viewDoWechat;

  private View viewIvProtocol;

  private View viewTvVoice2;

  @UiThread
  public RegisterLoginActivity_ViewBinding(final RegisterLoginActivity target, View source) {
    this.target = target;

    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, 2131297827, "field 'titleLayout'", TitleLayout.class);
    target.et_phone = Utils.findRequiredViewAsType(source, 2131296630, "field 'et_phone'", EditText.class);
    // Looked up once as a plain View and then cast to Button, so the activity field and the click
    // listener refer to the same instance.
    view = Utils.findRequiredView(source, 2131296405, "field 'bt_summit' and method 'onClick'");
    target.bt_summit = Utils.castView(view, 2131296405, "field 'bt_summit'", Button.class);
    viewBtSummit = view;
    // Each listener debounces through a flag shared by all DebouncingOnClickListener instances, so
    // of two taps on these views within one main-thread pass only the first reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298397, "field 'tv_service' and method 'onClick'");
    target.tv_service = Utils.castView(view, 2131298397, "field 'tv_service'", TextView.class);
    viewTvService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298286, "field 'tv_policy' and method 'onClick'");
    target.tv_policy = Utils.castView(view, 2131298286, "field 'tv_policy'", TextView.class);
    viewTvPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298521, "field 'tv_voice' and method 'onClick'");
    // Stored without a cast, so the activity field's type must accept a plain View; tv_reget_code,
    // do_wechat_view and tv_voice2 are bound the same way.
    target.tv_voice = view;
    viewTvVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // title is found through a named id constant rather than a literal, but it is still required
    // and throws if that id is absent from source.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, 2131298471, "field 'tv_title'", TextView.class);
    target.rl_phone = Utils.findRequiredViewAsType(source, 2131297588, "field 'rl_phone'", LinearLayout.class);
    // pc_1 must be a PhoneCode in the layout, or this lookup throws at bind time.
    target.pc_1 = Utils.findRequiredViewAsType(source, 2131297380, "field 'pc_1'", PhoneCode.class);
    target.tv_code_time = Utils.findRequiredViewAsType(source, 2131297974, "field 'tv_code_time'", TextView.class);
    view = Utils.findRequiredView(source, 2131298346, "field 'tv_reget_code' and method 'onClick'");
    target.tv_reget_code = view;
    viewTvRegetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296569, "field 'do_wechat_view' and method 'onClick'");
    target.do_wechat_view = view;
    viewDoWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The lookup must yield an ImageView for the cast, and the same instance carries the protocol
    // click listener.
    view = Utils.findRequiredView(source, 2131296921, "field 'iv_protocol' and method 'onClick'");
    target.iv_protocol = Utils.castView(view, 2131296921, "field 'iv_protocol'", ImageView.class);
    viewIvProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298522, "field 'tv_voice2' and method 'onClick'");
    target.tv_voice2 = view;
    viewTvVoice2 = view;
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
    // Taking target into a local and nulling the field before clearing makes a repeated unbind
    // throw at the guard.
    RegisterLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view hierarchy be released even if the activity
    // object outlives it.
    target.titleLayout = null;
    target.et_phone = null;
    target.bt_summit = null;
    target.tv_service = null;
    target.tv_policy = null;
    target.tv_voice = null;
    target.title = null;
    target.tv_title = null;
    target.rl_phone = null;
    target.pc_1 = null;
    target.tv_code_time = null;
    target.tv_reget_code = null;
    target.do_wechat_view = null;
    target.iv_protocol = null;
    target.tv_voice2 = null;

    // Detaching each listener removes an anonymous handler that captures target, and nulling each
    // reference releases the view from this binding.
    viewBtSummit.setOnClickListener(null);
    viewBtSummit = null;
    viewTvService.setOnClickListener(null);
    viewTvService = null;
    viewTvPolicy.setOnClickListener(null);
    viewTvPolicy = null;
    viewTvVoice.setOnClickListener(null);
    viewTvVoice = null;
    viewTvRegetCode.setOnClickListener(null);
    viewTvRegetCode = null;
    viewDoWechat.setOnClickListener(null);
    viewDoWechat = null;
    viewIvProtocol.setOnClickListener(null);
    viewIvProtocol = null;
    viewTvVoice2.setOnClickListener(null);
    viewTvVoice2 = null;
  }
}
