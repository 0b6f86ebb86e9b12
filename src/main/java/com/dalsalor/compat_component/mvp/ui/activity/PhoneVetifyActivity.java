/*
 * Collects a phone number and a 4-character verification code and checks both locally. initData
 * sets up the title, a countdown timer and text watchers on both fields, and it opens the keyboard
 * on the phone field. The click handler validates input and starts the countdown. onClick sends no
 * request itself, and injectDependencies does nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.SharedConfig;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import com.jess.arms.di.component.AppComponent;
import app.sdk.SdkHelper;

public class PhoneVetifyActivity
    extends BuffBaseActivity<BasePresenter> {

  @BindView(R.id.iv_del) ImageView iv_del;
  @BindView(R.id.bt_vetify) Button bt_vetify;
  @BindView(R.id.et_phone) EditText et_phone;
  @BindView(R.id.et_vetify) EditText et_vetify;//验证码
  @BindView(R.id.bt_summit) Button bt_summit;
  @BindView(R.id.titleLayout) TitleLayout titleLayout;

  @BindView(R.id.tv_service) TextView tv_service;
  @BindView(R.id.tv_policy) TextView tv_policy;

  /**
   * Created in initData, started when a valid phone is entered for the send button, and cancelled
   * in onDestroy.
   */
  public PhoneVetifyCountDownTimer countDownTimer;

  @Override public final int getLayoutId(Bundle bundle) {
    return R.layout.activity_phone_vertify;
  }

  /**
   * Injects nothing; none of this activity's code uses a presenter.
   */
  @Override public final void injectDependencies(AppComponent appComponent) {
  }

  @Override public final void initData() {
    ScreenTools.setCustomDensity(this, getApplication());
    Eyes.setStatusBarLightMode(this, Color.WHITE);

    //初始化Title
    titleLayout.setOnTitleListener(new PhoneVerifyTitleListener(this));
    countDownTimer = new PhoneVetifyCountDownTimer(this);
    // Focusing the phone field and forcing the soft input visible makes the keyboard appear for it
    // when the screen opens.
    et_phone.setFocusable(true);
    et_phone.setFocusableInTouchMode(true);
    et_phone.requestFocus();
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    //自动弹出键盘
    et_phone.addTextChangedListener(new PhoneVetifyTextWatcher(this));
    //初始化验证码editText
    et_vetify.addTextChangedListener(new PhoneVerifyTextWatcher(this));
  }

  /**
   * 重置验证码按钮与提交按钮的样式
   */
  public static void updateButtonStyle(PhoneVetifyActivity context) {
    // Restores the grey-white look on the send button only while its text equals one of the two
    // string resources, and leaves it unchanged for any other text; the submit button is always
    // reset to white text on grey.
    if (context.getResources().getString(R.string.phone_vetify_bt1)
        .equals(context.bt_vetify.getText()) || context.getResources()
        .getString(R.string.register_login_bt1)
        .equals(context.bt_vetify.getText())) {
      context.bt_vetify.setTextColor(Color.parseColor("#8a8a8f"));
      context.bt_vetify.setBackgroundResource(R.drawable.graywhite_et_bg);
    }
    context.bt_summit.setTextColor(Color.parseColor("#ffffff"));
    context.bt_summit.setBackgroundResource(R.drawable.grey_bt_bg);
  }

  @OnClick({
      R.id.iv_del, R.id.bt_vetify, R.id.bt_summit, R.id.tv_service, R.id.tv_policy
  }) @Instrumented public void onClick(View v) {
    VdsAgent.onClick(this, v);
    if (v.getId() == R.id.iv_del) {
      // Clearing the field also fires the phone TextWatcher registered in initData.
      et_phone.setText("");
    } else if (v.getId() == R.id.bt_vetify) {
      //手机格式判定
      String phone = android.support.v4.media.a_2.d(et_phone);
      // The phone is read from the field on each click and must be non-empty, pass
      // isValidAccountName and have exactly 11 characters.
      if (TextUtils.isEmpty(phone)) {
        SdkHelper.showToast(0, "手机号不能为空，请重新输入", this);
        et_phone.requestFocus();
      } else if (SharedConfig.INSTANCE.config
          .isValidAccountName(phone) && phone.length() == 11) {
        //计时
        countDownTimer.start();
        //验证码按钮样式
        bt_vetify.setTextColor(Color.parseColor("#ffffff"));
        // Focus then moves to the code field so the user can type the code next.
        bt_vetify.setBackgroundResource(R.drawable.grey_bt_bg);
        //焦点在输入验证码
        et_vetify.requestFocus();
      } else {
        SdkHelper.showToast(0, "手机号错误，请重新输入", this);
        et_phone.requestFocus();
      }
    } else if (v.getId() == R.id.bt_summit) {
      //手机格式判定
      String phone = android.support.v4.media.a_2.d(et_phone);
      if (TextUtils.isEmpty(phone)) {
        SdkHelper.showToast(0, "手机号不能为空，请重新输入", this);
        et_phone.requestFocus();
      } else if (SharedConfig.INSTANCE.config
          .isValidAccountName(phone) && phone.length() == 11) {
        //判断验证码
        String vetify = android.support.v4.media.a_2.d(et_vetify);
        // A code passes only when it is non-empty and exactly 4 characters long; each failure
        // refocuses the code field.
        if (TextUtils.isEmpty(vetify)) {
          SdkHelper.showToast(0, "验证码不能为空，请重新输入", this);
          et_vetify.requestFocus();
        } else if (vetify.length() != 4) {
          SdkHelper.showToast(0, "验证码错误，请重新输入", this);
          et_vetify.requestFocus();
        }
      } else {
        SdkHelper.showToast(0, "手机号错误，请重新输入", this);
        et_phone.requestFocus();
      }
    }
  }

  @Override public final void onDestroy() {
    super.onDestroy();
    // Relies on initData having created the timer; cancelling stops it from running after the
    // screen is gone.
    countDownTimer.cancel();
  }
}
