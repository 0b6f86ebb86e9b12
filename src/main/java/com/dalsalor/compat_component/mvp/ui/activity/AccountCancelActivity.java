/*
 * Screen where the user enters a verification code to cancel their account, shown with a masked
 * phone number. canSendCode gates code requests. It turns true after setup and in onRefresh, and
 * false while showStartTime shows the countdown. Next opens a confirmation dialog carrying the
 * code. The result callbacks showEndTime and onTimeout open the result screen with success true or
 * false. Both then close the cancellation screens, and only the success path logs out.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.common.manager.GuestIdManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.ActivityTracker;
import com.dalsalor.compat_component.app.utils.ConsultAndWeChatCallback;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.model.AccountModelFactory;
import com.dalsalor.compat_component.mvp.presenter.AccountCancelConsumer;
import com.dalsalor.compat_component.mvp.presenter.AccountCancelErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.AccountCancelPresenter;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory;
import com.dalsalor.compat_component.mvp.ui.dialog.AccountCancelDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.mvp.contract.AccountCancelModel;
import app.mvp.contract.AccountCancelView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import dagger.internal.Factory;
import com.jess.arms.di.component.AppComponent;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.sdk.SdkHelper;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;

/**
 * 注销流程第三步
 */

public class AccountCancelActivity extends BaseActivity<AccountCancelPresenter> implements AccountCancelView  {
    public static final int DEFAULT_VALUE = 0;

    @BindView(8345)
    TextView tvPhoneNumber;
    @BindView(6486)
    EditText etVerifyCode;
    @BindView(8055)
    TextView tvCountDown;
    @BindView(8291)
    TextView tvNextStep;

    /**
     * True only while a new code may be requested.
     */
    public boolean canSendCode = false;

    @Override
    public final int J2(Bundle savedInstanceState) {
        return R.layout.activity_account_cancel;
    }

    /**
     * With no stored phone number, the screen closes at once with a toast and nothing else is set
     * up.
     */
    @Override
    public final void R() {
        ScreenTools.setCustomDensity(this, super.getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        String phoneNumber = AppParamsUtils.getPhone();
        if (TextUtils.isEmpty(phoneNumber)) {
            SdkHelper.showToast(0, "账号信息错误，请刷新重试", this);
            finish();
            return;
        }

        // Numbers longer than 10 characters have characters 4 to 7 masked, so 12345678901 becomes
        // 123****8901. Shorter numbers are shown unmasked.
        if (phoneNumber.length() > 10) {
            phoneNumber = phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7);
        }

        tvPhoneNumber.setText(phoneNumber);

        canSendCode = true;
        tvCountDown.setText("发送验证码");

        // Watches the code input.
        etVerifyCode.addTextChangedListener(new AccountCancelTextWatcher(this));
    }

    /**
     * Each tick shows the seconds left, so 45 becomes "45s", and blocks new requests.
     */
    @Override
    public final void showStartTime(long startTime) {
        canSendCode = false;
        tvCountDown.setText(startTime + "s");
    }

    /**
     * Failure path: the result screen gets is_success false. The flow's screens close, but the
     * user stays logged in.
     */
    @Override
    public final void onTimeout() {
        Intent intent = new Intent(this, AccountCancelResultActivity.class);
        intent.putExtra("is_success", false);
        startActivity(intent);

        //注销失败，关闭注销相关页面
        finishCancelFlow(false);
    }

    /**
     * The countdown is over, so the label reads "request again" and taps may send a new request.
     */
    @Override
    public final void onRefresh() {
        canSendCode = true;
        tvCountDown.setText("重新获取");
    }

    /**
     * Success path: release_time goes to the result screen, then the flow closes and the user is
     * logged out.
     */
    @Override
    public final void showEndTime(long releaseSecond) {
        Intent intent = new Intent(this, AccountCancelResultActivity.class);
        intent.putExtra("is_success", true);
        intent.putExtra("release_time", releaseSecond);
        startActivity(intent);

        //注销信息提交成功，关闭注销相关页面并退出当前登录
        finishCancelFlow(true);
    }

    @OnClick({8055, 8291})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_count_down) {//倒计时
            // Taps during the countdown are ignored.
            if (canSendCode) {
                AccountCancelPresenter presenter = this.e;
                HashMap map = new HashMap<>();
                // The request carries the package name, the guest id and the common parameters.
                // The subscription is passed to the presenter.
                map.put("packageName", AppParamsUtils.getApplication().getPackageName());
                map.put("guestId", GuestIdManager.getInstance().getGuestId());
                AccountCancelModel model = presenter.b;
                BasePresenter.addCommonParams(map);
                presenter.a(android.support.v4.media.a_2.o(2, 0, model.getVerifyCode(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                        .subscribe(new AccountCancelConsumer(presenter, 0), new AccountCancelErrorConsumer(0)));
            }
        } else if (viewId == R.id.tv_next_step) {//下一步
            String verifyCode = etVerifyCode.getText().toString();
            // An empty code stops here with a toast, before any dialog opens.
            if (TextUtils.isEmpty(verifyCode)) {
                SdkHelper.showToast(0, "验证码不能为空", this);
                return;
            }
            // The code is passed to the dialog's callback; nothing is submitted at this point.
            AccountCancelDialog dialog = new AccountCancelDialog(this, new ConsultAndWeChatCallback(this, 2, verifyCode));
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
    }

    @Override
    public final void showMessage(String message) {
        SdkHelper.showToast(0, message, this);
    }

    /**
     * 提交完注销信息后，关闭注销流程中的页面
     *
     * @param isCancelSuccess 是否注销成功
     */
    public final void finishCancelFlow(boolean isCancelSuccess) {
        //关闭注销相关页面
        List<Activity> activityList = new ArrayList<>(ActivityTracker.activityList);

        //从后往前关闭页面
        Collections.reverse(activityList);
        // Walks a reversed copy of the tracker's list. Only cancellation and security screens are
        // finished; the result screen just started is neither, so it stays open.
        for (Activity activity : activityList) {
            if ((activity instanceof AccountCancelActivity) || (activity instanceof AccountSecurityActivity)) {
                activity.finish();
            }
        }

        //退出登录
        if (isCancelSuccess) {
            // Logs out only after a successful cancellation.
            AppParamsUtils.loginOut(this);
        }
    }

    /**
     * Builds the presenter by hand. The view is this activity, wrapped in InstanceFactory, and the
     * model and presenter providers are each wrapped in DoubleCheck.
     */
    @Override
    public final void x2(AppComponent appComponent) {
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(new AccountModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, 0));
        Factory viewFactory = InstanceFactory.create(this);
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        e = (AccountCancelPresenter) DoubleCheck.provider(new PresenterProviderFactory(modelProvider, viewFactory,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 0)).get();
    }
}
