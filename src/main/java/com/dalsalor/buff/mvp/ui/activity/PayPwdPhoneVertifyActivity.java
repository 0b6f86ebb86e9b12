/*
 * Screen that verifies the user's phone by SMS code before allowing a payment-password change.
 * initData reads the stored phone, shows it masked, and prepares a 60-second countdown for the
 * send-code button. The send-code tap starts the countdown and asks the presenter for a code. The
 * next tap checks the typed four-character code and asks the presenter to verify it. The presenter
 * reports back through showVerifyResult, showNextResult or showErrorMessage; a passed check opens
 * PayPwdModifyActivity and closes this screen.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.PayPwdPhoneVertifyComponent;
import com.dalsalor.buff.di.module.PayPwdPhoneVertifyModule;
import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.buff.app.utils.ToastMessages;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.ValidatorHolder;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.module.contract.PayPwdPhoneVertifyView;
import com.dalsalor.buff.mvp.presenter.PayPwdPhoneVertifyPresenter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.di.component.AppComponent;

/**
 * <pre>
 *     @desc  修改支付密码前的手机验证
 * </pre>
 */

public class PayPwdPhoneVertifyActivity extends BuffBaseActivity<PayPwdPhoneVertifyPresenter> implements PayPwdPhoneVertifyView {

    /**
     * These view fields are filled in by PayPwdPhoneVertifyActivity_ViewBinding and cleared by its
     * unbind.
     */
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.et_vetify)
    EditText et_vetify;
    @BindView(R.id.bt_vetify)
    Button bt_vetify;
    @BindView(R.id.bt_next)
    Button bt_next;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    /**
     * Created in initData; showNextResult uses it to open the modify screen.
     */
    ActivityRouter router;
    // 获取的手机号
    String phone = "";
    /**
     * Created in initData and started only from the send-code click; cancelled in onDestroy.
     */
    CountDownTimer countDownTimer;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_paypwd_phonevertify;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 设置自定义屏幕密度
        ScreenTools.setCustomDensity(this, getApplication());
        // 状态栏白色
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // The router receives this activity twice, in both of its constructor arguments.
        router = new ActivityRouter(this, this);
        phone = AppParamsUtils.getUserData().getPhone();

        LogUtils.i(TAG, "spPhone : " + phone);
        // The message is the first string resource, then the masked phone, then the second string
        // resource.
        tv_msg.setText(getResources().getString(R.string.tv_modify_pay_paypwd_msg) + maskPhone(phone) + getResources().getString(R.string.tv_modify_pay_paypwd_msg2));

        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        });

        // Counts down 60 seconds in one-second ticks.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The button is kept unclickable on every tick, so repeated taps cannot request a
                // new code during the countdown.
                bt_vetify.setClickable(false);
                // Shows whole seconds left: for example, 45000 ms remaining shows "45S".
                bt_vetify.setText((millisUntilFinished / 1000) + "S");
            }

            @Override
            public void onFinish() {
                // When time runs out the button is clickable again, and its look depends on
                // whether the phone is a valid 11-digit number.
                bt_vetify.setClickable(true);
                if (ValidatorHolder.getInstance().validator.isPhone(phone) && phone.length() == 11) {
                    bt_vetify.setText(R.string.tv_getcode);
                    bt_vetify.setTextColor(Color.parseColor("#ffffff"));
                    bt_vetify.setBackgroundResource(R.drawable.btn_vetify_bg);
                } else {
                    bt_vetify.setText(R.string.tv_getcode2);
                    bt_vetify.setTextColor(Color.parseColor("#8a8a8f"));
                    bt_vetify.setBackgroundResource(R.drawable.btn_vetify_default_bg);
                }
            }
        };

        addVerifyWatcher();
    }

    /**
     * 设置bt_next的状态
     */
    private void addVerifyWatcher() {
        // Restyles the next button as the code is typed, while the screen is set up.
        et_vetify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The active look needs a valid 11-digit phone and a code of exactly four raw
                // characters, so "12345" or "123 " stays grey even though a trimmed "123" would be
                // rejected anyway.
                if (!"".equals(s.toString()) && ValidatorHolder.getInstance().validator.isPhone(phone) && phone.length() == 11 && (s.toString().length() == 4)) {
                    bt_next.setTextColor(Color.parseColor("#000000"));
                    bt_next.setBackgroundResource(R.drawable.btn_yellow);
                } else {
                    bt_next.setTextColor(Color.parseColor("#ffffff"));
                    bt_next.setBackgroundResource(R.drawable.btn_unclickable);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * @param phone 11位手机号
     * @return 掩码
     */
    private String maskPhone(String phone) {
        // 如果为空或者小于等于6位时，直接返回
        if (TextUtils.isEmpty(phone) || phone.length() <= 6) {
            // Null, empty, or six-character-or-shorter input is returned unchanged.
            return phone;
        } else {
            // Replaces indexes 3 to 6 with '*'. For example, "12345678901" becomes "123****8901",
            // and a seven-character "1234567" becomes "123****".
            StringBuilder masking = new StringBuilder();
            for (int i = 0; i < phone.length(); i++) {
                char c = phone.charAt(i);
                if (i >= 3 && i <= 6) {
                    c = '*';
                }
                masking.append(c);
            }
            return masking.toString();
        }
    }



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component from the app-wide component plus a module constructed
        // with this activity, then injects into this activity.
        PayPwdPhoneVertifyComponent.Builder builder = PayPwdPhoneVertifyComponent.builder();
        builder.appComponent(appComponent);
        builder.payPwdPhoneVertifyModule(new PayPwdPhoneVertifyModule(this));
        builder.build().inject(this);
    }

    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    @Override
    public void showVerifyResult(BaseResult result) {
        // 获取焦点
        et_vetify.setFocusable(true);
        // Whatever the outcome, the code field takes focus and the keyboard is forced open so the
        // user can type the code.
        et_vetify.setFocusableInTouchMode(true);
        //请求获取焦点
        et_vetify.requestFocus();
        //打开键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // Code 0 shows the code-sent toast; any other code shows the server's own message.
        if (result.getCode() == 0) {
            ToastUtils.showToast(this, ToastMessages.CODE_SENT);
        } else {
            ToastUtils.showToast(this, result.getMessage());
        }
    }

    @Override
    public void showNextResult(BaseResult result) {
        // On success the modify screen is opened and this one finished, so going back from the
        // modify screen skips verification. On failure the toast is generic and the server message
        // is only logged.
        if (result.getCode() == 0) {
            router.startActivity(PayPwdModifyActivity.class);
            finish();
        } else {
            ToastUtils.showToast(this, ToastMessages.CODE_VERIFY_FAILED);
            LogUtils.i(TAG, "next ErrorMessage : " + result.getMessage());
        }
    }

    @Override
    public void showErrorMessage(String msg) {
        // The message is logged and then shown unchanged.
        LogUtils.i(TAG, "showErrorMessage : " + msg);
        ToastUtils.showToast(this, msg);
    }

    @OnClick({R.id.bt_vetify, R.id.bt_next})
    @Instrumented
    public void onClick(View view) {
        // Hands the click to the GrowingIO VdsAgent before it is handled here.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.bt_vetify:
                // Both buttons first require a non-empty phone that passes the validator and has
                // exactly 11 characters; otherwise a toast is shown and nothing is sent.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(this, ToastMessages.PHONE_EMPTY);
                    return;
                } else if (ValidatorHolder.getInstance().validator.isPhone(phone) && phone.length() == 11) {
                    // The countdown starts before the request is sent, and the button is greyed so
                    // it looks disabled straight away.
                    countDownTimer.start();
                    bt_vetify.setTextColor(Color.parseColor("#ffffff"));
                    bt_vetify.setBackgroundResource(R.drawable.btn_unclickable);
                    // 获取验证码
                    mPresenter.getVerifyCode(phone);
                } else {
                    ToastUtils.showToast(this, ToastMessages.PHONE_INVALID);
                    return;
                }
                break;
            case R.id.bt_next:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(this, ToastMessages.PHONE_EMPTY);
                    return;
                } else if (ValidatorHolder.getInstance().validator.isPhone(phone) && phone.length() == 11) {
                    // The code is trimmed and must be exactly four characters; an empty or
                    // wrong-length code refocuses the field without calling the presenter.
                    String vertifyCode = et_vetify.getText().toString().trim();
                    if (TextUtils.isEmpty(vertifyCode)) {
                        ToastUtils.showToast(this, ToastMessages.CODE_EMPTY);
                        // 获取焦点
                        et_vetify.requestFocus();
                        return;
                    } else if (vertifyCode.length() != 4) {
                        ToastUtils.showToast(this, ToastMessages.CODE_LENGTH_ERROR);
                        // 获取焦点
                        et_vetify.requestFocus();
                        return;
                    } else {
                        // Only a valid phone plus a four-character code reaches the presenter's
                        // check.
                        mPresenter.checkVerifyCode(phone, vertifyCode);
                    }
                } else {
                    ToastUtils.showToast(this, ToastMessages.PHONE_INVALID);
                    return;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from restyling bt_vetify after the screen is destroyed.
        countDownTimer.cancel();
    }
}
