/*
 * Screen for entering the verification code sent to a phone while binding a bank card. R reads
 * phone and bankCardId from the launching intent, shows the number partly masked, and starts a
 * countdown with the resend button disabled. It then focuses the code field with the soft
 * keyboard. The next button's handler puts the code, bankCardId and apiType into a map and sends
 * it through the model held by the presenter. showNotice, showError and onRequestComplete show a
 * dialog or toast for the outcome. x2 builds the presenter and stores it in e, which the request
 * path reads.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsalor.common.listener.SwitchClickListener;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.picture_selector.CallbackDispatcher;
import com.dalsalor.common_component.base.ClickListener;
import com.dalsalor.common_component.dialog.ClickDispatcher;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.presenter.AuthBindBankPhoneActPresenter;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.ui.dialog.BindResultDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.base.BaseActivity;

import io.reactivex.schedulers.Schedulers;
import app.mvp.contract.AuthBindBankPhoneActContract;
import app.mvp.contract.AuthBindBankPhoneActView;
import com.jess.arms.di.component.AppComponent;
import consumer.ErrorConsumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import javax.inject.Provider;
import com.dalsalor.common_component.utils.ToastUtils;

import java.util.HashMap;
import com.dalsalor.compat_component.mvp.model.AccountModelFactory;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory2;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

public class AuthBindBankPhoneActActivity extends BaseActivity<AuthBindBankPhoneActPresenter> implements AuthBindBankPhoneActView {
    @BindView(6297)
    EditText code;
    public String bankCardId;
    @BindView(7379)
    TextView phoneinfo;
    @BindView(7715)
    TextView send;
    @BindView(7273)
    View next;

    /**
     * Countdown length in seconds, read in R; the timer gets 121 * 1000 = 121000 ms. The field is
     * static and not final, so a change made anywhere affects every later screen of this class.
     */
    public static int countdownSeconds = 121;

    public AuthBindPhoneCountDownTimer timer;
    public String phone;

    /**
     * 下一步按钮点击：提交验证码完成银行卡绑定
     */
    public static void onNextClick(AuthBindBankPhoneActActivity activity, View view) {
        // Static handler that receives the activity explicitly, so it reads code, bankCardId and
        // the presenter in e through that parameter.
        VdsAgent.lambdaOnClick(view);
        String phoneCode = android.support.v4.media.a_2.d(activity.code);
        // An empty or null code sends nothing and gives no feedback, so the tap simply has no
        // effect.
        if (!TextUtils.isEmpty(phoneCode)) {
            AuthBindBankPhoneActPresenter presenter = activity.e;
            String bankCardId = activity.bankCardId;
            HashMap<String, Object> map = new HashMap<>();
            map.put("phoneCode", phoneCode);
            map.put("bankCardId", bankCardId);
            map.put("apiType", 2);
            AuthBindBankPhoneActContract model = presenter.b;
            // Adds the shared request parameters to the same map before bindBankCard reads it, so
            // they travel with phoneCode, bankCardId and apiType.
            BasePresenter.addCommonParams(map);
            // The request runs on the io scheduler and its result is observed on the main thread,
            // where views may be touched. Results go to a CallbackDispatcher holding the
            // presenter, and errors go to ErrorConsumer.
            android.support.v4.media.a_2.o(2, 0, model.bindBankCard(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new CallbackDispatcher(3, presenter), new ErrorConsumer(3));
        }
    }

    @Override
    public final int J2(Bundle savedInstanceState) {
        return R.layout.activity_auth_bind_bank_phone;
    }

    @Override
    public final void R() {
        Eyes.setStatusBarLightMode(this, 0xffffffff);
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        bankCardId = intent.getStringExtra("bankCardId");
        // Example of the masking below: 12345678901 has length 11, so it shows as 123 + **** +
        // 8901. A number of ten characters or fewer is shown unchanged.
        String phoneNumber = android.support.v4.media.b_2.j(phone, "");
        // 手机号长度大于10位时中间四位打码
        phoneinfo.setText("已发送至手机" + (phoneNumber.length() > 10 ? phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7) : phoneNumber));
        next.setOnClickListener(new ClickListener(7, this));
        send.setOnClickListener(new ClickDispatcher(8, this));
        // The resend button starts disabled with a 120s label before the timer starts. The timer
        // is kept in a field so onDestroy can cancel it.
        send.setText("重新发送120s");
        send.setEnabled(false);
        timer = new AuthBindPhoneCountDownTimer(this, AuthBindBankPhoneActActivity.countdownSeconds * 1000);
        timer.start();
        // Focuses the code field and asks the input method to show the keyboard for it, so typing
        // can start at once. The text watcher added last is given this activity.
        code.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) code.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(code, 1);
        code.addTextChangedListener(new BindBankPhoneTextWatcher(this));
    }

    @Override
    public final void showNotice(String msg) {
        // Builds the dialog with false and the message, while onRequestComplete passes true and an
        // empty string; each uses a different click listener.
        BindResultDialog bindResultDialog = new BindResultDialog(this, false, msg, new com.dalsalor.common.listener.ClickDispatcher(10, this));
        bindResultDialog.show();
        VdsAgent.showDialog(bindResultDialog);
    }


    @Override
    public final void showError(String message) {
        ToastUtils.show(0, message, this);
    }

    @Override
    public final void onDestroy() {
        // The timer is only created in R, so it may still be null here. Cancelling it stops the
        // countdown before the activity is torn down.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    @Instrumented
    public final void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // Only these two fields are refreshed. The masked number shown by R and the running timer
        // stay as they were.
        phone = intent.getStringExtra("phone");
        bankCardId = intent.getStringExtra("bankCardId");
    }

    @Override
    public final void onRequestComplete() {
        BindResultDialog bindResultDialog = new BindResultDialog(this, true, "", new SwitchClickListener(7, this));
        bindResultDialog.show();
        VdsAgent.showDialog(bindResultDialog);
    }

    @Override
    public final void x2(AppComponent appGraph) {
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appGraph);
        GsonProvider gsonProvider = new GsonProvider(appGraph);
        ApplicationProvider applicationProvider = new ApplicationProvider(appGraph);
        // DoubleCheck wraps the model factory, so this provider creates the model once and reuses
        // it.
        Provider modelProvider = DoubleCheck.provider(new AccountModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, 4));
        Factory viewProvider = InstanceFactory.create(this);
        RxErrorHandlerProvider errorHandlerProvider = new RxErrorHandlerProvider(appGraph);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appGraph);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appGraph);
        // The presenter provider is used for a single get, and the result is stored in e, which
        // onNextClick reads as the presenter.
        e = (AuthBindBankPhoneActPresenter) DoubleCheck.provider(new PresenterProviderFactory2(modelProvider,
                viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 4)).get();
    }
}
