/*
 * Confirms a payment password. The page receives the password to confirm, a user id and an
 * optional title from the launching intent, and the user re-enters six characters. The submit
 * button is enabled only while exactly six are entered. A click compares the two entries and
 * either closes the page after a mismatch toast or asks the presenter to update the password. On
 * success, handlePayResult marks the stored user as having a payment password, posts a completion
 * event and closes. A login-invalid reply broadcasts logout and clears the stored login.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.ConfirmPayPswComponent;
import com.dalsalor.buff.di.module.ConfirmPayPswModule;
import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.buff.app.utils.ToastMessages;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.base.contract.ConfirmPayPswView;
import com.dalsalor.buff.mvp.presenter.ConfirmPayPswPresenter;
import com.dalsalor.compat_component.mvp.ui.view.PayPsdInputView;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.google.gson.GsonBuilder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 密码确认页面
 * 
 */
public class ConfirmPayPswActivity extends BuffBaseActivity<ConfirmPayPswPresenter> implements ConfirmPayPswView {

    @BindView(R.id.title_layout)
    TitleLayout title_layout;

    @BindView(R.id.payview)
    PayPsdInputView payview;

    @BindView(R.id.bt_summit)
    Button bt_summit;

    private int userId;//用户id
    private String title;
    /**
     * This password is passed in by the caller, and the entry typed here must equal it.
     */
    private String payPsw;
    /**
     * Holds the last six-character entry from the input and stays null until six characters have
     * been typed.
     */
    private String confirmPsw;

    ActivityRouter prefHelper;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131492917;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ConfirmPayPswComponent.Builder builder = ConfirmPayPswComponent.builder();
        builder.appComponent(appComponent);
        builder.confirmPayPswModule(new ConfirmPayPswModule(this));
        builder.build().inject(this);
    }

    /**
     * Gives the input focus and keeps the soft keyboard visible, so digits can be typed at once.
     */
    private void initPayView(){
        payview.setFocusable(true);
        payview.setFocusableInTouchMode(true);
        payview.requestFocus();
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        prefHelper = new ActivityRouter(this, this);
        ScreenTools.setCustomDensity(this,getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        title_layout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                closePage();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        });

        // Everything below depends on extras. Without them no title is set, no listeners are
        // attached to the input, and userId, title and payPsw keep their defaults.
        if(getIntent().getExtras() != null){
            initPayView();
            userId = prefHelper.getParams().getInt("userId");
            title = prefHelper.getParams().getString("title");
            payPsw = prefHelper.getParams().getString("psw");

            if(TextUtils.isEmpty(title))
                title_layout.setTitleText("设置支付密码");
            else{
                title_layout.setTitleText(title);
            }

            // The compare callbacks only log. The button logic in the text watcher below decides
            // what happens.
            payview.setComparePassword(payPsw, new PayPsdInputView.PayPsdInputListener() {

                @Override
                public void onDifference(String oldPsd, String newPsd) {
                    LogUtils.e(TAG, "兩次密碼輸入不同");
                }

                @Override
                public void onEqual(String psd) {
                    LogUtils.e(TAG, "密碼想同");
                }

                @Override
                public void inputFinished(String inputPsd) {
                    LogUtils.e(TAG, "密碼输入完毕");
                }
            });

            payview.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Only a length of 6 decides the state. Typing 12345 keeps the button
                    // disabled, while the sixth character stores the entry and enables it.
                    // Deleting a character disables the button again but leaves confirmPsw holding
                    // the previous six-character entry.
                    if (!"".equals(s.toString()) && s.toString().length() == 6) {
                        confirmPsw = s.toString();
                        bt_summit.setEnabled(true);
                        bt_summit.setTextColor(Color.parseColor("#000000"));
                        bt_summit.setBackgroundResource(2131231690);
                    } else {
                        bt_summit.setEnabled(false);
                        bt_summit.setTextColor(Color.parseColor("#ffffff"));
                        bt_summit.setBackgroundResource(2131231231);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    @Override
    public void showError(String errorMsg) {
        LogUtils.i(TAG,"showErrorMessage : " + errorMsg);
        ToastUtils.showToast(this,errorMsg);
    }

    /**
     * Closes this page on the main thread when an event tagged login_finish is delivered.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_finish")
    public void noLogin(String success){
        finish();
    }

    @OnClick({R.id.bt_summit})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.bt_summit:
                // A mismatch shows a toast, sets RESULT_OK and closes the page without calling the
                // presenter.
                if (!payPsw.equals(confirmPsw)) {
                    ToastUtils.showToast(BuffApplication.getAppContext(), ToastMessages.passwordMismatch);
                    setResult(Activity.RESULT_OK);
                    closePage();
                    return;
                }
                // Sends both entries, which are equal at this point. The reply arrives in
                // handlePayResult.
                mPresenter.updatePayPassword(userId, payPsw, confirmPsw);
                break;

        }
    }

    @Override
    public void handlePayResult(BaseResult result) {
        // Code 0 means success. Any other code logs the server message and shows a failure toast,
        // leaving the page open.
        if (result.getCode() == 0) {
            // an empty title is shown as the set-password title
            if (TextUtils.isEmpty(title) || title.equals("设置支付密码"))
                ToastUtils.showToast(this, ToastMessages.payPasswordSet);
            else {
                ToastUtils.showToast(this, ToastMessages.payPasswordChanged);
            }

            // Updates the cached user so that the stored login data records that a payment
            // password exists, then rewrites it under login_data.
            UserDataBean user = AppParamsUtils.getUserData();
            if(user != null){
                user.setPaypwd(1);

                // The user is serialised with nulls kept and pretty printing. A failure is only
                // printed, so the event and close below still happen.
                try {
                    GsonBuilder gson = new GsonBuilder();
                    gson.serializeNulls();
                    gson.setPrettyPrinting();
                    PreferencesUtils.putString(this, "login_data", gson.create().toJson(user));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            // The payload is empty, so subscribers act on the change_pay_psw_finish tag alone.
            EventBus.getDefault().post("", "change_pay_psw_finish");
            closePage();
        } else {
            LogUtils.e(TAG, result.getMessage());
            ToastUtils.showToast(ConfirmPayPswActivity.this, ToastMessages.payPasswordFailed);
        }
    }

    public void closePage() {
        finish();
    }

    /**
     * Only logs, and the intent argument is not used.
     */
    public void killMyself(@NonNull Intent intent) {
        LogUtils.i(TAG,"killMyself");
    }

    @Override
    public void handleLoginInvalid() {

        // Broadcasts the logout before clearing the stored login, then shows the re-login message.
        // The page itself stays open because killMyself only logs.
        EventBus.getDefault().post("login_out", "login_out");

        AppParamsUtils.loginOut(ConfirmPayPswActivity.this);

        ToastUtils.showToast(ConfirmPayPswActivity.this,"您的登录信息已失效，请重新登录!");
        killMyself(new Intent(ConfirmPayPswActivity.this, MainActivity.class));
    }
}
