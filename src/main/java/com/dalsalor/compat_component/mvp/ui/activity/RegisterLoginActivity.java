/*
 * Runs a phone-number login screen that also binds a phone number to a WeChat account when an
 * "openId" extra is supplied. initViews reads the intent extras, registers listeners and shows the
 * phone-entry step. Submit clicks pass the protocol-checkbox gate, then ask the presenter's model
 * for a verify type; results come back through the RegisterLoginView callbacks. Those callbacks
 * switch steps, show captcha dialogs, or post EventBus results and finish. The callbacks share the
 * fields loginType, openId, codeTimer and voiceCodeShown. A negative loginType is negated once it
 * has been tracked.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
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

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.SoftKeyBoardListener;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common_component.dialog.ClickDispatcher;
import com.dalsalor.common_component.dialog.HumanVerifyDialog;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.common_component.utils.BuffFlavorChecker;
import com.dalsalor.common_component.utils.ContainerAppChecker;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.SubPackageService;
import com.dalsalor.compat_component.app.utils.AccountNameValidator;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.app.utils.ConfirmPopupUtils;
import com.dalsalor.compat_component.app.utils.OneKeyLoginHelper;
import com.dalsalor.compat_component.app.utils.ServiceCallback;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.UserModelFactory;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.RegisterLoginErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.CodeTypeResultConsumer;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory;
import com.dalsalor.compat_component.mvp.presenter.PushPlatformConsumer;
import com.dalsalor.compat_component.mvp.presenter.RegisterLoginBindPushErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.RegisterLoginPresenter;
import com.dalsalor.compat_component.mvp.presenter.RegisterLoginSmsErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.RegisterLoginSmsCodeConsumer;
import com.dalsalor.compat_component.mvp.ui.dialog.ProtocolAskDialog;
import com.dalsalor.compat_component.mvp.ui.view.PhoneCode;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.mvp.contract.RegisterLoginView;
import app.mvp.contract.RegisterLoginContract;
import app.download.ActionDispatchCallback;
import app.inject.factory.ModelProviderFactory;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import app.links.ProtocolUrls;
import app.popup2.PhoneCodeFocusTask;
import app.sdk.SdkHelper;
import app.common.CommonUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import app.inject.factory.RegisterLoginModule;
import app.inject.factory.ProvisionSwitchQ;
import dagger.internal.DoubleCheck;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jess.arms.di.component.AppComponent;

/**
 * Activity side of the register/login MVP pair. The presenter is assembled by hand in
 * injectDependencies rather than by an injected component, and every server result is delivered
 * back through the RegisterLoginView overrides below.
 */
public class RegisterLoginActivity extends BuffBaseActivity<RegisterLoginPresenter> implements RegisterLoginView {

    @BindView(R2.id.tv_title) TextView tv_title;
    @BindView(R2.id.et_phone) EditText et_phone;
    @BindView(R2.id.pc_1) PhoneCode pc_1;
    @BindView(R2.id.titleLayout) TitleLayout titleLayout;
    @BindView(R2.id.title) TextView title;
    @BindView(R2.id.ll_wechat_login) LinearLayout ll_wechat_login;
    @BindView(R2.id.bt_summit) Button bt_summit;
    @BindView(R2.id.tv_code_time) TextView tv_code_time;
    @BindView(R2.id.rl_phone) LinearLayout rl_phone;
    @BindView(R2.id.iv_protocol) ImageView iv_protocol;
    @BindView(R2.id.tv_policy) TextView tv_policy;
    @BindView(R2.id.tv_service) TextView tv_service;
    @BindView(R2.id.tv_reget_code) View tv_reget_code;
    @BindView(R2.id.tv_voice) View tv_voice;
    @BindView(R2.id.tv_voice2) View tv_voice2;
    @BindView(R2.id.do_wechat_view) View do_wechat_view;

    /**
     * Passed to presenter.registerLogin and to FamilyCodeActivity when a result returns code 2,
     * together with checkCode and openId.
     */
    public String phone = "";
    public String checkCode = "";
    /**
     * Copied from the "type" extra. Values 1 to 6 select which login_result_typeN event is posted
     * on success. A negative value selects the WeChat-code tracking branch and is then negated, so
     * -3 becomes 3.
     */
    public int loginType = NO_FLAG;
    /**
     * Default when no "type" extra is present. Since it is 0, NO_FLAG - loginType simply negates
     * loginType.
     */
    public final static int NO_FLAG = 0;
    /**
     * Non-empty means phone-binding mode. It switches the title texts, hides do_wechat_view, adds
     * the "_wechat" suffix to tracking events and makes the back key ask for confirmation.
     */
    public String openId = "";


    public int verifyState = 0;

    /**
     * Replaced by a fresh 60-second timer on every switchStep(0). Started only by non-voice code
     * steps and cancelled in onDestroy.
     */
    public CountDownTimer codeTimer;
    /**
     * Built on the first voice-code click and reused on later clicks.
     */
    public PopupWindow voicePopup;
    /**
     * Kept in sync by keyBoardListener. finish() reads it to decide whether to hide the soft
     * input.
     */
    public boolean  keyboardVisible =false;

    //G- 处理键盘状态
    public final SoftKeyBoardListener.OnSoftKeyBoardChangeListener keyBoardListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(int height) {
            // Only the flag is updated here. The height argument is ignored in both callbacks.
            keyboardVisible =true;
        }
        @Override
        public void keyBoardHide(int height) {
            keyboardVisible =false;
        }
    };
    /**
     * Read from the "isToastLoginSuccess" extra, defaulting to true. Only showLoginResult and
     * onActivityResult check it. The bind and register success paths always toast.
     */
    public boolean toastLoginSuccess;
    /**
     * Chosen once in initViews from openId. switchStep(0) writes them back into the two title
     * views each time the user returns to phone entry.
     */
    public String titleText,subtitleText;

    /**
     * 带人机验证参数请求短信验证码
     */
    public static void sendSmsCodeWithCaptcha(RegisterLoginActivity activity, String captchaParam) {
        // Reads the phone number at call time, so the current text of et_phone is what goes to
        // loginByParams together with the captcha result under "geetestParam".
        RegisterLoginPresenter presenter = activity.presenter;
        String phoneNum = activity.et_phone.getText().toString();
        HashMap map = new HashMap<>();
        map.put("phone", phoneNum);
        map.put("geetestParam", captchaParam);
        presenter.loginByParams(map);
    }

    /**
     * Supplies the layout that the base activity inflates before the bound views are used.
     */
    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_register_login;
    }

    /**
     * Must run before any click or callback uses presenter, because every request below goes
     * through presenter.model.
     */
    @Override
    public final void injectDependencies(AppComponent appComponent) {
        // 手动组装 Presenter 的依赖
        RegisterLoginModule module = new RegisterLoginModule(this);
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        // DoubleCheck.provider caches the first created instance, so each get() on these providers
        // returns the same object.
        Provider userModelProvider = DoubleCheck.provider(new UserModelFactory(repositoryManagerProvider, 6));
        Provider modelProvider = DoubleCheck.provider(new ModelProviderFactory(module, userModelProvider, 20));
        Provider viewProvider = DoubleCheck.provider(new ProvisionSwitchQ(20, module));
        RxErrorHandlerProvider errorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        // The presenter is resolved immediately with get(), so it is fixed for the life of the
        // activity.
        presenter = (RegisterLoginPresenter) DoubleCheck.provider(new PresenterFactory(modelProvider, viewProvider,
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 16)).get();
    }

    @Override
    public final void initViews() {
        ScreenTools.setCustomDensity(this,getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // Extras are read before the branch below, which needs both openId and loginType.
        toastLoginSuccess = getIntent().getBooleanExtra("isToastLoginSuccess", true);
        loginType = getIntent().getIntExtra("type",NO_FLAG);
        openId = getIntent().getStringExtra("openId");
        // The WeChat shortcut view is shown only when there is no openId and loginType is not 5.
        // Each branch tracks a different page-view event so the two entry modes can be counted
        // apart.
        if(TextUtils.isEmpty(openId)&&loginType!=5) {
            do_wechat_view.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(do_wechat_view, View.VISIBLE);
            AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
            JSONObject object = new JSONObject();
            TrackingParamsFiller.fillCommonParams(this, object);
            instance.track("register_login_page_views", object);
            LogUtils.d("GrowIO","注册登录页-浏览数");
        }else {
            do_wechat_view.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(do_wechat_view, View.GONE);
            AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
            JSONObject object = new JSONObject();
            TrackingParamsFiller.fillCommonParams(this, object);
            instance.track("register_login_page_views_wechat", object);
            LogUtils.d("GrowIO","注册登录页-浏览数");
        }
        // On the flavors where isYyb or isBt is true, the WeChat login row is hidden regardless of
        // the branch above.
        int wechatVisibility = BuffFlavorChecker.isYyb() || BuffFlavorChecker.isBt() ? View.GONE : View.VISIBLE;
        ll_wechat_login.setVisibility(wechatVisibility);
        VdsAgent.onSetViewVisibility(ll_wechat_login, wechatVisibility);
        titleLayout.hideLine();
        titleLayout.setOnTitleListener(new RegisterLoginTitleListener(this));

        // This timer does not survive: switchStep(0) below cancels it and installs its own
        // 60-second timer.
        codeTimer = new SmsCodeCountDownTimer(this);

        if(StringUtil.isEmpty(openId)){
            titleText = "欢迎来到BUFF手游";
            subtitleText = "无需注册，马上登录";
        }else{
            titleText = "使用其它手机号绑定";
            subtitleText = "为了您的账号安全，请关联手机号";
        }
        // Starts in the phone-entry step. This also guarantees codeTimer is non-null before any
        // code step calls start().
        switchStep(0);

        et_phone.setFocusable(true);
        et_phone.setFocusableInTouchMode(true);
        et_phone.requestFocus();
        // Keeps the keyboard up on entry so the focused phone field can be typed into at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        et_phone.addTextChangedListener(new RegisterLoginTextWatcher(this));

        pc_1.setOnInputListener(new RegisterLoginPhoneCodeListener(this));

        // Feeds keyboardVisible through keyBoardListener.
        SoftKeyBoardListener.initListener(this,keyBoardListener);//监听键盘输入的动作
        tv_title.setOnClickListener(new ClickDispatcher(17,this));
    }

    /**
     * 0: 输入手机号；3: 语音验证码输入；其它: 短信验证码输入
     */
    public final void switchStep(int step) {
        // Step 0 is phone entry. tv_voice2 is shown again only if an earlier send error set
        // voiceCodeShown.
        if (step == 0) {
            tv_voice.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(tv_voice, View.INVISIBLE);
            if (voiceCodeShown){
                tv_voice2.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tv_voice2, View.VISIBLE);
            }

            title.setText(titleText);
            tv_title.setText(subtitleText);
            rl_phone.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rl_phone, View.VISIBLE);
            bt_summit.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(bt_summit, View.VISIBLE);
            pc_1.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(pc_1, View.GONE);
            tv_code_time.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tv_code_time, View.GONE);
            // The old timer is cancelled before being dropped so its pending ticks stop updating
            // tv_code_time. Re-entering step 0 therefore always resets the countdown to a full 60
            // seconds.
            if (codeTimer != null) {
                codeTimer.cancel();
            }
            codeTimer = null;
            codeTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so 45300 ms left shows "45秒后重新获取验证码".
                    tv_code_time.setText((millisUntilFinished / 1000) + "秒后重新获取验证码");
                }

                @Override
                public void onFinish() {
                    // When the countdown ends, the countdown label is swapped for the re-get link
                    // that is hidden during steps 1 and up.
                    tv_code_time.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tv_code_time, View.GONE);
                    tv_reget_code.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tv_reget_code, View.VISIBLE);
                }
            };

        } else {
            tv_voice.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tv_voice, View.VISIBLE);
            tv_voice2.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(tv_voice2, View.INVISIBLE);
            title.setText("输入验证码");
            // Step 3 (voice code) keeps the previous subtitle, since no SMS was sent to announce.
            if (step != 3) {
                tv_title.setText("验证码已发送至" + et_phone.getText().toString());
            }
            rl_phone.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rl_phone, View.GONE);
            bt_summit.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(bt_summit, View.GONE);
            pc_1.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(pc_1, View.VISIBLE);
            tv_code_time.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tv_code_time, View.VISIBLE);
            tv_reget_code.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(tv_reget_code, View.INVISIBLE);

            // Only SMS steps start the countdown. The voice step hides the label and leaves the
            // timer idle, so tv_reget_code stays invisible there.
            if (step != 3) {
                codeTimer.start();
            } else {
                tv_code_time.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tv_code_time, View.GONE);
            }
            // 延迟让验证码输入框获取焦点
            PhoneCode phoneCode = pc_1;
            // The 200 ms delay lets the code field become visible before PhoneCodeFocusTask runs.
            // It is skipped when PhoneCode has no input manager or input field.
            if (phoneCode.inputMethodManager != null) {
                View inputView = phoneCode.inputField;
                if (inputView != null) {
                    inputView.postDelayed(new PhoneCodeFocusTask(phoneCode), 200L);
                }
            }
        }
    }
    /**
     * Set only by showSendCodeError and never cleared, so once a send fails the second voice link
     * stays available in step 0.
     */
    public boolean voiceCodeShown =false;

    @Override
    public final void showVoiceCodeResult(BaseResult result) {
        // Code 0 means the voice call was accepted. Any other code shows the server message as is.
        if (result.getCode()==0) {
            SdkHelper.showToast(0, "正在拨打，请稍后...", this);
        } else {
            SdkHelper.showToast(0, result.getMessage(), this);
        }
    }

    @Override
    public final void showSendCodeResult(BaseResult result) {
        // The result content is not inspected. Any callback here moves to the SMS-code step and
        // starts the 60-second countdown.
        switchStep(2);
    }

    @Override
    public final void showVerifyType(int status) {
        // Status 2 shows an Aliyun captcha dialog, status 1 sends the SMS with no captcha, and
        // status 4 shows a behavior-verification dialog. Any other status does nothing, leaving
        // the user on the current step.
        if (status == 2) {
            RegisterLoginCaptchaCallback callback = new RegisterLoginCaptchaCallback(this);
            HumanVerifyDialog dialog = new HumanVerifyDialog(this, HumanVerifyDialog.Source.Login, HumanVerifyDialog.Type.Aliyun);
            dialog.setOnVerifySuccess(callback);
            dialog.show();
            VdsAgent.showDialog(dialog);
        }else if (status == 1) {
            RegisterLoginPresenter presenter = this.presenter;
            String phoneNum = et_phone.getText().toString();
            HashMap map = android.support.v4.media.b_2.s("phone", phoneNum);
            // The SMS request body is signed by SubPackageService. The network call runs on the io
            // scheduler and is observed on the main thread, so both consumers can touch views.
            android.support.v4.media.a_2.o(2, 0,
                    ((RegisterLoginContract) presenter.model).sendSmsCode(SubPackageService.buildSignedBody(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new RegisterLoginSmsCodeConsumer(presenter), new RegisterLoginSmsErrorConsumer(presenter));
        }else if (status == 4){
            ActionDispatchCallback callback = new ActionDispatchCallback(3, this);
            HumanVerifyDialog dialog = new HumanVerifyDialog(this, HumanVerifyDialog.Source.Login, HumanVerifyDialog.Type.Behavior);
            // The Kotlin function type requires a Unit return, so the lambda forwards the verify
            // parameters and returns Unit.INSTANCE.
            dialog.setOnBehaviorVerify(params -> { callback.invoke(params); return kotlin.Unit.INSTANCE; });
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
    }

    @Override
    public final void showSendCodeError(String msg) {
        // Concatenating with "" turns a null message into the text "null" instead of passing null
        // to the toast.
        SdkHelper.showToast(0, ""+msg, this);
        tv_voice2.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(tv_voice2, View.VISIBLE);
        // Remembered so that switchStep(0) keeps tv_voice2 visible after returning to phone entry.
        voiceCodeShown =true;
    }

    @Override
    public final void showBindPhoneResult(UserInfoResult result) {
        // Code 0 is success, code 2 means an invite is not yet verified, and code 1029 means the
        // phone is already authorized to another WeChat account. Every other code is a failure
        // that clears the entered digits.
        if(result.getCode() == 0){
            // Tracking happens before the type switch. Negating here, say -2 to 2, lets the switch
            // below post login_result_type2.
            if (loginType < 0) {
                CommonUtils.trackWechatCodeLogin(RegisterLoginActivity.this, 0, 2);
                loginType = NO_FLAG - loginType;
            } else {
                CommonUtils.trackOneClickLogin(RegisterLoginActivity.this, 0, 2, true);
            }
            SdkHelper.showToast(0, "登录成功", this);
            reportLoginSuccess(result);
            // The user data event is posted before the per-type event, and vip_pop_show comes last
            // before the activity closes.
            EventBus.getDefault().post(result.getData(), "login_result_data");
            if (loginType == 1){
                EventBus.getDefault().post("","login_result_type1");
            }else if (loginType == 2){
                EventBus.getDefault().post("","login_result_type2");
            }else if (loginType == 3){
                EventBus.getDefault().post("","login_result_type3");
            }
            else if (loginType == 4){
                EventBus.getDefault().post("","login_result_type4");
            }
            else if (loginType == 5){
                EventBus.getDefault().post("","login_result_type5");
            }
            else if (loginType == 6){
                EventBus.getDefault().post("","login_result_type6");
            }

            EventBus.getDefault().post("", "vip_pop_show");
            setResult(RESULT_OK);
            finish();
        } else if (result.getCode() == 2){//邀请未验证
            // If a family code is already stored, registration is retried with it at once and the
            // activity stays open for the next result. No tracking happens on that path.
            String code = AppParamsUtils.getFamilyCode(this);
            if (!"".equals(code)){
                presenter.registerLogin(openId,this,phone,checkCode,AppParamsUtils.getUserid(),code);
            }else {
                //跳转至输入邀请码页面
                Bundle bundle=new Bundle();
                bundle.putString("phone",phone);
                bundle.putString("checkCode",checkCode);
                bundle.putString("openid",openId);
                // backType is stored before the negation a few lines down, so FamilyCodeActivity
                // receives loginType with its sign unchanged.
                bundle.putInt("backType",loginType);
                bundle.putInt("type",3);

                // Unlike showRegisterResult, this path starts FamilyCodeActivity without expecting
                // a result and finishes this screen immediately.
                Intent reg = new Intent(this, FamilyCodeActivity.class);
                reg.putExtras(bundle);
                startActivity(reg);
                finish();
                if (loginType < 0) {
                    CommonUtils.trackWechatCodeLogin(RegisterLoginActivity.this, 2, 2);
                    loginType = NO_FLAG - loginType;
                } else {
                    CommonUtils.trackOneClickLogin(RegisterLoginActivity.this, 2, 2, true);
                }
            }
        } else if (result.getCode()== 1029) {
            AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
            JSONObject object = new JSONObject();
            TrackingParamsFiller.fillCommonParams(this, object);
            instance.track("code_login_authorize_oher_wechat_pop_shows", object);
            LogUtils.d("GrowIO","验证码登录页-已授权其它微信弹窗-浏览数");

            // AuthorizeCallback is empty, so the popup has no follow-up action. The user stays on
            // the code step.
            ConfirmPopupUtils.showButtonPopup(this, "当前手机已授权其他微信账号，请解除授权后再操作", titleLayout, new AuthorizeCallback(), "", "确定", "");

            if (loginType < 0) {
                CommonUtils.trackWechatCodeLogin(RegisterLoginActivity.this, 3, 2);
                loginType = NO_FLAG - loginType;
            } else {
                CommonUtils.trackOneClickLogin(RegisterLoginActivity.this, 3, 2, true);
            }

        } else {
            // Failure status 3 is tracked, the server message is shown, and the PhoneCode digits
            // are cleared and redrawn so a new code can be typed.
            if (loginType < 0) {
                CommonUtils.trackWechatCodeLogin(RegisterLoginActivity.this, 3, 2);
                loginType = NO_FLAG - loginType;
            } else {
                CommonUtils.trackOneClickLogin(RegisterLoginActivity.this, 3, 2, true);
            }
            SdkHelper.showToast(0, result.getMessage(), this);
            PhoneCode phoneCode = pc_1;
            phoneCode.codes.clear();
            phoneCode.updateDisplay();
        }
    }

    /**
     * Both methods are empty, so any button on the 1029 popup leads to no further work in this
     * activity.
     */
    public static final class AuthorizeCallback implements ServiceCallback {

        @Override
        public final void onSuccess() {

        }

        @Override
        public final void onFailure() {

        }
    }

    @Override
    public final void showLoginResult(UserInfoResult result) {
        // On failure the entered code is left in place, unlike the bind and register handlers.
        if (result.getCode() == 0) {
            if (loginType < 0) {
                CommonUtils.trackWechatCodeLogin(RegisterLoginActivity.this, 1, 2);
                loginType = NO_FLAG - loginType;
            } else {
                // The last argument reports whether this login came from the WeChat binding mode,
                // based on openId being non-empty.
                CommonUtils.trackOneClickLogin(RegisterLoginActivity.this, 1, 2, !StringUtil.isEmpty(openId));
            }
            // This toast depends on the isToastLoginSuccess extra, which defaults to true.
            if (toastLoginSuccess) {
                SdkHelper.showToast(0, "登录成功", this);
            }
            // User info is saved before the EventBus events go out.
            reportLoginSuccess(result);
            EventBus.getDefault().post(result.getData(), "login_result_data");
            // Here vip_pop_show is posted before the per-type event, whereas showBindPhoneResult
            // posts it after.
            EventBus.getDefault().post("", "vip_pop_show");

            if (loginType == 1){
                EventBus.getDefault().post("","login_result_type1");
            }else if (loginType == 2){
                EventBus.getDefault().post("","login_result_type2");
            }else if (loginType == 3){
                EventBus.getDefault().post("","login_result_type3");
            }
            else if (loginType == 4){
                EventBus.getDefault().post("","login_result_type4");
            }
            else if (loginType == 5){
                EventBus.getDefault().post("","login_result_type5");
            }
            else if (loginType == 6){
                EventBus.getDefault().post("","login_result_type6");
            }
            setResult(RESULT_OK);
            finish();
        } else {
            if (loginType < 0) {
                CommonUtils.trackWechatCodeLogin(RegisterLoginActivity.this, 2, 2);
                loginType = NO_FLAG - loginType;
            } else {
                CommonUtils.trackOneClickLogin(RegisterLoginActivity.this, 2, 2, !StringUtil.isEmpty(openId));
            }
            SdkHelper.showToast(0, result.getMessage(), this);
        }
    }

    @Override
    public final void showErrorMessage(String msg) {
        // Logged as well as toasted, so the message stays in logs after the toast disappears.
        LogUtils.i(TAG,"showErrorMessage : "+msg);
        SdkHelper.showToast(0, msg, this);
    }

    @Override
    public final void showRegisterResult(UserInfoResult result) {
        // This handler has no negative-loginType branch. Tracking always goes through
        // trackOneClickLogin with false as its last argument.
        if(result.getCode() == 0){
            CommonUtils.trackOneClickLogin(RegisterLoginActivity.this, 0, 2, false);
            SdkHelper.showToast(0, "登录成功", this);
            reportLoginSuccess(result);
            EventBus.getDefault().post(result.getData(), "login_result_data");
            if (loginType == 1){
                EventBus.getDefault().post("","login_result_type1");
            }else if (loginType == 2){
                EventBus.getDefault().post("","login_result_type2");
            }else if (loginType == 3){
                EventBus.getDefault().post("","login_result_type3");
            }
            else if (loginType == 4){
                EventBus.getDefault().post("","login_result_type4");
            }
            else if (loginType == 5){
                EventBus.getDefault().post("","login_result_type5");
            }
            else if (loginType == 6){
                EventBus.getDefault().post("","login_result_type6");
            }
            setResult(RESULT_OK);
            finish();
        } else if (result.getCode() == 2){//邀请未验证
            String code = AppParamsUtils.getFamilyCode(this);
            if (!"".equals(code)){
                // Same automatic retry with a stored family code as in showBindPhoneResult.
                presenter.registerLogin(openId,this,phone,checkCode,AppParamsUtils.getUserid(),code);
            }else {
                CommonUtils.trackOneClickLogin(RegisterLoginActivity.this, 2, 2, false);
                //跳转至输入邀请码页面
                Intent reg = new Intent(this, FamilyCodeActivity.class);
                reg.putExtra("phone", phone);
                reg.putExtra("checkCode",checkCode);
                reg.putExtra("openid",openId);
                reg.putExtra("backType",loginType);
                LogUtils.i(TAG,"launchActivity");
                // Request code 0 keeps this activity alive. onActivityResult then either completes
                // the login or returns to phone entry depending on the "isFinish" extra.
                startActivityForResult(reg, 0);
            }

        }else {
            SdkHelper.showToast(0, result.getMessage(), this);
            PhoneCode phoneCode = pc_1;
            phoneCode.codes.clear();
            phoneCode.updateDisplay();
            CommonUtils.trackOneClickLogin(RegisterLoginActivity.this, 3, 2, false);
        }
    }

    /**
     * 保存用户信息，并在已登录时上报推送平台
     *
     */
    public final void reportLoginSuccess(UserInfoResult userInfoResult) {
        // isLogin is checked after the user info is saved. The push-platform bind request is
        // asynchronous, so callers that finish right after do not wait for it.
        OneKeyLoginHelper.saveUserInfo(userInfoResult);
        if (AppParamsUtils.isLogin()) {
            RegisterLoginPresenter presenter = this.presenter;
            if (AppParamsUtils.isLogin()) {
                HashMap map = new HashMap<>();
                // pushPlatform 1 is sent together with the common parameters that addCommonParams
                // adds to the same map.
                map.put("pushPlatform", 1);
                RegisterLoginContract model = presenter.model;
                BasePresenter.addCommonParams(map);
                android.support.v4.media.a_2.o(2, 0, model.bindPushPlatform(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                        .subscribe(new PushPlatformConsumer(), new RegisterLoginBindPushErrorConsumer(presenter));
            }
        }
    }

    @Override
    public final void finish() {
        // Every finish path, including the back key and all success callbacks, goes through here.
        // The soft input is hidden only when the listener last reported it shown.
        if (keyboardVisible){
            KeyboardUtils.hideSoftInput(this);//隐藏软键盘
        }
        super.finish();


    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 0 (RESULT_CANCELED) with a non-null Intent is handled, for any request
        // code. RESULT_OK and a null Intent are ignored.
        if (resultCode == 0){
            if (data != null){
                boolean isFinish = data.getBooleanExtra("isFinish", false);
                // isFinish true means the invite step completed, so login finishes using the
                // stored user data. Otherwise the screen returns to phone entry, which also resets
                // the countdown.
                if (isFinish){
                    if (toastLoginSuccess) {
                        SdkHelper.showToast(0, "登录成功", this);
                    }
                    EventBus.getDefault().post(AppParamsUtils.getUserData(), "login_result_data");
                    EventBus.getDefault().post("", "vip_pop_show");
                    setResult(RESULT_OK);
                    finish();
                }else{
                    switchStep(0);
                }
            }
        }
    }

    @OnClick({R2.id.tv_reget_code, R2.id.bt_summit, R2.id.tv_service, R2.id.tv_policy, R2.id.tv_voice, R2.id.do_wechat_view, R2.id.tv_voice2, R2.id.iv_protocol})
    @Instrumented
    public void onClick(View v) {
        // Every branch that can send a request or start WeChat login first calls
        // checkProtocolAgreed and returns early when the checkbox is unticked.
        VdsAgent.onClick(this, v);
        int i = v.getId();
        if (i == R.id.do_wechat_view) {
            if (checkProtocolAgreed(do_wechat_view)) return;
            if (ContainerAppChecker.isWeChatInstalled(this)) {
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // The OAuth state carries the login type as a negative number: 0 becomes "-10" and
                // a loginType of 3 becomes "-3".
                if (loginType == 0) {
                    req.state = "-10";
                } else {
                    req.state = "" + (loginType * -1);
                }
                iwxapi.sendReq(req);
                // A delayed task is posted 500 ms after handing the request to WeChat.
                new Handler().postDelayed(new androidx.core.view.PostedTasks(11, RegisterLoginActivity.this), 500);
            } else {
                SdkHelper.showToast(0, "未安装微信", this);
            }
        } else if (i == R.id.tv_reget_code) {
            if (checkProtocolAgreed(tv_reget_code)) return;
            AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
            JSONObject object = new JSONObject();
            TrackingParamsFiller.fillCommonParams(this, object);
            instance.track(StringUtil.isEmpty(openId) ? "login_reget_code_clicks" : "login_reget_code_clicks_wechat", object);
            LogUtils.d("GrowIO","验证码登录页-重新获取验证码按钮-点击数");
            // The re-get link and the submit button take the same verify-type path and differ only
            // in their tracking event names.
            requestVerifyCode();
        } else if (i == R.id.iv_del) {
            et_phone.setText("");
        } else if (i == R.id.bt_summit) {
            if (checkProtocolAgreed(bt_summit)) return;
            AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
            JSONObject object = new JSONObject();
            TrackingParamsFiller.fillCommonParams(this, object);
            instance.track(StringUtil.isEmpty(openId) ? "login_get_code_clicks" : "login_get_code_clicks_wechat", object);
            LogUtils.d("GrowIO","验证码登录页-验证码获取按钮-点击数");
            requestVerifyCode();
        } else if (i == R.id.tv_service) {
            // Both protocol links open WebQueActivity with a title and URL and are not gated by
            // the checkbox.
            Intent intent = new Intent(this, com.dalsalor.compat_component.mvp.ui.activity.WebQueActivity.class);
            intent.putExtra("title", "服务协议");
            intent.putExtra("url", ProtocolUrls.agreementUrl);
            startActivity(intent);
        } else if (i == R.id.tv_policy) {
            Intent intent = new Intent(this, com.dalsalor.compat_component.mvp.ui.activity.WebQueActivity.class);
            intent.putExtra("title", "隐私政策");
            intent.putExtra("url", ProtocolUrls.privacyUrl);
            startActivity(intent);
        } else if (i == R.id.tv_voice || i == R.id.tv_voice2) {
            //语音验证码
            if (checkProtocolAgreed(i == R.id.tv_voice ? tv_voice : tv_voice2)) return;

            String phoneNum = android.support.v4.media.a_2.d(et_phone);
            // The phone is checked before the voice popup is built: it must be non-empty, pass
            // isValidAccountName and be exactly 11 characters, so a 10-digit number is rejected
            // with focus returned to the field.
            if (TextUtils.isEmpty(phoneNum)) {
                SdkHelper.showToast(0, "手机号不能为空，请重新输入", this);
                et_phone.requestFocus();
                return;
            }
            if (!AccountNameValidator.isValidAccountName(phoneNum)||phoneNum.length()!=11) {
                SdkHelper.showToast(0, "手机号错误，请重新输入", this);
                et_phone.requestFocus();
                return;
            }

            // Wraps the clicked view so the confirm button can act on whichever voice link opened
            // the popup.
            MultiClickListener onClickListener = new MultiClickListener(this, 1, v);

            View view = LayoutInflater.from(this).inflate(R.layout.pop_voice_code_confirm, null);
            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
            TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
            TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
            tv_title.setText("语音验证码");
            tv_content.setText("我们将会以电话形式告知您验证码，您可能会接到0571等开头的来电，请放心接听");

            tv_confirm.setText("接听");
            tv_cancel.setText("取消");

            tv_confirm.setOnClickListener(new ClickHandler(this, 1, onClickListener));
            tv_cancel.setOnClickListener(new RegisterLoginDismissClickListener(this));

            // The window is dimmed to half alpha while the popup is shown.
            AppUtils.setWindowAlpha(this, 0.5f);
            // When the popup already exists, the view inflated above is never attached. The popup
            // keeps the content and listeners from its first creation, including the first
            // MultiClickListener.
            if (voicePopup != null) {
                int offsetY = ScreenTools.dip2px(this, -40);
                voicePopup.showAtLocation(titleLayout, Gravity.CENTER, 0, offsetY);
                VdsAgent.showAtLocation(voicePopup, titleLayout, Gravity.CENTER, 0, offsetY);
            } else {
                // The popup is 80% of the window width, focusable, and not dismissed by outside
                // touches. It is shown 40 dp above centre.
                voicePopup = new PopupWindow(view, (int) (ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                voicePopup.setAnimationStyle(R.style.Animation);
                voicePopup.setTouchable(true);
                voicePopup.setOutsideTouchable(false);
                voicePopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                int offsetY = ScreenTools.dip2px(this, -40);
                voicePopup.showAtLocation(titleLayout, Gravity.CENTER, 0, offsetY);
                VdsAgent.showAtLocation(voicePopup, titleLayout, Gravity.CENTER, 0, offsetY);
            }
            // The keyboard is hidden while the popup is up so it does not cover the dialog.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            voicePopup.setOnDismissListener(new RegisterLoginPopupDismissListener(this));

            AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
            JSONObject object = new JSONObject();
            TrackingParamsFiller.fillCommonParams(this, object);
            instance.track(StringUtil.isEmpty(openId) ? "login_get_voice_code_clicks" : "login_get_voice_code_clicks_wehcat", object);
            LogUtils.d("GrowIO","验证码登录页-语音验证码按钮-点击数");
        } else if (i == R.id.iv_protocol) {
            boolean selected = iv_protocol.isSelected();
            // The selected state of this image is the agreement flag that checkProtocolAgreed
            // reads.
            iv_protocol.setSelected(!selected);
        }
    }

    /**
     * 查询验证方式，由结果决定如何下发验证码
     */
    public final void requestVerifyCode() {
        // Only the phone number plus common parameters are sent. CodeTypeResultConsumer receives
        // the verify type on the main thread and the error consumer handles failures.
        RegisterLoginPresenter presenter = this.presenter;
        String phoneNum = et_phone.getText().toString();
        HashMap map = android.support.v4.media.b_2.s("phone", phoneNum);
        RegisterLoginContract model = presenter.model;
        BasePresenter.addCommonParams(map);
        android.support.v4.media.a_2.o(2, 0, model.getCodeType(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new CodeTypeResultConsumer(presenter), new RegisterLoginErrorConsumer(presenter));
    }

    /**
     * 检测协议是否被同意
     *
     */
    public final boolean checkProtocolAgreed(View view) {
        // Returns true when the protocol is not yet agreed, which is why callers return on true.
        // In that case a ProtocolAskDialog is shown with the clicked view so the callback can act
        // on it.
        boolean selected = iv_protocol.isSelected();
        if (!selected) {
            Dialog mProtocolAgreeAskDialog = new ProtocolAskDialog(this, new BuffDialogCallback(RegisterLoginActivity.this,view,1));
            mProtocolAgreeAskDialog.show();
            VdsAgent.showDialog(mProtocolAgreeAskDialog);
        }
        return !selected;
    }

    @Override
    public final void onDestroy() {
        // Cancelling the timer stops later ticks from writing to views of a destroyed activity.
        super.onDestroy();
        LogUtils.i(TAG,"onDestroy");
        if (codeTimer != null) {
            codeTimer.cancel();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted. Other keys go straight to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In binding mode the back key is consumed and a confirmation popup decides. onSuccess
            // only tracks status 2 and stays, while onFailure tracks status 1, posts login_finish
            // and finishes with RESULT_CANCELED.
            if (!StringUtil.isEmpty(openId)) {
                ConfirmPopupUtils.showButtonPopup(
                        this, "您是否要放弃关联手机号",
                        titleLayout, new ServiceCallback() {
                            @Override
                            public void onSuccess() {
                                AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                                JSONObject params = new JSONObject();
                                TrackingParamsFiller.fillCommonParams(RegisterLoginActivity.this, params);
                                try {
                                    params.put("cancel_authorize_pop_click_status", 2);
                                    instance.track("code_login_cancel_authorize_pop_clicks", params);
                                    LogUtils.d("GrowIO","验证码登录页放弃关联弹窗点击数");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure() {
                                EventBus.getDefault().post("", "login_finish");
                                setResult(RESULT_CANCELED);
                                AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                                JSONObject params = new JSONObject();
                                TrackingParamsFiller.fillCommonParams(RegisterLoginActivity.this, params);
                                try {
                                    params.put("cancel_authorize_pop_click_status", 1);
                                    instance.track("code_login_cancel_authorize_pop_clicks", params);
                                    LogUtils.d("GrowIO","验证码登录页放弃关联弹窗点击数");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                finish();
                            }
                        },
                        "放弃关联手机号，将无法享受积分成长、专属折扣、客服服务等用户特权",
                        "放弃", "我再想想");
                AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                JSONObject object = new JSONObject();
                TrackingParamsFiller.fillCommonParams(this, object);
                instance.track("code_login_cancel_authorize_pop_shows", object);
                LogUtils.d("GrowIO","验证码登录页放弃关联弹窗浏览数");
                return true;
            } else {
                // Outside binding mode, login_finish is posted and the result is set before
                // finishing, and the key event still reaches super.onKeyDown.
                EventBus.getDefault().post("", "login_finish");
                setResult(RESULT_CANCELED);
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
