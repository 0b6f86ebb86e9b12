/*
 * Screen that checks an SMS or voice verification code sent to the logged-in user's phone before
 * the pay password can be set. initData checks the login and the phone number from the launch
 * extras, shows the masked number and prepares a 60-second resend countdown. onClick sends code
 * requests and the entered code to the presenter. The results come back through onSmsCodeResult,
 * onVoiceCodeResult and onVerifyCodeSuccess. A result code of 0 from the check opens
 * SetPayPswActivity with userId and closes this screen. The voice option goes through a
 * confirmation popup that is built once and then reused.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.AppComponentFactory;
import com.dalsalor.buff.di.module.ActivityModule12;
import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.buff.app.utils.ToastMessages;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.ValidatorHolder;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.dalsalor.buff.app.utils.PhoneMasker;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.core.contract.VerifyPayPswCodeContract;
import com.dalsalor.buff.mvp.presenter.VerifyPayPswCodePresenter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class VerifyPayPswCodeActivity extends BuffBaseActivity<VerifyPayPswCodePresenter> implements VerifyPayPswCodeContract.View {

    /**
     * Used for every code request and for verifyCode; it stays null when the activity is opened
     * without extras.
     */
    private String phoneNumber;
    /**
     * Only forwarded to SetPayPswActivity after a result code of 0 from the check.
     */
    private int userId;

    @BindView(R.id.bt_vetify)
    Button bt_vetify;
    @BindView(R.id.et_vetify)
    EditText et_vetify;
    @BindView(R.id.bt_summit)
    Button bt_summit;
    @BindView(R.id.verify_pay_psw_code_tv_tip)
    TextView verify_pay_psw_code_tv_tip;
    @BindView(R.id.title_layout)
    TitleLayout title_layout;
    @BindView(R.id.btn_voice_code)
    TextView btn_voice_code;

    /**
     * Created only after the phone number passes validation, so every earlier return from initData
     * leaves it null.
     */
    private CountDownTimer countDownTimer;

    ActivityRouter router;

    /**
     * Built by the first showVoiceCodeDialog call and reused on later calls.
     */
    PopupWindow popupWindow;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        router = new ActivityRouter(this,this);
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        /**
         * 设置标题
         */
        title_layout.setTitleText("设置支付密码");
        /**
         * 点击返回按钮返回上一步
         */
        title_layout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                closeActivity();
            }
            @Override
            public void onClickRight1() {
            }
            @Override
            public void onClickRight2() {
            }
        });
        // A logged-out user is sent away and initData stops here.
        if (!AppParamsUtils.isLogin()) {
            ToastUtils.show(BuffApplication.getAppContext(), "请登录后重试");
            forceLogout();
            finish();
            return;
        }
        // Without extras the screen stays open, but phoneNumber and countDownTimer remain unset.
        if (getIntent().getExtras() == null) {
            return;
        }
        phoneNumber = router.getExtras().getString("phone");
        userId = router.getExtras().getInt("userId");
        //进入设置支付密码界面判断输入手机号码是否正确
        if (TextUtils.isEmpty(phoneNumber)
                || !ValidatorHolder.getInstance().phoneValidator.isValid(phoneNumber)
                || phoneNumber.length() != 11) {
            // Reached when the number is empty, is rejected by the validator, or is not exactly 11
            // characters; a 10-digit string fails the length test even if the validator accepts
            // it.
            ToastUtils.show(BuffApplication.getAppContext(), "手机号码有误");
            finish();
            return;
        }
        verify_pay_psw_code_tv_tip.setText(PhoneMasker.mask(phoneNumber));

        // 60,000 ms in total with a tick every 1,000 ms; the button stays unclickable while
        // ticking and onFinish restores it.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                bt_vetify.setClickable(false);
                bt_vetify.setTextColor(Color.parseColor("#8a8a8f"));
                bt_vetify.setBackgroundResource(R.drawable.shape_rect_dbdbdb);
                // Integer division drops the fraction, so 42,500 ms left shows as 已发送(42S).
                bt_vetify.setText(("已发送(" + millisUntilFinished / 1000 + "S)"));
            }

            @Override
            public void onFinish() {
                bt_vetify.setClickable(true);
                bt_vetify.setText(R.string.get_verification_code);
                bt_vetify.setTextColor(Color.parseColor("#45BC0E"));
                bt_vetify.setBackgroundResource(R.drawable.shape_rect_green_active);
            }
        };
        watchCodeInput();
    }

    private void watchCodeInput() {
        // Keeps bt_summit enabled only while the raw text is exactly 4 characters: 1234 enables
        // it, and 123 or 12345 disable it.
        et_vetify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!"".equals(s.toString()) && s.toString().length() == 4) {
                    bt_summit.setEnabled(true);
                    bt_summit.setTextColor(Color.parseColor("#000000"));
                    bt_summit.setBackgroundResource(R.drawable.bt_bg);
                } else {
                    bt_summit.setEnabled(false);
                    bt_summit.setTextColor(Color.parseColor("#ffffff"));
                    bt_summit.setBackgroundResource(R.drawable.bt_unable_bg);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void showErrorMessage(String message) {
        LogUtils.i(TAG, "showErrorMessage : " + message);
        ToastUtils.show(this, message);
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        // Injects this activity's dependencies through a component built from the app component
        // and an ActivityModule12 that wraps this activity.
        AppComponentFactory.builder().appComponent(appComponent).activityModule12(new ActivityModule12(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_verify_pay_psw_code;
    }

    @TargetApi(3)
    private void focusEditText(EditText et) {
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 登录失效
     */
    @Override
    public void forceLogout() {
        // Posts the login_out tag before clearing the login state, then starts MainActivity; this
        // method does not call finish(), so initData calls it itself afterwards.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        ToastUtils.show(this, "您的登录信息已失效，请重新登录!");
        Intent intent = new Intent(this, MainActivity.class);
        killMyself(intent);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "login_finish")
    public void noLogin(String str) {
        finish();
    }

    @Override
    public void onSmsCodeResult(BaseResult result) {
        // Focus moves to the code field whatever the result is; only code 0 counts as sent, and
        // any other code shows the server message.
        focusEditText(et_vetify);
        if (result.getCode() == 0) {
            ToastUtils.show(this,ToastMessages.SMS_CODE_SENT);
        } else {
            ToastUtils.show(this, result.getMessage());
        }
    }

    @Override
    public void onVoiceCodeResult(BaseResult result) {
        // Same handling as the SMS path, except that a failure message is also logged.
        focusEditText(et_vetify);
        if (result.getCode() == 0) {
            ToastUtils.show(this,ToastMessages.VOICE_CODE_SENT);
        } else {
            LogUtils.e(TAG, result.getMessage());
            ToastUtils.show(this, result.getMessage());
        }
    }

    @Override
    public void onVerifyCodeSuccess(BaseResult result) {
        // Any nonzero code is treated as a wrong code: the server message goes only to the log,
        // and the user sees a fixed prompt.
        int mCode = result.getCode();
        if (mCode == 0) {
            //验证码是否正确
            Bundle mBundle = new Bundle();
            mBundle.putInt("userId", userId);
            mBundle.putString("title", "设置支付密码");
            // The next screen receives userId and its title, and finish() takes this screen off
            // the back stack.
            router.startActivity(SetPayPswActivity.class, mBundle);
            finish();
        } else {
            LogUtils.e(TAG, result.getMessage());
            ToastUtils.show(this, "验证码输入错误，请重新输入");
        }
    }

    @OnClick({R.id.bt_vetify, R.id.bt_summit, R.id.btn_voice_code,R.id.voice_code,R.id.sms_code,R.id.header_back})
    @Instrumented
    public void onClick(View view) {
        // Reports the click to the GrowingIO agent before it is handled.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            // The countdown starts before the request and runs whatever the request returns.
            // Without extras, countDownTimer is null here and nothing is sent.
            case R.id.bt_vetify:
                //再次触发获取验证码
                if (countDownTimer == null) {
                    break;
                }
                countDownTimer.start();
                // The same styling as onTick is applied here, so the button changes on the tap
                // itself.
                bt_vetify.setTextColor(Color.parseColor("#8a8a8f"));
                bt_vetify.setBackgroundResource(R.drawable.shape_rect_dbdbdb);
                mPresenter.getSmsCode(phoneNumber);
                break;
            case R.id.bt_summit: {
                //提交验证码
                String codeNum = et_vetify.getText().toString().trim();
                if (TextUtils.isEmpty(codeNum)) {
                    ToastUtils.show(this, ToastMessages.CODE_EMPTY);

                    et_vetify.requestFocus();
                    // Focus goes back to the field so the user can correct the code; the presenter
                    // is not called.
                    return;
                }
                if (codeNum.length() != 4) {
                    ToastUtils.show(this,ToastMessages.CODE_LENGTH_ERROR);

                    et_vetify.requestFocus();
                    return;
                }
                mPresenter.verifyCode(phoneNumber,codeNum);
                break;
            }
            case R.id.btn_voice_code:
                //语音验证码
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.show(this, "手机号为空");
                } else {
                    showVoiceCodeDialog();
                }
                break;
            // voice_code, sms_code and header_back are also routed to onClick and end here without
            // any action.
            default:
                break;

        }
    }

    public void showVoiceCodeDialog(){
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_complete, null);
        TextView title = (TextView) contentView.findViewById(R.id.dialogTitle);
        TextView dialogMessage = (TextView) contentView.findViewById(R.id.dialogMsg);
        TextView cancelText = (TextView) contentView.findViewById(R.id.dialogCancel);
        TextView doneText = (TextView) contentView.findViewById(R.id.dialogDone);

        title.setText("语音验证码");
        dialogMessage.setText("我们将会以电话形式告知您验证码，您可能会接到0571等开头的来电，请放心接听");
        doneText.setText("接听");
        cancelText.setText("取消");
        //接听：关闭对话框并请求语音验证码
        doneText.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Dismissing first fires the dismiss listener, which restores the window alpha,
                // and then the voice code is requested.
                popupWindow.dismiss();
                // phoneNumber is non-empty here, because the dialog only opens after the emptiness
                // check in onClick.
                mPresenter.getVoiceCode(phoneNumber.trim());
            }
        });
        //取消：关闭对话框
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                popupWindow.dismiss();
            }
        });
        // Dims the activity to half alpha while the popup is shown; the dismiss listener sets it
        // back to 1.
        WindowAlphaUtils.setBackgroundAlpha(this, 0.5f);
        // Later calls reuse the existing window and only show it again.
        if (popupWindow != null) {
            int offsetY = ScreenTools.dip2px(this, -40);
            popupWindow.showAtLocation(title_layout, Gravity.CENTER, 0, offsetY);
            // Reports the same show call, with the same arguments, to the GrowingIO agent.
            VdsAgent.showAtLocation(popupWindow, title_layout, Gravity.CENTER, 0, offsetY);
        } else {
            // Width is 80% of the window width (864 px on a 1080 px window), the height wraps the
            // content, and true makes the popup focusable.
            popupWindow = new PopupWindow(contentView, (int) (ScreenTools.getWindowsWidth(this) * 0.8),
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setAnimationStyle(R.style.main_menu_animstyle);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(false);
            // The background is a drawable built from a null bitmap, so it paints nothing.
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            // A negative y offset with Gravity.CENTER lifts the popup above the screen centre.
            int offsetY = ScreenTools.dip2px(this, -40);
            popupWindow.showAtLocation(title_layout, Gravity.CENTER, 0, offsetY);
            VdsAgent.showAtLocation(popupWindow, title_layout, Gravity.CENTER, 0, offsetY);
        }
        // Hides the keyboard that focusEditText may have asked to keep visible while the dialog is
        // up.
        resetSoftInputMode();
        //监听关闭事件
        popupWindow.setOnDismissListener(()->{
            WindowAlphaUtils.setBackgroundAlpha(this, 1f);
        });

    }

    /**
     * 重置软键盘的工作模式
     */
    private void resetSoftInputMode() {
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.i(TAG, "onDestroy");
        // Stops pending ticks so they no longer update bt_vetify; the null check covers the early
        // returns in initData.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 点击返回关闭页面
     */
    public void closeActivity() {
        // Used by the title bar's back action.
        this.finish();
    }

    public void killMyself(@NonNull Intent intent) {
        LogUtils.i(TAG, "killMyself");
        // Fails fast on a null intent, then passes it to ArmsUtils to start.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
}
