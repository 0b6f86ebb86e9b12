/*
 * Lets the signed-in user confirm their account phone with a verification code before it opens
 * PayPwdModifyActivity. initData reads the phone from stored user data and shows it partly masked.
 * It also sets up the title listener, the countdown timer and the code watcher, while
 * injectDependencies builds the presenter whose model makes both network calls. The send button
 * starts the countdown and requests a code, and the next button checks a 4-character code. Each
 * request hands its result and its error to consumers built around the presenter.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.HelperUtils;
import com.dalsalor.compat_component.app.utils.SharedConfig;
import com.dalsalor.compat_component.app.view.TitleLayout;
import app.inject.factory.ModelProviderFactory;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.PayPwdErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.PayPwdPhoneVertifyErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.PayPwdPhoneVertifyPresenter;
import com.dalsalor.compat_component.mvp.presenter.PayPwdPhoneVertifyResultConsumer;
import com.dalsalor.compat_component.mvp.presenter.PayPwdResultConsumer;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import io.reactivex.schedulers.Schedulers;
import app.mvp.contract.PayPwdPhoneVertifyView;
import com.jess.arms.di.component.AppComponent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import javax.inject.Provider;
import app.sdk.SdkHelper;

import java.util.HashMap;
import app.inject.factory.PayPwdPhoneVertifyModule;
import app.inject.factory.ProvisionSwitchQ;
import dagger.internal.DoubleCheck;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;

public class PayPwdPhoneVertifyActivity extends BuffBaseActivity<PayPwdPhoneVertifyPresenter>
    implements PayPwdPhoneVertifyView {

  @BindView(R.id.bt_next) Button bt_next;
  @BindView(R.id.titleLayout) TitleLayout titleLayout;
  @BindView(R.id.et_vetify) EditText et_vetify;//验证码
  @BindView(R.id.bt_vetify) Button bt_vetify;
  @BindView(R.id.tv_msg) TextView tv_msg;

  /**
   * Set in initData from the stored user data; if it is empty or null, both buttons stop at the
   * empty-phone toast.
   */
  public String phone = "";
  /**
   * Created in initData and started by the send button; onDestroy cancels it.
   */
  public PayPwdPhoneVertifyCountDownTimer countDownTimer;

  /**
   * Built with this activity; showResult starts the next screen from its context.
   */
  public HelperUtils vertifyHelper;

  @Override public final int getLayoutId(Bundle bundle) {
    return R.layout.activity_pay_pwd_phone_vertify;
  }

  @Override public final void initData() {
    ScreenTools.setCustomDensity(this, getApplication());
    Eyes.setStatusBarLightMode(this, -1);

    vertifyHelper = new HelperUtils(this, this);
    phone = AppParamsUtils.getUserData().getPhone();
    LogUtils.i(TAG, "spPhone : " + phone);
    //手机号第4到第7位以*显示
    String maskedPhone = phone;
    // Only numbers longer than six characters are masked, because indices 3 to 6 must exist;
    // shorter ones are shown as they are. Example: 13812345678 becomes 138****5678.
    if (!TextUtils.isEmpty(maskedPhone) && maskedPhone.length() > 6) {
      StringBuilder masked = new StringBuilder();
      for (int i = 0; i < maskedPhone.length(); i++) {
        char c = maskedPhone.charAt(i);
        if (i >= 3 && i <= 6) {
          masked.append('*');
        } else {
          masked.append(c);
        }
      }
      maskedPhone = masked.toString();
    }
    tv_msg.setText(
        getResources().getString(R.string.pay_pwd_tv2) + maskedPhone + getResources().getString(
            R.string.pay_pwd_tv3));
    //初始化Title
    titleLayout.setOnTitleListener(new PayPwdPhoneVertifyTitleListener(this));
    countDownTimer = new PayPwdPhoneVertifyCountDownTimer(this);
    //初始化验证码editText
    et_vetify.addTextChangedListener(new VerifyCodeTextWatcher(this));
  }

  @Override public final void injectDependencies(AppComponent appComponent) {
    //appComponent 不能为空
    appComponent.getClass();
    PayPwdPhoneVertifyModule module = new PayPwdPhoneVertifyModule(this);
    RepositoryManagerProvider dataSourceFactory = new RepositoryManagerProvider(appComponent);
    // DoubleCheck makes each wrapped factory create its object once and return that same instance
    // on later get calls; this model provider feeds the bound model provider, which joins the view
    // provider and the app-level providers to build the presenter.
    Provider modelProvider =
        DoubleCheck.provider(new com.dalsalor.compat_component.mvp.model.ModelProviderFactory(dataSourceFactory, 5));
    Provider boundModelProvider =
        DoubleCheck.provider(new ModelProviderFactory(module, modelProvider, 5));
    Provider viewProvider = DoubleCheck.provider(new ProvisionSwitchQ(5, module));
    RxErrorHandlerProvider rxErrorHandlerFactory = new RxErrorHandlerProvider(appComponent);
    ApplicationProvider applicationFactory = new ApplicationProvider(appComponent);
    ImageLoaderProvider resourceFactory = new ImageLoaderProvider(appComponent);
    AppManagerProvider apiClientFactory = new AppManagerProvider(appComponent);
    // The presenter is taken once here; onClick reads its model for both requests.
    presenter = (PayPwdPhoneVertifyPresenter) DoubleCheck.provider(
        new PresenterProviderFactory(boundModelProvider, viewProvider, rxErrorHandlerFactory,
            applicationFactory, resourceFactory, apiClientFactory, 18)).get();
  }

  /**
   * Ignores message and always logs and shows the same fixed network-error text.
   */
  @Override public final void showToast(String message) {
    LogUtils.i(TAG, "showErrorMessage : " + "网络异常");
    SdkHelper.showToast(0, "网络异常", this);
  }

  /**
   * Code 0 means the code was accepted; any other code keeps the user on this screen and logs the
   * server message.
   */
  @Override public final void showResult(BaseResult result) {
    if (result.getCode() == 0) {
      //成功 跳转到支付密码修改界面
      Context context = vertifyHelper.context;
      context.startActivity(new Intent(context, PayPwdModifyActivity.class));
      finish();
    } else {
      //验证码有误
      SdkHelper.showToast(0, "验证码填写有误", this);
      String s = "next ErrorMessage : " + result.getMessage();
      LogUtils.i(TAG, s);
    }
  }

  @OnClick({R.id.bt_vetify, R.id.bt_next}) @Instrumented public void onClick(View v) {
    VdsAgent.onClick(this, v);
    if (v.getId() == R.id.bt_vetify) {
      // phone comes from stored user data rather than an input, so an empty value means the
      // account has no phone to verify.
      if (TextUtils.isEmpty(phone)) {
        SdkHelper.showToast(0, "手机号不能为空，请重新输入", this);
      } else if (SharedConfig.INSTANCE.config
          .isValidAccountName(phone) && phone.length() == 11) {
        //计时
        countDownTimer.start();
        // The timer starts and the button turns grey before the request is made, so both happen
        // whatever the server answers.
        bt_vetify.setTextColor(Color.parseColor("#ffffff"));
        bt_vetify.setBackgroundResource(R.drawable.grey_bt_bg);

        //请求发送验证码
        HashMap map = new HashMap();
        // The request body holds the phone plus the shared parameters that addCommonParams adds.
        map.put("phone", phone);
        BasePresenter.addCommonParams(map);
        // The request is subscribed on an io thread and observed on the main thread; success goes
        // to PayPwdResultConsumer and failure to PayPwdPhoneVertifyErrorConsumer.
        android.support.v4.media.a_2.o(2, 0, presenter.model.sendVerifyCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
            .subscribe(new PayPwdResultConsumer(presenter),
                new PayPwdPhoneVertifyErrorConsumer(presenter));
      } else {
        SdkHelper.showToast(0, "手机号错误，请重新输入", this);
      }
    } else if (v.getId() == R.id.bt_next) {
      if (TextUtils.isEmpty(phone)) {
        SdkHelper.showToast(0, "手机号不能为空，请重新输入", this);
      } else if (SharedConfig.INSTANCE.config
          .isValidAccountName(phone) && phone.length() == 11) {
        //判断验证码
        String vetify = android.support.v4.media.a_2.d(et_vetify);
        // Only a non-empty code of exactly 4 characters is sent; for example "123" or "12345"
        // shows the wrong-code toast and refocuses the field.
        if (TextUtils.isEmpty(vetify)) {
          SdkHelper.showToast(0, "验证码不能为空，请重新输入", this);
          et_vetify.requestFocus();
        } else if (vetify.length() != 4) {
          SdkHelper.showToast(0, "验证码错误，请重新输入", this);
          et_vetify.requestFocus();
        } else {
          //校验验证码
          HashMap map = new HashMap();
          map.put("phone", phone);
          map.put("code", vetify);
          BasePresenter.addCommonParams(map);
          // Uses the same threading as the send request; the check result goes to
          // PayPwdPhoneVertifyResultConsumer and failures go to PayPwdErrorConsumer.
          android.support.v4.media.a_2.o(2, 0, presenter.model.checkVerifyCode(map)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread()))
              .subscribe(new PayPwdPhoneVertifyResultConsumer(presenter),
                  new PayPwdErrorConsumer(presenter));
        }
      } else {
        SdkHelper.showToast(0, "手机号错误，请重新输入", this);
      }
    }
  }

  @Override public final void onDestroy() {
    super.onDestroy();
    // countDownTimer is set only in initData, so this relies on initData having run before the
    // activity is destroyed.
    countDownTimer.cancel();
  }

  @TargetApi(Build.VERSION_CODES.CUPCAKE) @Override public final void showResultAlt(BaseResult result) {
    // Makes the code field focusable and keeps the soft keyboard visible so the user can type the
    // code, whichever result arrives.
    et_vetify.setFocusable(true);
    et_vetify.setFocusableInTouchMode(true);
    et_vetify.requestFocus();
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    // Code 0 shows a fixed success toast; otherwise the server's message is shown as it is.
    if (result.getCode() == 0) {
      SdkHelper.showToast(0, "验证码发送成功，请查收", this);
    } else {
      SdkHelper.showToast(0, result.getMessage(), this);
    }
  }
}
