/*
 * Runs a phone-number sign-in screen. The user types an 11-digit number, asks for an SMS or voice
 * code, then types the code into the code field; when the code is complete, the presenter logs in
 * by phone, or binds the phone to a WeChat account when the intent carried an openId. The
 * presenter answers through the view callbacks. These switch the screen between its number-entry
 * and code-entry states, save the session, post results on EventBus and finish with RESULT_OK. The
 * fields phoneNumber, checkCode, openId and loginType are shared by those callbacks and by the
 * family-code screen started for result code 2. Taps and page views are also reported to
 * GrowingIO.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.di.component.ActivityComponent5;
import com.dalsalor.buff.di.module.RegisterLoginModule;
import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.buff.app.utils.ConfirmCallback;
import com.dalsalor.buff.app.utils.DialogUtils;
import com.dalsalor.buff.app.utils.DialogUtils2;
import com.dalsalor.buff.app.utils.ToastMessages;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.TrackUtils2;
import com.dalsalor.buff.app.utils.ValidatorHolder;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.core.contract.RegisterLoginView;
import com.dalsalor.buff.mvp.presenter.RegisterLoginPresenter;
import com.dalsalor.buff.mvp.ui.dialog.GiftCheckDialog;
import com.dalsalor.buff.mvp.ui.view.PhoneCode;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.SoftKeyBoardListener;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.v.FoobarDialog;
import com.google.gson.GsonBuilder;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jess.arms.di.component.AppComponent;
import com.mobile.auth.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xiaomi.mipush.sdk.MiPushClient;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class RegisterLoginActivity extends BuffBaseActivity<RegisterLoginPresenter> implements RegisterLoginView {

    /**
     * Filled in onCodeComplete together with checkCode, so the family-code retry and
     * FamilyCodeActivity can reuse the exact number and code that were submitted.
     */
    String phoneNumber = "";
    String checkCode = "";
    /**
     * Read from the intent extra "type". Values 1 to 6 pick which login_result_typeN event is
     * posted. A negative value is tracked once with the three-argument overload and then made
     * positive with Math.abs.
     */
    int loginType = 0;
    /**
     * Defaults to true when the extra is absent; it only gates the success toast in
     * onActivityResult and onRegisterSuccess.
     */
    boolean isToastLoginSuccess;
    /**
     * getStringExtra returns null when the extra is absent. A non-empty value switches the screen
     * into phone-binding mode: it changes the texts, hides the WeChat button and routes the code
     * to loginByWechat.
     */
    String openId = "";
    /**
     * Last action code passed to showDialogForAction; it is stored before the branch, so unmatched
     * codes are still kept.
     */
    private int pendingAction;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.pc_1)
    PhoneCode pc_1;
    @BindView(R.id.rl_phone)
    LinearLayout rl_phone;
    @BindView(R.id.tv_code_time)
    TextView tv_code_time;
    @BindView(R.id.tv_voice)
    View tv_voice;
    @BindView(R.id.tv_voice2)
    View tv_voice2;
    @BindView(R.id.tv_reget_code)
    View tv_reget_code;
    @BindView(R.id.bt_summit)
    Button bt_summit;
    @BindView(R.id.do_wechat_view)
    View do_wechat_view;
    @BindView(R.id.tv_policy)
    TextView tv_policy;
    @BindView(R.id.tv_service)
    TextView tv_service;
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.iv_protocol)
    ImageView iv_protocol;
    /**
     * Chosen once in initData from openId, and written back to the two title views every time
     * switchViewState(0) runs.
     */
    String titleText;
    String subtitleText;
    /**
     * Counts down 60 seconds before the resend link appears. switchViewState(0) replaces it each
     * time, and entering state 2 starts it.
     */
    CountDownTimer countDownTimer;

    /**
     * Created lazily on the first voice-code popup and reused afterwards; only its content view is
     * swapped.
     */
    PopupWindow popupWindow;
    /**
     * Incremented on each tap of the subtitle. On the 11th tap the count is 11 > 10 and
     * FoobarDialog opens, and so on for each later tap.
     */
    int titleClickCount = 0;

    /**
     * Kept current by keyboardListener. The title-bar back handler reads it so that it toggles the
     * keyboard only while the keyboard is up, instead of popping it open as the screen closes.
     */
    boolean isKeyboardShowing = false;//键盘默认隐藏
    private SoftKeyBoardListener.OnSoftKeyBoardChangeListener keyboardListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardHide(int height) {
            isKeyboardShowing = false;
        }

        @Override
        public void keyBoardShow(int height) {
            isKeyboardShowing = true;
        }
    };

    /**
     * Despite the name, this asks the window to keep the soft keyboard hidden
     * (STATE_ALWAYS_HIDDEN). It runs right after the voice-code popup is shown.
     */
    private void setAdjustResize(){
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource id for this screen; the views bound with @BindView come from it.
        return R.layout.activity_register_login;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the dependency component with a RegisterLoginModule made from this activity as
        // the view, then injects into this activity.
        ActivityComponent5.builder().appComponent(appComponent).registerLoginModule(new RegisterLoginModule(this)).build().inject(this);
    }

    @Override
    public void showErrorMessage(String message) {
        LogUtils.i(TAG, "showErrorMessage : " + message);
        // Errors reported by the presenter are shown to the user as a toast; they are not only
        // logged.
        ToastUtils.show(this,message);
    }

    public void launchActivity(@NonNull Intent intent) {
        // Only logs. onLoginSuccess calls it and then starts the intent itself with
        // startActivityForResult.
        LogUtils.i(TAG, "launchActivity");
    }

    /**
     * Makes the view focusable even in touch mode and focuses it, then asks the window to always
     * show the keyboard, so the number field is ready for typing when the screen opens.
     */
    @TargetApi(3)
    private void focusAndShowKeyboard(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Applies the screen-density adjustment and a white light status bar before any view
        // content is set.
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ActivityRouter(this, this);
        isToastLoginSuccess = getIntent().getBooleanExtra("isToastLoginSuccess", true);
        loginType = getIntent().getIntExtra("type", 0);
        openId = getIntent().getStringExtra("openId");
        // The WeChat button appears only on a plain login: no openId and a loginType other than 5.
        // The page-view event name also tells the two modes apart.
        if (TextUtils.isEmpty(openId)&& loginType != 5) {
            do_wechat_view.setVisibility(View.VISIBLE);
            JSONObject pageObject = new JSONObject();
            TrackUtils2.putCommonParams(this, pageObject);
            AbstractGrowingIO.getInstance().track("register_login_page_views", pageObject);
            LogUtils.d("GrowIO","注册登录页-浏览数");
        } else {
            do_wechat_view.setVisibility(View.GONE);
            JSONObject pageObject = new JSONObject();
            TrackUtils2.putCommonParams(this, pageObject);
            AbstractGrowingIO.getInstance().track("register_login_page_views_wechat", pageObject);
            LogUtils.d("GrowIO","注册登录页-浏览数");
        }
        titleLayout.hideLine();

        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                // In binding mode, leaving asks for confirmation first. Cancel records click
                // status 2 and stays on the screen. Confirm records status 1, posts login_finish,
                // sets RESULT_CANCELED and finishes.
                if (!StringUtil.isEmpty(openId)){
                    DialogUtils.showConfirmDialog(RegisterLoginActivity.this, "您是否要放弃关联手机号",titleLayout, new ConfirmCallback() {
                        @Override
                        public void onCancel() {
                            AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                            JSONObject object = new JSONObject();
                            TrackUtils2.putCommonParams(RegisterLoginActivity.this, object);
                            try {
                                object.put("cancel_authorize_pop_click_status",2);
                                instance.track("code_login_cancel_authorize_pop_clicks",object);
                                LogUtils.d("GrowIO","验证码登录页放弃关联弹窗点击数");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onConfirm() {
                            EventBus.getDefault().post("","login_finish");
                            setResult(Activity.RESULT_CANCELED);

                            AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                            JSONObject object = new JSONObject();
                            TrackUtils2.putCommonParams(RegisterLoginActivity.this, object);
                            try {
                                object.put("cancel_authorize_pop_click_status",1);
                                instance.track("code_login_cancel_authorize_pop_clicks",object);
                                LogUtils.d("GrowIO","验证码登录页放弃关联弹窗点击数");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            if (isKeyboardShowing){
                                KeyboardUtils.toggleSoftInput(RegisterLoginActivity.this);
                            }
                            finish();
                        }
                    },"放弃关联手机号，将无法享受积分成长、专属折扣、客服服务等用户特权","放弃","我再想想");


                    // The dialog-shown event is tracked as soon as showConfirmDialog returns,
                    // whatever the user later picks.
                    AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                    JSONObject object = new JSONObject();
                    TrackUtils2.putCommonParams(RegisterLoginActivity.this, object);
                    instance.track("code_login_cancel_authorize_pop_shows",object);
                    LogUtils.d("GrowIO","验证码登录页放弃关联弹窗浏览数");


                }else {
                    // Outside binding mode, back closes right away with the same login_finish
                    // event and cancelled result as a confirmed abandon.
                    EventBus.getDefault().post("","login_finish");
                    setResult(Activity.RESULT_CANCELED);
                    if (isKeyboardShowing){
                        KeyboardUtils.toggleSoftInput(RegisterLoginActivity.this);
                    }
                    finish();
                }
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        });

        // 60000 ms total with a tick every 1000 ms. The label shows whole seconds by integer
        // division, for example 59400 / 1000 gives "59".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                tv_code_time.setText(millisUntilFinished / 1000 + "秒后重新获取验证码");
            }

            @Override
            public void onFinish() {
                tv_reget_code.setVisibility(View.VISIBLE);
                tv_code_time.setVisibility(View.GONE);
            }
        };
        // A plain login gets the welcome texts; binding mode asks the user to link a phone number
        // instead.
        if (StringUtil.isEmpty(openId)) {
            titleText = "欢迎来到BUFF手游";
            subtitleText = "无需注册，马上登录";
        } else {
            titleText = "使用其它手机号绑定";
            subtitleText = "为了您的账号安全，请关联手机号";
        }
        // Starts in number-entry state. This call also builds the countdown that a later code-sent
        // state will start.
        switchViewState(0);
        initPhoneListeners();
        SoftKeyBoardListener.initListener(RegisterLoginActivity.this, keyboardListener);
        // The tap counter is never reset while the activity lives.
        tv_title.setOnClickListener(v -> {
            ++titleClickCount;
            if (titleClickCount > 10) {
                FoobarDialog.go(this);
            }
        });
    }

    /**
     * 未勾选用户协议时提示用户
     *
     * @return 未勾选返回true，反之false
     */
    private boolean isProtocolUnchecked() {
        // The protocol image's selected state is toggled by the iv_protocol click case, and serves
        // as the agreement checkbox.
        boolean isSelect = iv_protocol.isSelected();
        if (!isSelect) {
            ToastUtils.show(this, getString(R.string.please_agree_protocol));
        }
        return !isSelect;
    }

    /**
     * 初始化手机号输入和验证码输入的监听事件
     */
    private void initPhoneListeners() {
        // Focuses the number field and shows the keyboard before the listeners are added.
        focusAndShowKeyboard(et_phone);
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The submit button is enabled only for non-empty text that passes phoneValidator
                // and is exactly 11 characters long. For example, 10 digits keeps it disabled, and
                // clearing the field disables it again.
                if (!"".equals(s.toString())) {
                    if (ValidatorHolder.getInstance().phoneValidator.isValid(s.toString()) && (s.toString().length() == 11)) {
                        bt_summit.setEnabled(true);
                        bt_summit.setTextColor(getResources().getColor(R.color.poplist_separator));
                    } else {
                        bt_summit.setEnabled(false);
                        bt_summit.setTextColor(getResources().getColor(com.luck.picture.lib.R.color.white));
                    }
                } else {
                    bt_summit.setEnabled(false);
                    bt_summit.setTextColor(getResources().getColor(com.luck.picture.lib.R.color.white));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        pc_1.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onCodeComplete(String code) {
                // Stores the submitted number and code in the fields first, because the code-2
                // branches in onLoginSuccess and onCodeLoginSuccess read them later.
                phoneNumber = et_phone.getText().toString();
                checkCode = code;
                // An empty openId means a plain phone login. Otherwise the phone and code are sent
                // together with the openId to bind the WeChat account.
                if (StringUtil.isEmpty(openId)) {
                    mPresenter.loginByPhone(et_phone.getText().toString(), code, RegisterLoginActivity.this);
                } else {
                    mPresenter.loginByWechat(et_phone.getText().toString(), code, RegisterLoginActivity.this, openId);
                }
            }

            @Override
            public void onCodeIncomplete() {

            }
        });
    }

    @Override
    public void onCodeSent(BaseResult entity) {
        // The presenter reports a sent SMS code; state 2 switches to code entry and starts the
        // 60-second countdown.
        switchViewState(2);
    }

    /**
     * 切换视图状态
     *
     * @param viewState 视图状态
     */
    public void switchViewState(int viewState) {
        // State 0 is number entry and any other value is code entry. State 3 is code entry that
        // keeps the current subtitle and does not start the countdown. initData calls state 0
        // first, so countDownTimer is never null when a later state starts it.
        if (viewState == 0) {
            tv_voice.setVisibility(View.INVISIBLE);
            // Once a voice code has been sent, the second voice link stays offered when the user
            // returns to number entry.
            if (voiceCodeSent){
                tv_voice2.setVisibility(View.VISIBLE);
            }


            title.setText(titleText);
            tv_title.setText(subtitleText);
            rl_phone.setVisibility(View.VISIBLE);
            bt_summit.setVisibility(View.VISIBLE);
            pc_1.setVisibility(View.GONE);
            tv_code_time.setVisibility(View.GONE);
            // Cancels any running countdown and builds a fresh 60-second one, so the next code
            // request counts down from a full minute.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = null;
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tv_code_time.setText(millisUntilFinished / 1000 + "秒后重新获取验证码");
                }

                @Override
                public void onFinish() {
                    tv_code_time.setVisibility(View.GONE);
                    tv_reget_code.setVisibility(View.VISIBLE);
                }
            };
        } else {
            tv_voice.setVisibility(View.VISIBLE);
            tv_voice2.setVisibility(View.INVISIBLE);
            title.setText("输入验证码");
            // State 3 keeps the existing subtitle; the other code-entry states show the number the
            // code was sent to.
            if (viewState != 3) {
                tv_title.setText("验证码已发送至" + et_phone.getText().toString());
            }
            rl_phone.setVisibility(View.GONE);
            bt_summit.setVisibility(View.GONE);
            pc_1.setVisibility(View.VISIBLE);
            tv_code_time.setVisibility(View.VISIBLE);
            // The resend link is hidden on entering code entry. In states other than 3, the
            // countdown's onFinish brings it back after 60 seconds.
            tv_reget_code.setVisibility(View.INVISIBLE);
            if (viewState != 3) {
                countDownTimer.start();
            } else {
                tv_code_time.setVisibility(View.GONE);
            }
            // Moves the keyboard to the code field so the user can type the code at once.
            pc_1.showSoftKeyboard();
        }
    }

    /**
     * 请求短信验证码
     */
    void requestSmsCode() {
        // Sends the number exactly as typed, untrimmed. The submit button that leads here is
        // enabled only for valid 11-character input.
        mPresenter.getSmsCode(et_phone.getText().toString());
    }


    /**
     * 处理登录结果
     */
    @Override
    public void onLoginSuccess(UserInfoResult userInfoEntity) {
        // Code 0 is success, code 2 needs a family code, and any other code is shown as an error.
        if (userInfoEntity.getCode() == 0) {
            DialogUtils2.trackLoginResult(this,0, 2,false);
            ToastUtils.show(this, "登录成功");
            saveLoginData(userInfoEntity);
            EventBus.getDefault().post(userInfoEntity.getData(), "login_result_data");
            // Only loginType 1 to 6 post a type-specific event; 0 and other values post only
            // login_result_data.
            if (loginType == 1) {
                EventBus.getDefault().post("", "login_result_type1");
            } else if (loginType == 2) {
                EventBus.getDefault().post("", "login_result_type2");
            } else if (loginType == 3) {
                EventBus.getDefault().post("", "login_result_type3");
            } else if (loginType == 4) {
                EventBus.getDefault().post("", "login_result_type4");
            } else if (loginType == 5) {
                EventBus.getDefault().post("", "login_result_type5");
            } else if (loginType == 6) {
                EventBus.getDefault().post("", "login_result_type6");
            }

            setResult(Activity.RESULT_OK);
            finish();

        } else if (userInfoEntity.getCode() == 2) {
            String familycode = AppParamsUtils.getFamilyCode(this);
            // If a family code is already stored, the presenter retries with it, the saved phone
            // and code and the current user id, without leaving this screen.
            if (!"".equals(familycode)) {
                mPresenter.loginWithFamilyCode(openId, this, phoneNumber, checkCode, AppParamsUtils.getUserid(), familycode);
            } else {
                DialogUtils2.trackLoginResult(this,2,2,false);
                // Otherwise FamilyCodeActivity gets the phone, code, openId and loginType, and its
                // result comes back through onActivityResult with request code 0.
                Intent intent = new Intent(this, FamilyCodeActivity.class);
                intent.putExtra("phone", phoneNumber);
                intent.putExtra("checkCode", checkCode);
                intent.putExtra("openid", openId);
                intent.putExtra("backType", loginType);
                launchActivity(intent);
                startActivityForResult(intent, 0);
            }
        } else {
            // Shows the server message and empties the code field so the user can type the code
            // again.
            ToastUtils.show(this, userInfoEntity.getMessage());
            pc_1.clearCode();
            DialogUtils2.trackLoginResult(this,3,2,false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a cancelled result that carries data is handled, whatever the request code. An
        // isFinish of true means the other screen completed the login; false returns this screen
        // to number entry.
        if (resultCode == Activity.RESULT_CANCELED && data != null) {
            boolean isFinish = data.getBooleanExtra("isFinish", false);
            if (isFinish) {
                if (isToastLoginSuccess) {
                    ToastUtils.show(this, ToastMessages.loginSuccess);
                }
                // Posts the user data already stored by the app, not data from the intent, then
                // closes with RESULT_OK like a direct success.
                EventBus.getDefault().post(AppParamsUtils.getUserData(), "login_result_data");
                EventBus.getDefault().post("", "vip_pop_show");
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                switchViewState(0);
            }
        }
    }

    /*
      保存登录数据
     */
    private void saveLoginData(UserInfoResult userInfoEntity) {
        // Sets the logged-in flag and stores the user data as JSON. serializeNulls keeps fields
        // whose value is null in the saved string.
        PreferencesUtils.putBoolean(this, "logined", true);
        GsonBuilder builder = new GsonBuilder();
        builder.serializeNulls();
        String userData = builder.create().toJson(userInfoEntity.getData());
        LogUtils.d("", "userData saved");
        PreferencesUtils.putString(this, "login_data", userData);
        // Only when the app now reports a login does it set the analytics user id as
        // "<userid>_<data id>" (for example "123_456"), the VIP level property and the push alias,
        // and then tell the presenter.
        if (AppParamsUtils.isLogin()) {
            AbstractGrowingIO.getInstance().setUserId(AppParamsUtils.getUserid() + "_" + AppParamsUtils.getUserData().getId());
            AbstractGrowingIO.getInstance().setPeopleVariable("buff_vip_level", AppParamsUtils.getUserData().getLevelName());
            MiPushClient.setAlias(this, "alias_appuserid_" + AppParamsUtils.getAppUserId(), null);
            mPresenter.onUserLoggedIn();
        }
    }


    private void loginWeChat() {
        // Without WeChat installed, only a toast is shown and the screen stays open.
        if (ActivityRouter.isWeChatInstalled(RegisterLoginActivity.this)) {
            IWXAPI api = WXAPIFactory.createWXAPI(RegisterLoginActivity.this, "YOUR_WECHAT_APP_ID");
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The auth state carries the negated loginType, with 0 sent as "-10". For example,
            // loginType 3 gives "-3".
            if (loginType == 0) {
                req.state = "-10";
            } else {
                req.state = -loginType + "";
            }
            api.sendReq(req);
            // 延迟 500ms 关闭当前页面
            new Handler().postDelayed(this::finish, 500);
        } else {
            ToastUtils.show(RegisterLoginActivity.this, "未安装微信");
        }
    }

    /**
     * Only the ids listed here are bound to this handler.
     */
    @OnClick({R.id.tv_reget_code, R.id.bt_summit, R.id.tv_service, R.id.tv_policy, R.id.tv_voice, R.id.do_wechat_view, R.id.tv_voice2,R.id.iv_protocol})
    public void onClick(View v) {
        switch (v.getId()) {
            // Both voice links run the same checks: protocol agreed, number non-empty, and number
            // valid with exactly 11 characters after trimming.
            case R.id.tv_voice: // 验证码登录页-语音验证码按钮-点击数
            case R.id.tv_voice2:
                if (isProtocolUnchecked())
                    return;
                String phone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show(this, ToastMessages.phoneEmpty);
                    et_phone.requestFocus();
                } else {
                    if (ValidatorHolder.getInstance().phoneValidator.isValid(phone) && (phone.length() == 11)) {
                        showVoiceCodePopup(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View button) {
                                        // v is the tapped link captured from the outer call. Only
                                        // the second voice link moves the screen into code entry
                                        // (state 3) after the popup is confirmed; the first one
                                        // only requests the call.
                                        if (v.getId() == R.id.tv_voice2){
                                            switchViewState(3);
                                        }
                                    }
                                }
                        );

                        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                        JSONObject object = new JSONObject();
                        TrackUtils2.putCommonParams(RegisterLoginActivity.this, object);
                        // The event name gains a WeChat suffix in binding mode, so the two flows
                        // are counted separately.
                        instance.track(StringUtil.isEmpty(openId) ? "login_get_voice_code_clicks" : "login_get_voice_code_clicks_wehcat",object);
                        LogUtils.d("GrowIO","验证码登录页-语音验证码按钮-点击数");
                    } else {
                        ToastUtils.show(this, ToastMessages.phoneInvalid);
                        et_phone.requestFocus();
                    }
                }
                break;
            case R.id.bt_summit: // 验证码登录页-验证码获取按钮-点击数
                if (isProtocolUnchecked())
                    return;
                AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                JSONObject object = new JSONObject();
                TrackUtils2.putCommonParams(this, object);
                instance.track(StringUtil.isEmpty(openId) ? "login_get_code_clicks" : "login_get_code_clicks_wechat",object);
                LogUtils.d("GrowIO","验证码登录页-验证码获取按钮-点击数");
                // Tracking happens before the request, so a click is counted even if sending
                // fails.
                requestSmsCode();
                break;
            case R.id.tv_reget_code:  // 验证码登录页-重新获取验证码按钮-点击数
                if (isProtocolUnchecked())
                    return;
                instance = AbstractGrowingIO.getInstance();
                object = new JSONObject();
                TrackUtils2.putCommonParams(this, object);
                instance.track(StringUtil.isEmpty(openId) ? "login_reget_code_clicks" : "login_reget_code_clicks_wechat",object);
                LogUtils.d("GrowIO","验证码登录页-重新获取验证码按钮-点击数");
                // The resend link shares the same request path as the submit button.
                requestSmsCode();
                break;
            case R.id.do_wechat_view:
                if (isProtocolUnchecked())
                    return;
                loginWeChat();
                break;
            case R.id.iv_clear:
                et_phone.setText("");
                break;
            case R.id.tv_policy:
                // Policy and service links open WebQueActivity with a title and URL extras;
                // neither needs the protocol checkbox.
                Intent intent = new Intent(this, WebQueActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "http://protocol.app.example/protocol?recordUuid=privacy");
                startActivity(intent);
                break;
            case R.id.tv_service:
                Intent intent1 = new Intent(this, WebQueActivity.class);
                intent1.putExtra("title", "服务协议");
                intent1.putExtra("url", "http://protocol.app.example/protocol?recordUuid=service");
                startActivity(intent1);
                break;
            case R.id.iv_protocol:
                // Toggles the selected state that isProtocolUnchecked reads, so each tap flips
                // agreement on or off.
                boolean isSelected = iv_protocol.isSelected();
                iv_protocol.setSelected(!isSelected);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.i(TAG, "onDestroy");
        // Cancels the countdown so no ticks update the views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In binding mode the key is consumed (returns true) and the same confirm dialog as
            // the title back button is shown. A confirm here finishes without toggling the
            // keyboard.
            if (!StringUtil.isEmpty(openId)) {
                DialogUtils.showConfirmDialog(this, "您是否要放弃关联手机号", titleLayout, new ConfirmCallback() {
                    @Override
                    public void onCancel() {
                        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                        JSONObject object = new JSONObject();
                        TrackUtils2.putCommonParams(RegisterLoginActivity.this, object);
                        try {
                            object.put("cancel_authorize_pop_click_status",2);
                            instance.track("code_login_cancel_authorize_pop_clicks",object);
                            LogUtils.d("GrowIO","验证码登录页放弃关联弹窗点击数");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onConfirm() {
                        EventBus.getDefault().post("","login_finish");
                        setResult(Activity.RESULT_CANCELED);

                        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                        JSONObject object = new JSONObject();
                        TrackUtils2.putCommonParams(RegisterLoginActivity.this, object);
                        try {
                            object.put("cancel_authorize_pop_click_status",1);
                            instance.track("code_login_cancel_authorize_pop_clicks",object);
                            LogUtils.d("GrowIO","验证码登录页放弃关联弹窗点击数");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        finish();
                    }
                }, "放弃关联手机号，将无法享受积分成长、专属折扣、客服服务等用户特权", "放弃", "我再想想");

                AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                JSONObject object = new JSONObject();
                TrackUtils2.putCommonParams(RegisterLoginActivity.this, object);
                instance.track("code_login_cancel_authorize_pop_shows",object);
                LogUtils.d("GrowIO","验证码登录页放弃关联弹窗浏览数");
                return true;
            }else {
                // Outside binding mode it finishes and then still passes the key to
                // super.onKeyDown.
                EventBus.getDefault().post("","login_finish");
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showDialogForAction(int i) {
        // Action 1 resends the code without a check; actions 2 and 4 open GiftCheckDialog, which
        // feeds four values or one value to the matching presenter check. Any other value only
        // updates the field.
        this.pendingAction = i;
        if (pendingAction == 1) {
            mPresenter.sendCodeWithoutCheck(et_phone.getText().toString());
        } else if (pendingAction == 2) {
            GiftCheckDialog.show(this, (first, second, third, fourth) -> mPresenter.verifyNetEaseCaptcha(et_phone.getText().toString(), first, second, third, fourth));
        } else if (pendingAction ==4){
            GiftCheckDialog.show(this,value -> mPresenter.verifyGeetest(et_phone.getText().toString(),value));
        }
    }

    @Override
    public void onSendCodeResult(BaseResult entity) {
        // Code 0 shows the standard code-sent toast; any other code shows the server message.
        if (entity.getCode() == 0) {
            ToastUtils.show(this, ToastMessages.codeSent);
        } else {
            ToastUtils.show(this, entity.getMessage());
        }
    }

    @Override
    public void onRegisterSuccess(UserInfoResult entity) {
        if (entity.getCode() == 0) {
            // A negative loginType is tracked with the three-argument overload and then made
            // positive. For example, -2 becomes 2, so the chain below posts login_result_type2.
            if (loginType < 0) {
                DialogUtils2.trackLoginResult(this,1,2);
                loginType=Math.abs(loginType);
            } else {
                DialogUtils2.trackLoginResult(this,1,2,!StringUtil.isEmpty(openId));
            }
            // Unlike onLoginSuccess, this toast depends on isToastLoginSuccess and the VIP popup
            // event is posted.
            if (isToastLoginSuccess) {
                ToastUtils.show(this, ToastMessages.loginSuccess);
            }
            saveLoginData(entity);
            EventBus.getDefault().post(entity.getData(), "login_result_data");
            EventBus.getDefault().post("", "vip_pop_show");
            if (loginType == 1) {
                EventBus.getDefault().post("", "login_result_type1");
            } else if (loginType == 2) {
                EventBus.getDefault().post("", "login_result_type2");
            } else if (loginType == 3) {
                EventBus.getDefault().post("", "login_result_type3");
            } else if (loginType == 4) {
                EventBus.getDefault().post("", "login_result_type4");
            } else if (loginType == 5) {
                EventBus.getDefault().post("", "login_result_type5");
            } else if (loginType == 6) {
                EventBus.getDefault().post("", "login_result_type6");
            }
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            // Failure also normalises a negative loginType, so a later retry takes the
            // non-negative tracking branch.
            if (loginType < 0) {
                DialogUtils2.trackLoginResult(this,2,2);
                loginType=Math.abs(loginType);
            } else {
                DialogUtils2.trackLoginResult(this,2,2,!StringUtil.isEmpty(openId));
            }
            ToastUtils.show(this, entity.getMessage());
        }
    }

    @Override
    public void onCodeLoginSuccess(UserInfoResult userInfoEntity) {
        // Same result codes as onLoginSuccess, except that code 2 starts FamilyCodeActivity
        // without a result and closes this screen, and code 1029 has its own branch.
        if (userInfoEntity.getCode() == 0) {
            if (loginType < 0) {
                DialogUtils2.trackLoginResult(this,0,2);
                loginType=Math.abs(loginType);
            } else {
                DialogUtils2.trackLoginResult(this,0,2,true);
            }
            ToastUtils.show( this,"登录成功");
            saveLoginData(userInfoEntity);
            EventBus.getDefault().post(userInfoEntity.getData(), "login_result_data");
            if (loginType == 1) {
                EventBus.getDefault().post("", "login_result_type1");
            } else if (loginType == 2) {
                EventBus.getDefault().post("", "login_result_type2");
            } else if (loginType == 3) {
                EventBus.getDefault().post("", "login_result_type3");
            } else if (loginType == 4) {
                EventBus.getDefault().post("", "login_result_type4");
            } else if (loginType == 5) {
                EventBus.getDefault().post("", "login_result_type5");
            } else if (loginType == 6) {
                EventBus.getDefault().post("", "login_result_type6");
            }
            EventBus.getDefault().post("", "vip_pop_show");
            setResult(Activity.RESULT_OK);
            finish();

        } else if (userInfoEntity.getCode() == 2) {
            String familycode = AppParamsUtils.getFamilyCode(this);
            if (!"".equals(familycode)) {
                mPresenter.loginWithFamilyCode(openId, this, phoneNumber, checkCode, AppParamsUtils.getUserid(), familycode);
            } else {
                // The bundle repeats the saved phone, code, openId and loginType, and adds type 3
                // for the family-code screen.
                Bundle bundle = new Bundle();
                bundle.putString("phone", phoneNumber);
                bundle.putString("checkCode", checkCode);
                bundle.putString("openid", openId);
                bundle.putInt("backType", loginType);
                bundle.putInt("type", 3);
                //跳转执行
                Intent intent = new Intent(this, FamilyCodeActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                // finish only schedules closing, so the tracking call and the loginType
                // normalising below still run.
                finish();
                if (loginType < 0) {
                    DialogUtils2.trackLoginResult(this,2,2);
                    loginType=Math.abs(loginType);
                } else {
                    DialogUtils2.trackLoginResult(this,2,2,true);
                }
            }
        } else if(userInfoEntity.getCode() == 1029){

            // Code 1029 tracks a dialog view and shows a one-button notice whose callbacks do
            // nothing; the code field is left unchanged.
            AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
            JSONObject object = new JSONObject();
            TrackUtils2.putCommonParams(this, object);
            instance.track("code_login_authorize_oher_wechat_pop_shows",object);
            LogUtils.d("GrowIO","验证码登录页-已授权其它微信弹窗-浏览数");
            DialogUtils.showConfirmDialog(this, "当前手机已授权其他微信账号，请解除授权后再操作", titleLayout, new ConfirmCallback() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                }
            }, "", "确定", "");

            if (loginType < 0) {
                DialogUtils2.trackLoginResult(this,3,2);
                loginType=Math.abs(loginType);
            } else {
                DialogUtils2.trackLoginResult(this,3,2,true);
            }
        } else {
            if (loginType < 0) {
                DialogUtils2.trackLoginResult(this,3,2);
                loginType=Math.abs(loginType);
            } else {
                DialogUtils2.trackLoginResult(this,3,2,true);
            }
            // Other failures show the server message and clear the code field for a new attempt.
            ToastUtils.show(this, userInfoEntity.getMessage());
            pc_1.clearCode();
        }
    }

    /**
     * 显示语音验证码确认弹窗
     */
    public void showVoiceCodePopup(final View.OnClickListener clickListener) {
        // A new content view is inflated on every call, so the confirm listener always holds this
        // call's clickListener.
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_popup_confirm, null);
        TextView title = contentView.findViewById(R.id.tv_title);
        TextView msg = contentView.findViewById(R.id.tv_content);
        TextView cancel = contentView.findViewById(R.id.tv_cancel);
        TextView confirm = contentView.findViewById(R.id.tv_confirm);
        title.setText("语音验证码");
        msg.setText("我们将会以电话形式告知您验证码，您可能会接到0571等开头的来电，请放心接听");
        confirm.setText("接听");
        cancel.setText("取消");
        // Confirm closes the popup, requests a voice call for the trimmed number, and then runs
        // the caller's listener, if one was given.
        confirm.setOnClickListener(v -> {
            popupWindow.dismiss();
            mPresenter.requestVoiceCode(et_phone.getText().toString().trim());
            if (clickListener!=null) {
                clickListener.onClick(v);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Dims the activity to half opacity; the dismiss listener set below restores full opacity.
        WindowAlphaUtils.setBackgroundAlpha(this, 0.5f);
        if (popupWindow != null) {
            // 复用弹窗时换上本次的内容视图，使本次的点击回调生效
            popupWindow.setContentView(contentView);
            popupWindow.showAtLocation(titleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(this, -40));
        } else {
            // The popup is focusable and 80% of the window width, for example 864 px on a 1080
            // px-wide window. It is shown centred and moved up by 40 dp converted to pixels.
            popupWindow = new PopupWindow(contentView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setAnimationStyle(R.style.AnimationFade);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(false);
            // A bitmap drawable with a null bitmap gives the window an empty background.
            popupWindow.setBackgroundDrawable(new BitmapDrawable(this.getResources(), (Bitmap) null));
            popupWindow.showAtLocation(titleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(this, -40));
        }

        setAdjustResize();
        // Set after showing so it also covers the reused window; dismissal by either button
        // restores the background alpha.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(RegisterLoginActivity.this, 1.0f);
            }
        });
    }


    /**
     * Becomes true after the first voice-code report and is never reset; state 0 reads it to keep
     * the second voice link visible.
     */
    boolean voiceCodeSent = false;

    @Override
    public void onVoiceCodeSent(String errorMessage) {
        // Concatenating with "" turns a null message into the text "null" rather than passing null
        // to the toast.
        ToastUtils.show(this, errorMessage+"");
        // Reveals the second voice link, which moves to code entry (state 3) after its popup is
        // confirmed.
        tv_voice2.setVisibility(View.VISIBLE);
        voiceCodeSent = true;
    }
}
