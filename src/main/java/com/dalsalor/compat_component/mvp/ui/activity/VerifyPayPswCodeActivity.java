/*
 * Lets a logged-in user confirm the phone number from the launch arguments by SMS or voice code
 * before setting a payment password. initData rejects a missing login or an invalid 11-character
 * phone, then shows the number masked and creates the countdown and code watcher. bt_vetify starts
 * the countdown and requests an SMS code, btn_voice_code opens a confirm popup for a voice call,
 * and bt_summit sends a 4-character code for checking, each through presenter.model on an IO
 * thread. showCancelResult continues to SetPayPswActivity when the server code is 0, and onDestroy
 * stops the countdown.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.BuffApplication;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.app.utils.HelperUtils;
import com.dalsalor.compat_component.app.utils.SharedConfig;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory;
import com.dalsalor.compat_component.mvp.presenter.VerifyPayPswCodeConsumer;
import com.dalsalor.compat_component.mvp.presenter.VerifyPayPswCodeErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.VerifyPayPswCodePresenter;
import com.dalsalor.compat_component.mvp.presenter.VerifyPayPswCodeResultConsumer;
import com.dalsalor.compat_component.mvp.presenter.VerifyPayPswErrorConsumer;


import app.mvp.contract.VerifyPayPswCodeView;
import app.mvp.contract.VerifyPayPswCodeContract;


import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import app.inject.factory.MarketModelFactory;
import app.inject.factory.VerifyPayPswCodeModule;
import app.inject.factory.ProvisionSwitchT;
import dagger.internal.DoubleCheck;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import app.sdk.SdkHelper;

public class VerifyPayPswCodeActivity extends BuffBaseActivity<VerifyPayPswCodePresenter> implements VerifyPayPswCodeView {
    @BindView(R2.id.title_layout)
    TitleLayout title_layout;
    @BindView(R2.id.et_vetify)
    EditText et_vetify;
    @BindView(R2.id.bt_vetify)
    Button bt_vetify;
    @BindView(R2.id.bt_summit)
    Button bt_summit;
    @BindView(R2.id.btn_voice_code)
    TextView btn_voice_code;
    @BindView(R2.id.verify_pay_psw_code_tv_tip)
    TextView verify_pay_psw_code_tv_tip;
    /**
     * Created on the first voice-code click and reused on later clicks.
     */
    public PopupWindow voicePopup;
    /**
     * Null unless initData accepted the phone; the bt_vetify branch and onDestroy both check for
     * null.
     */
    public VerifyCodeCountDownTimer countDownTimer;
    /**
     * Read from the launch arguments in initData and sent with every code request.
     */
    public String phone;
    /**
     * Read from the launch arguments and forwarded to SetPayPswActivity once the code is accepted;
     * Bundle.getInt gives 0 when the key is absent.
     */
    public int userId;

    public HelperUtils navigator;

    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_verify_pay_psw_code;
    }

    @Override
    public final void initData() {
        // navigator must exist before the argument reads below and before showCancelResult
        // navigates with it.
        navigator = new HelperUtils(this, this);
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this,-1);
        title_layout.setTitleText("设置支付密码");
        title_layout.setOnTitleListener(new VerifyPayPswTitleListener(this));
        // Without a login the screen runs hideProgress's logout steps and closes; the return keeps
        // the phone checks from running on a finishing screen.
        if (!AppParamsUtils.isLogin()) {
            SdkHelper.showToast(Toast.LENGTH_SHORT, "请登录后重试", BuffApplication.instance);
            hideProgress();
            finish();
            return;
        }
        // With no extras nothing is read and no timer or watcher is created, but the screen stays
        // open.
        if (getIntent().getExtras() != null) {
            phone = navigator.getArgsBundle().getString("phone");
            userId = navigator.getArgsBundle().getInt("userId");

            // A non-empty phone must also pass the account-name check and be exactly 11 characters
            // before the masked number, countdown and watcher are set up; an empty or rejected
            // phone closes the screen with an error toast.
            if (!TextUtils.isEmpty(phone)) {
                //手机号码
                if (SharedConfig.INSTANCE.config.isValidAccountName(phone) && phone.length() == 11) {
                    verify_pay_psw_code_tv_tip.setText(getHidePwd(phone));
                    countDownTimer = new VerifyCodeCountDownTimer(this);
                    et_vetify.addTextChangedListener(new VerifyPayPswCodeTextWatcher(this));
                } else {
                    SdkHelper.showToast(Toast.LENGTH_SHORT, "手机号码有误", BuffApplication.instance);
                    finish();
                }
            } else {
                SdkHelper.showToast(Toast.LENGTH_SHORT, "手机号码有误", BuffApplication.instance);
                finish();
            }
        }
    }

    /**
     * Replaces the characters at indexes 3 to 6 with '*' and keeps the rest, so "12345678901"
     * becomes "123****8901". A 7-character input keeps its first three and masks the last four,
     * and null, empty or inputs of 6 characters or fewer give "".
     */
    private String getHidePwd(String pwd) {
        if (TextUtils.isEmpty(pwd)) {
            return "";
        }
        int length = pwd.length();
        if (length <= 6) {
            return "";
        }
        StringBuilder builderHide = new StringBuilder();
        for (int i = 0; i < pwd.length(); i++) {
            char itemPassword = pwd.charAt(i);
            // 第4到第7位用*代替，其余原样显示
            if (i < 3 || i > 6) {
                builderHide.append(itemPassword);
            } else {
                builderHide.append('*');
            }
        }
        return builderHide.toString();
    }

    @Override
    public final void showToast(String message) {
        // Logs the message under TAG before showing it as a short toast.
        LogUtils.i(TAG, "showErrorMessage : " + message);
        SdkHelper.showToast(Toast.LENGTH_SHORT,message, this);
    }

    /**
     * Logs the user out in the same steps as VerifiedActivity and is also used by initData when
     * there is no login.
     */
    @Override
    public final void hideProgress() {
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        SdkHelper.showToast(Toast.LENGTH_SHORT, "您的登录信息已失效，请重新登录!", this);
        Intent intent = new Intent(this, MainActivity.class);
        LogUtils.i(TAG, "killMyself");
        ArmsUtils.b(intent);
    }

    @OnClick({6680, R2.id.bt_vetify, R2.id.bt_summit, R2.id.btn_voice_code, 8478, 8356})
    public void onClick(View v) {
        if (v.getId() == R.id.bt_vetify) {
            // The countdown starts and the button turns grey before the request goes out, whatever
            // the result turns out to be. Without extras there is no timer and nothing is sent.
            if (countDownTimer == null) return;
            countDownTimer.start();
            bt_vetify.setTextColor(Color.parseColor("#8a8a8f"));
            bt_vetify.setBackgroundResource(R.drawable.gray_border_bg);
            // 请求发送短信验证码
            HashMap map = new HashMap<>();
            map.put("phone", phone);
            VerifyPayPswCodeContract model = presenter.model;
            BasePresenter.addCommonParams(map);
            android.support.v4.media.a_2.o(2, 0, model.getVerifyCode(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new VerifyPayPswCodeConsumer(presenter), new VerifyPayPswCodeErrorConsumer(presenter));
        } else if (v.getId() == R.id.bt_summit) {
            // An empty code or any length other than 4 gets a toast and refocuses the field
            // without a request: "123" and "12345" are refused, while "1234" is sent with the
            // phone.
            String phonevetify = android.support.v4.media.a_2.d(et_vetify);
            if (TextUtils.isEmpty(phonevetify)) {
                SdkHelper.showToast(Toast.LENGTH_SHORT, "验证码不能为空，请重新输入", this);
                et_vetify.requestFocus();
                return;
            } else if (phonevetify.length() != 4){
                SdkHelper.showToast(Toast.LENGTH_SHORT, "验证码错误，请重新输入", this);
                et_vetify.requestFocus();
                return;
            }
            // 校验输入的验证码
            HashMap map = new HashMap<>();
            map.put("phone", phone);
            map.put("code", phonevetify);
            VerifyPayPswCodeContract model = presenter.model;
            BasePresenter.addCommonParams(map);
            android.support.v4.media.a_2.o(2, 0, model.confirmVerifyCode(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new VerifyPayPswCodeResultConsumer(presenter), new VerifyPayPswErrorConsumer(presenter));
        } else if (v.getId() == R.id.btn_voice_code) {
            // Without a phone no popup is built and only a toast is shown.
            if (!TextUtils.isEmpty(phone)) {
                View contentView = LayoutInflater.from(this).inflate(R.layout.pop_voice_code_confirm, null);
                TextView tv_is_sure_pay = (TextView) contentView.findViewById(R.id.tv_title);
                TextView txt_tip = (TextView) contentView.findViewById(R.id.tv_content);
                TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
                TextView tv_confirm = (TextView) contentView.findViewById(R.id.tv_confirm);
                tv_is_sure_pay.setText("语音验证码");
                txt_tip.setText("我们将会以电话形式告知您验证码，您可能会接到0571等开头的来电，请放心接听");
                tv_confirm.setText("接听");
                tv_cancel.setText("取消");
                tv_confirm.setOnClickListener(new VerifyPayPswCodeSendClickListener(this));
                tv_cancel.setOnClickListener(new VerifyPayPswCodeDismissClickListener(this));
                // Dims this window to half opacity while the popup shows; the dismiss listener set
                // below is attached on every click.
                AppUtils.setWindowAlpha(this, 0.5f);
                if (voicePopup != null) {
                    voicePopup.showAtLocation(title_layout, Gravity.CENTER, 0, ScreenTools.dip2px(this,-40));
                } else {
                    // The popup is 80% of the window width, wraps its height and takes focus; like
                    // the reuse branch, it is shown centred and moved 40dp up, using title_layout
                    // as the parent view.
                    voicePopup = new PopupWindow(contentView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    voicePopup.setAnimationStyle(R.style.Animation);
                    voicePopup.setTouchable(true);
                    voicePopup.setOutsideTouchable(false);
                    voicePopup.setBackgroundDrawable(new BitmapDrawable(this.getResources(), (Bitmap) null));
                    voicePopup.showAtLocation(title_layout, Gravity.CENTER, 0, ScreenTools.dip2px(this,-40));
                }
                // Keeps the keyboard hidden while the popup is up.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                voicePopup.setOnDismissListener(new VerifyPayPswCodeDismissListener(this));
            } else {
                SdkHelper.showToast(Toast.LENGTH_SHORT, "手机号为空", this);
            }
        }
    }

    /**
     * Closes this screen when a "login_finish" event arrives, handled on the main thread.
     */
    @Subscriber(tag = "login_finish", mode = ThreadMode.MAIN)
    public void noLogin(String data) {
        finish();
    }

    @Override
    public final void onDestroy() {
        // The timer is cancelled after super.onDestroy so it stops once the screen is gone; it is
        // null when initData never created it.
        super.onDestroy();
        LogUtils.i(TAG, "onDestroy");
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    /**
     * Server code 0 means the code was accepted: opens SetPayPswActivity with userId and the
     * payment-password title, then finishes. Any other code logs the server message and shows a
     * fixed wrong-code toast.
     */
    @Override
    public final void showCancelResult(BaseResult result) {
        if (result.getCode() == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("userId", userId);
            bundle.putString("title", "设置支付密码");
            navigator.startActivityWithArgs(SetPayPswActivity.class, bundle);
            finish();
        } else {
            LogUtils.e(TAG, result.getMessage());
            SdkHelper.showToast(Toast.LENGTH_SHORT,"验证码输入错误，请重新输入", this);
        }
    }

    /**
     * Refocuses the code field and forces the keyboard up whatever the outcome, then reports that
     * the SMS was sent on code 0 or shows the server message otherwise.
     */
    @Override
    public final void showConfirmResult(BaseResult result) {
        et_vetify.setFocusable(true);
        et_vetify.setFocusableInTouchMode(true);
        et_vetify.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        if (result.getCode() == 0) {
            SdkHelper.showToast(Toast.LENGTH_SHORT,"验证码发送成功，请查收", this);
        } else {
            LogUtils.e(TAG, result.getMessage());
            SdkHelper.showToast(Toast.LENGTH_SHORT, result.getMessage(), this);
        }
    }

    /**
     * Uses the same focus and keyboard steps, then reports that a call is being placed on code 0
     * or shows the server message otherwise.
     */
    @Override
    public final void showOrderResult(BaseResult result) {
        et_vetify.setFocusable(true);
        et_vetify.setFocusableInTouchMode(true);
        et_vetify.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        if (result.getCode() == 0) {
            SdkHelper.showToast(Toast.LENGTH_SHORT,"正在拨打，请稍后...", this);
        } else {
            SdkHelper.showToast(Toast.LENGTH_SHORT, result.getMessage(), this);
        }
    }

    /**
     * The compat MarketModelFactory takes the repository manager, Gson and Application, and its
     * cached provider feeds, with the module, the app.inject MarketModelFactory that yields the
     * model. ProvisionSwitchT supplies the view from the same module, and the presenter built here
     * is what every click handler reads presenter.model from.
     */
    @Override
    public final void setupComponent(AppComponent appComponent) {
        VerifyPayPswCodeModule module = new VerifyPayPswCodeModule(this);
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider modelFactoryProvider = DoubleCheck.provider(new com.dalsalor.compat_component.mvp.model.MarketModelFactory(repositoryManagerProvider,
                gsonProvider, applicationProvider, 22));
        Provider modelProvider = DoubleCheck.provider(new MarketModelFactory(module, modelFactoryProvider, 26));
        Provider viewProvider = DoubleCheck.provider(new ProvisionSwitchT(27, module));
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        presenter = (VerifyPayPswCodePresenter) DoubleCheck.provider(new PresenterProviderFactory(modelProvider,
                viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider,
                22)).get();
    }
}
