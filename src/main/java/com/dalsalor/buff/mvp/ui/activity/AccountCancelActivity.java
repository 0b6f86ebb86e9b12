/*
 * Runs the last step of account cancellation. It shows the stored phone number in masked form,
 * lets the user request a cancellation code and type it, and after a confirm dialog hands the code
 * to the presenter. The presenter reports back through the AccountCancelView callbacks:
 * showCountDown and onCountDownFinished toggle canResend, which gates the resend button, and
 * onCancelSuccess or onCancelFailed open the result screen. On success the cancellation screens
 * are closed and the user is logged out; on failure the same screens close but the login stays.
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
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.ActivityComponent17;
import com.dalsalor.buff.di.component.DaggerComponentFactory;
import com.dalsalor.buff.app.utils.ActivityStackUtils;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.module.contract.AccountCancelView;
import com.dalsalor.buff.mvp.presenter.AccountCancelPresenter;
import com.dalsalor.buff.mvp.ui.dialog.VerifyCodeConfirmDialog;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;

import java.util.Collections;
import java.util.List;

/**
 * 发起账号注销界面，验证用户信息，获取验证码，确认注销
 */
public class AccountCancelActivity extends BaseActivity<AccountCancelPresenter> implements AccountCancelView {

    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.ed_verification_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;

    /**
     * True only while a new code may be requested. It starts false so nothing can be sent if
     * initData bails out, and showCountDown clears it on every tick.
     */
    private boolean canResend = false;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cancel_account;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Density and status bar are set before any view text, so the screen is styled even when
        // it closes right away below.
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        String phone = AppParamsUtils.getPhone();
        // Without a stored phone number there is nothing to send a code to, so the screen closes
        // before canResend is ever set.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(this, "账号信息错误，请刷新重试");
            finish();
            return;
        }
        tvPhoneNumber.setText(maskPhone(phone));
        // Resending is allowed only once a valid phone number is on screen.
        canResend = true;
        tvCountDown.setText("发送验证码");
        etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Enables the next-step button only while the field holds text; the click handler
                // still checks for empty text itself.
                boolean enable = !StringUtil.isEmpty(s.toString());
                tvNextStep.setEnabled(enable);
            }

            @Override
            public void afterTextChanged(Editable st) {
            }
        });
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void showCountDown(long remainTime) {
        // Every tick blocks resending, so a click during the countdown does nothing; for example,
        // remainTime 42 shows "42s".
        canResend = false;
        String countDown = remainTime + "s";
        tvCountDown.setText(countDown);
    }

    @Override
    public void onCountDownFinished() {
        // Reopens the resend button and relabels it so the user can ask for a new code.
        canResend = true;
        tvCountDown.setText("重新获取");
    }

    @Override
    public void onCancelSuccess(long releaseTime) {
        Intent intent = new Intent(this, AccountCancelResultActivity.class);
        // release_time is forwarded as given; the result screen multiplies it by 1000 before
        // formatting, so it is read as seconds.
        intent.putExtra("is_success", true);
        intent.putExtra("release_time", releaseTime);
        startActivity(intent);
        // Passing true also logs the user out after the screens are finished.
        finishRelatedActivities(true);
    }

    @Override
    public void onCancelFailed() {
        Intent intent = new Intent(this, AccountCancelResultActivity.class);
        intent.putExtra("is_success", false);
        startActivity(intent);
        // Passing false closes the same screens but keeps the login.
        finishRelatedActivities(false);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component, with this activity as the view, and then
        // injects this activity.
        ActivityComponent17.Builder builder = DaggerComponentFactory.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @OnClick({R.id.tv_count_down, R.id.tv_next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_count_down:
                // Clicks during a countdown are dropped, not queued.
                if (canResend){
                    mPresenter.sendCancelCode();
                }
                break;
            case R.id.tv_next_step:
                String verificationCode = etVerifyCode.getText().toString();
                if (TextUtils.isEmpty(verificationCode)) {
                    showMessage("验证码不能为空");
                    return;
                }
                // The code is read at click time and captured by the lambda, so the presenter gets
                // the text as it was when the dialog opened, even if the field changes later.
                VerifyCodeConfirmDialog verifyCodeConfirmDialog = new VerifyCodeConfirmDialog(this, () -> mPresenter.confirmCancel(verificationCode));
                verifyCodeConfirmDialog.show();
                // The shown dialog is also passed to VdsAgent.
                VdsAgent.showDialog(verifyCodeConfirmDialog);
                break;
            default:
                break;
        }
    }

    /**
     * Hides four digits of any number longer than 10 characters, so "12345678901" becomes
     * "123****8901"; shorter strings are shown unchanged. Everything from index 7 on is kept, so a
     * longer string keeps its whole tail.
     */
    private String maskPhone(String phone){
        if (phone.length()>10){
            return phone.substring(0,3)+"****"+phone.substring(7);
        }else {
            return phone;
        }
    }

    /**
     * Walks the activity list from its last entry to its first and finishes every instance of this
     * screen, AccountSecurityActivity and UserActivity, leaving other screens open.
     */
    private void finishRelatedActivities(boolean logout){
        List<Activity> activities = ActivityStackUtils.getActivityList();
        Collections.reverse(activities);
        for (Activity activity : activities) {
            if (activity instanceof AccountCancelActivity ||
                    activity instanceof AccountSecurityActivity ||
                    activity instanceof UserActivity) {
                activity.finish();
            }
        }
        if (logout){
            // Logout happens only on success, after the finish calls have been made.
            AppParamsUtils.loginOut(this);
        }
    }
}
