/*
 * Binds VerifyPayPswCodeActivity's six view fields from the given root. Clicks on six ids
 * (bt_vetify, bt_summit, btn_voice_code, voice_code, sms_code and header_back) all go to its
 * single onClick handler, which switches on the view id. Each clickable view is kept in its own
 * field so unbind can remove its listener; the last three have no activity field. unbind may run
 * only once; it nulls the activity's fields and drops every listener.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;

public class VerifyPayPswCodeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws.
   */
  private VerifyPayPswCodeActivity activity;

  private View btVetifyView;

  private View btSummitView;

  private View btnVoiceCodeView;

  /**
   * Together with the next two fields, holds voice_code, sms_code and header_back only so their
   * listeners can be removed; none of them is assigned to the activity.
   */
  private View firstClickView;

  private View secondClickView;

  private View thirdClickView;

  @UiThread
  public VerifyPayPswCodeActivity_ViewBinding(VerifyPayPswCodeActivity activity, View v) {
    this.activity = activity;
    // The description names both the field and the method, so the error for a missing id lists
    // every use of it.
    View view = Utils.findRequiredView(v, R.id.bt_vetify, "field 'bt_vetify' and method 'onClick'");
    activity.bt_vetify = Utils.castView(view, R.id.bt_vetify, "field 'bt_vetify'", Button.class);
    btVetifyView = view;
    // Debounced, so quick repeat taps are not delivered to onClick one after another; the clicked
    // view is passed on for the id switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.et_vetify = Utils.findRequiredViewAsType(v, R.id.et_vetify, "field 'et_vetify'", EditText.class);
    view = Utils.findRequiredView(v, R.id.bt_summit, "field 'bt_summit' and method 'onClick'");
    activity.bt_summit = Utils.castView(view, R.id.bt_summit, "field 'bt_summit'", Button.class);
    btSummitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.verify_pay_psw_code_tv_tip = Utils.findRequiredViewAsType(v, R.id.verify_pay_psw_code_tv_tip, "field 'verify_pay_psw_code_tv_tip'", TextView.class);
    activity.title_layout = Utils.findRequiredViewAsType(v, R.id.title_layout, "field 'title_layout'", TitleLayout.class);
    view = Utils.findRequiredView(v, R.id.btn_voice_code, "field 'btn_voice_code' and method 'onClick'");
    activity.btn_voice_code = Utils.castView(view, R.id.btn_voice_code, "field 'btn_voice_code'", TextView.class);
    btnVoiceCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    // Required even without a field, so a layout lacking this id fails at bind time.
    view = Utils.findRequiredView(v, R.id.voice_code, "method 'onClick'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(v, R.id.sms_code, "method 'onClick'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(v, R.id.header_back, "method 'onClick'");
    thirdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyPayPswCodeActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the rest, so a repeat call hits the exception above.
    this.activity = null;

    activity.bt_vetify = null;
    activity.et_vetify = null;
    activity.bt_summit = null;
    activity.verify_pay_psw_code_tv_tip = null;
    activity.title_layout = null;
    activity.btn_voice_code = null;

    // Removing each listener drops its captured reference to the activity.
    btVetifyView.setOnClickListener(null);
    btVetifyView = null;
    btSummitView.setOnClickListener(null);
    btSummitView = null;
    btnVoiceCodeView.setOnClickListener(null);
    btnVoiceCodeView = null;
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
    thirdClickView.setOnClickListener(null);
    thirdClickView = null;
  }
}
