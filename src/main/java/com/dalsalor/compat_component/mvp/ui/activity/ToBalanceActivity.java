/*
 * Lets a logged-in user move earnings into the account's platform balance. onResume requests the
 * user's balance through the presenter's model. showUserInfo stores the user info it receives in
 * userInfo and balance, and both the pay-password link and the submit checks read those fields. A
 * submit click checks the amount and pay password against that balance, then opens a confirmation
 * popup that is reused on later clicks. showOperationResult toasts the outcome; on code 0 it also
 * sets result 10086, posts an earnings event and closes the screen. Event-bus subscribers react to
 * a finished password change and to a login, and onLoginExpired logs the user out and returns to
 * MainActivity.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.app.utils.ColorSizeSpan;
import com.dalsalor.compat_component.app.utils.HelperUtils;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.BindUserModelProvider;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.compat_component.mvp.presenter.ToBalanceErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.UserInfoConsumer;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.ToBalancePresenter;
import com.dalsalor.data_component.enums.EarningsFragmentType;
import com.growingio.android.sdk.autoburry.VdsAgent;

import com.jess.arms.di.component.AppComponent;
import app.mvp.contract.ToBalanceView;
import app.mvp.contract.ToBalanceContract;
import app.inject.factory.MarketModelFactory;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Provider;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jess.arms.utils.ArmsUtils;
import app.sdk.SdkHelper;

import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import app.inject.factory.ToBalanceModule;
import app.inject.factory.ProvisionSwitchT;
import dagger.internal.DoubleCheck;
import injection.RepositoryManagerProvider;

public class ToBalanceActivity extends BuffBaseActivity<ToBalancePresenter> implements ToBalanceView {
    public static final int DEFAULT_FLAG = 0;

    @BindView(R.id.et_input_pay_psw)
    EditText etInputPayPsw;
    public HelperUtils helperUtils;

    @BindView(R.id.layout_title)
    TitleLayout titleLayout;

    @BindView(R.id.tv_color)
    TextView tv_color;

    @BindView(R.id.tv_set_pay_psw)
    TextView tvSetPayPsw;
    /**
     * Null until showUserInfo runs. refreshPayPswVisibility and the set-password click read it
     * without a check, so both need a balance response first.
     */
    public UserInfoResult userInfo;
    /**
     * Created on the first submit that passes the checks and reused after that, together with
     * popupContentView.
     */
    public PopupWindow popupWindow = null;
    public View popupContentView = null;

    @BindView(7986)
    TextView mBalanceTv;

    @BindView(6444)
    EditText mMoneyEt;

    /**
     * Income text from the last showUserInfo. While it is still empty, a submit click fails the
     * checks without any toast.
     */
    public String balance = "";

    /**
     * Runs on the main thread when an event tagged change_pay_psw_finish is posted, so the
     * set-password link is checked again after a password change. The payload is ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "change_pay_psw_finish")
    private void changeFinished(String end) {
        refreshPayPswVisibility();
    }

    /**
     * A paypwd of 0 shows the set-password link (visibility 0 is VISIBLE), and any other value
     * hides it (8 is GONE). Each change is also passed to VdsAgent.
     */
    public final void refreshPayPswVisibility() {
        if (this.userInfo.getData().getPaypwd() == 0) {
            this.tvSetPayPsw.setVisibility(0);
            VdsAgent.onSetViewVisibility(this.tvSetPayPsw, 0);
        } else {
            this.tvSetPayPsw.setVisibility(8);
            VdsAgent.onSetViewVisibility(this.tvSetPayPsw, 8);
        }
    }

    @Override
    public final int initView(Bundle bundle) {
        return R.layout.activity_to_balance;
    }

    @Override
    public final void R() {
        this.helperUtils = new HelperUtils(this, this);
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, -1);
        this.titleLayout.setTitleText("转成账户平台币");
        this.titleLayout.setOnTitleListener(new ToBalanceTitleListener(this));
        // Styles part of the notice text
        int parseColor = Color.parseColor("#FF5F1C");
        // 12 dp converted to pixels, e.g. 36 px at density 3, becomes the span's text size.
        int dip2px = ScreenTools.dip2px(this, 12.0f);
        ColorSizeSpan colorSizeSpan = new ColorSizeSpan();
        colorSizeSpan.foregroundColor = parseColor;
        colorSizeSpan.backgroundColor = 0;
        colorSizeSpan.textSize = dip2px;
        SpannableString spannableString = new SpannableString("账户平台币仅限buff平台内使用，不可提现。");
        // The span covers character indices 16 to 19, since end 20 is exclusive. Flag 33 is
        // SPAN_INCLUSIVE_INCLUSIVE.
        spannableString.setSpan(colorSizeSpan, 16, 20, 33);
        this.tv_color.setText(spannableString);
    }

    @Override
    public final void showError(String strs) {
        LogUtils.e(TAG, strs);
        SdkHelper.showToast(0, strs, getApplicationContext());
    }

    @Override
    public final void onLoginExpired() {
        // Broadcasts login_out before the stored login is cleared, then opens MainActivity. This
        // activity is not finished here.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!", this);
        Intent intent = new Intent(this, MainActivity.class);
        ArmsUtils.startActivity(intent);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "login_finish")
    public void noLogin(String msg) {
        // Closes the screen when a login_finish event arrives on the main thread. The message text
        // is unused.
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the balance is fetched again each time the user returns, for
        // example after setting a pay password.
        if (AppParamsUtils.isLogin()) {
            ToBalancePresenter toBalancePresenter = this.mPresenter;
            // With no presenter nothing is requested, and balance keeps its last value.
            if (toBalancePresenter != null) {
                HashMap map = new HashMap<>();
                android.support.v4.media.b_2.A(map, "appUserId");
                ToBalanceContract balanceModel = toBalancePresenter.mModel;
                BasePresenter.addCommonParams(map);
                // The query runs on the io scheduler and its result reaches the consumers on the
                // main thread. Both consumers get the presenter: one for the user-info result, one
                // for errors.
                android.support.v4.media.a_2.o(2, 0, balanceModel.queryBalance(map).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                        .subscribe(new UserInfoConsumer(toBalancePresenter), new ToBalanceErrorConsumer(toBalancePresenter));
            }
            // Returning here limits the login redirect below to the logged-out case.
            return;
        }
        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * Handles the commit button and the set-password link. Any other id does nothing.
     */
    @OnClick({6201, 8490})
    public void onViewClicked(View view) {
        // Stays true unless one of the input checks fails
        boolean z = true;
        if (view.getId() == R.id.btn_drawings_commit) {
            try {
                // Checks run in order and stop at the first failure: balance loaded, amount
                // present, amount at least 1, amount not above balance, pay password present, pay
                // password at least 6 characters after trimming. Example with balance "50.0": "50"
                // passes, because an equal amount is allowed. "50.01" is rejected as above the
                // balance, and "0.5" as below 1.
                if (!StringUtil.isEmpty(this.balance)) {
                    double parseDouble = Double.parseDouble(this.balance);
                    String trim = this.mMoneyEt.getText().toString();
                    if (StringUtil.isEmpty(trim)) {
                        SdkHelper.showToast(DEFAULT_FLAG, "请输入金额", getApplicationContext());
                        z = false;
                    } else {
                        double parseDouble2 = Double.parseDouble(trim);
                        // Written as !(x >= 1) so that an input of "NaN" is rejected too, because
                        // every comparison with NaN is false.
                        if (!(parseDouble2 >= 1.0d)) {
                            SdkHelper.showToast(DEFAULT_FLAG, "输入金额不能小于1", getApplicationContext());
                            z = false;
                        } else if (parseDouble2 > parseDouble) {
                            SdkHelper.showToast(DEFAULT_FLAG, "提现金额必须小于平台币数量", getApplicationContext());
                            z = false;
                        } else if (StringUtil.isEmpty(this.etInputPayPsw.getText().toString().trim())) {
                            SdkHelper.showToast(DEFAULT_FLAG, "请输入支付密码", getApplicationContext());
                            z = false;
                        } else if (this.etInputPayPsw.getText().toString().trim().length() < 6) {
                            SdkHelper.showToast(DEFAULT_FLAG, "支付密码不能少于6位", getApplicationContext());
                            z = false;
                        }
                    }
                } else {
                    z = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                z = false;
            }
            if (z) {
                // The content view is inflated only once. Its texts and button listeners are set
                // again on every show.
                if (this.popupContentView == null) {
                    this.popupContentView = LayoutInflater.from(this).inflate(R.layout.pop_only_display_title, null);
                }
                TextView textView = (TextView) this.popupContentView.findViewById(R.id.tv_title);
                TextView textView2 = (TextView) this.popupContentView.findViewById(R.id.tv_cancel);
                TextView textView3 = (TextView) this.popupContentView.findViewById(R.id.tv_confirm);
                textView.setText("收益转为账户平台币后不可退回，\n是否确认转入？");
                textView3.setText("确认");
                textView2.setText("取消");
                textView3.setOnClickListener(new ToBalanceClickListener(this));
                textView2.setOnClickListener(new ToBalanceDismissClickListener(this));
                // The activity window is dimmed to half opacity before the popup appears.
                AppUtils.setWindowAlpha(this, 0.5f);
                if (this.popupWindow == null) {
                    // Width is 80% of the window width, e.g. 864 px on a 1080 px screen. Height -2
                    // is WRAP_CONTENT, and the last argument makes the popup focusable.
                    PopupWindow popupWindow = new PopupWindow(this.popupContentView, (int) (ScreenTools.getWindowsWidth(this) * 0.8d), -2, true);
                    this.popupWindow = popupWindow;
                    popupWindow.setAnimationStyle(R.style.Animation);
                    this.popupWindow.setTouchable(true);
                    this.popupWindow.setOutsideTouchable(false);
                    this.popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                    PopupWindow popupwindow = this.popupWindow;
                    TitleLayout titleLayout = this.titleLayout;
                    // Gravity 17 is CENTER, so the popup is centred over the window holding
                    // titleLayout with no offset. VdsAgent receives the same call.
                    popupwindow.showAtLocation(titleLayout, 17, 0, 0);
                    VdsAgent.showAtLocation(popupwindow, titleLayout, 17, 0, 0);
                } else {
                    PopupWindow popupwindow2 = this.popupWindow;
                    TitleLayout titleLayout2 = this.titleLayout;
                    popupwindow2.showAtLocation(titleLayout2, 17, 0, 0);
                    VdsAgent.showAtLocation(popupwindow2, titleLayout2, 17, 0, 0);
                }
                // A new dismiss listener is attached on every show and replaces the previous one.
                this.popupWindow.setOnDismissListener(new ToBalanceDismissListener(this));
            }
        } else if (view.getId() == R.id.tv_set_pay_psw) {
            Bundle bundle = new Bundle();
            // Phone and user id from userInfo go to VerifyPayPswCodeActivity as the phone and
            // userId extras.
            bundle.putString("phone", this.userInfo.getData().getPhone());
            bundle.putInt("userId", this.userInfo.getData().getUserid());
            this.helperUtils.startActivityWithArgs(VerifyPayPswCodeActivity.class, bundle);
        }
    }

    @Override
    public final void setupActivityComponent(AppComponent appComponent) {
        // getClass() is called only for its effect: a null appComponent throws
        // NullPointerException here.
        appComponent.getClass();
        ToBalanceModule activityModule = new ToBalanceModule(this);
        RepositoryManagerProvider serviceProvider1 = new RepositoryManagerProvider(appComponent);
        // Each DoubleCheck provider creates its value once and caches it. The presenter is built
        // from the model and view those providers return.
        Provider modelProvider = DoubleCheck.provider(new BindUserModelProvider(serviceProvider1, 10));
        Provider balanceModelProvider = DoubleCheck.provider(new MarketModelFactory(activityModule, modelProvider, 24));
        Provider viewProvider = DoubleCheck.provider(new ProvisionSwitchT(25, activityModule));
        this.mPresenter = new ToBalancePresenter((ToBalanceContract) balanceModelProvider.get(), (ToBalanceView) viewProvider.get());
    }

    @Override
    public final void showOperationResult(BaseResult result) {
        // Code 0 counts as success. Any other code shows the server's message and leaves the
        // screen open for another try.
        if (result.getCode() == 0) {
            SdkHelper.showToast(0, "转入平台币成功", getApplicationContext());
            // Success is reported to the caller through result code 10086 and to change_my_earning
            // subscribers with MAIN_MY_EARNINGS.
            setResult(10086);
            EventBus.getDefault().post(EarningsFragmentType.MAIN_MY_EARNINGS, "change_my_earning");
            finish();
            return;
        }
        Context applicationContext = getApplicationContext();
        SdkHelper.showToast(0, result.getMessage(), applicationContext);
    }

    @Override
    public final void showUserInfo(UserInfoResult userInfo) {
        try {
            // userInfo is assigned before anything that can throw, so it is kept even if getData()
            // fails. In that case balance and the shown text keep their old values.
            this.userInfo = userInfo;
            // Income becomes text by string concatenation; an income of 12.5 gives "12.5".
            // onViewClicked later parses this text back with Double.parseDouble.
            this.balance = "" + userInfo.getData().getIncome();
            this.mBalanceTv.setText(this.balance);
            refreshPayPswVisibility();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
