/*
 * Runs the withdrawal screen. The user enters an amount, an Alipay account and name, and a payment
 * password, and the activity checks them against the loaded balance before posting a withdrawal
 * request through the presenter's model. Each onResume while logged in fetches user info.
 * showUserInfo then stores userInfo and incomeText and toggles the set-password link. The submit
 * handler reads incomeText as the balance, so submission stays blocked until that fetch has come
 * back. Event-bus tags "change_pay_psw_finish" and "login_finish" refresh the link or close the
 * screen, and onRequestComplete logs the user out.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.utils.ColorSizeSpan;
import com.dalsalor.compat_component.app.utils.HelperUtils;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.AccountModelFactory;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.DrawingsErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.DrawingsWithdrawErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.DrawingsPresenter;
import com.dalsalor.compat_component.mvp.presenter.DrawingsResultConsumer;
import com.dalsalor.compat_component.mvp.presenter.DrawingsUserInfoConsumer;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory2;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import app.mvp.contract.DrawingsContract;
import app.mvp.contract.DrawingsView;
import com.jess.arms.di.component.AppComponent;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jess.arms.utils.ArmsUtils;
import app.sdk.SdkHelper;
import app.inject.factory.AccountSellRecordCacheFactory;
import app.inject.factory.ProviderHolderX;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;

/**
 * @describe :  提现
 */
public class DrawingsActivity extends BuffBaseActivity<DrawingsPresenter> implements DrawingsView {

    /**
     * Passed as the style argument to setRight1Style for the "提现记录" title button that opens the
     * record screen.
     */
    public static final int DEFAULT_FLAG = 0;
    @BindView(R2.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R2.id.et_input_money)
    EditText mMoneyEt;
    @BindView(R2.id.et_input_account)
    EditText mAccountEt;
    @BindView(R2.id.et_input_nike_name)
    EditText mNikeEt;
    @BindView(R2.id.content_layout)
    LinearLayout mContentLayout;

    @BindView(R2.id.tv_drawings_final_money)
    TextView tvDrawingsFinalMoney;
    @BindView(R2.id.et_input_pay_psw)//支付密码
            EditText etInputPayPsw;
    @BindView(R2.id.tv_drawings_tips)
    TextView tvDrawingsTips;
    @BindView(R2.id.tv_drawings_tips_1)
    TextView tvDrawingsTips_1;//提现代收
    @BindView(R2.id.btn_drawings_commit)
    TextView mCommitTv;//提交
    @BindView(R2.id.tv_balance)
    TextView mBalanceTv;//余额
    /**
     * Balance text from the last user-info response, built by string concatenation of getIncome().
     * It stays empty until showUserInfo succeeds, and the submit handler treats empty as "balance
     * still loading" and refuses to submit. Because it is read with Double.parseDouble,
     * non-numeric text sends submission to the "请输入正确的金额" branch.
     */
    public String incomeText = "";
    /**
     * Last user-info response, null until showUserInfo runs. The set-password click returns early
     * while it is null, but updatePayPswVisibility dereferences it without a check.
     */
    public UserInfoResult userInfo;
    /**
     * Created in initEventAndData with this activity for both arguments. It is used only to open
     * the pay-password verification screen with a Bundle.
     */
    public HelperUtils router;

    /**
     * Runs on the main thread when an event tagged "change_pay_psw_finish" is posted. The string
     * payload is ignored, and the link state is recomputed from the cached userInfo rather than a
     * fresh request.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "change_pay_psw_finish")
    private void changeFinished(String info) {
        //如果支付密码发生改变
        updatePayPswVisibility();
    }

    /**
     * Shows the set-password link only when getPaypwd() is 0 and hides it (GONE) for any other
     * value. Each visibility change is also reported to VdsAgent with the same value, so the two
     * calls must stay paired.
     */
    public final void updatePayPswVisibility() {
        if (userInfo.getData().getPaypwd() == 0) {
            tvSetPayPsw.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvSetPayPsw, View.VISIBLE);
        } else {
            tvSetPayPsw.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvSetPayPsw, View.GONE);
        }
    }

    @BindView(R2.id.tv_set_pay_psw)//支付密码
            TextView tvSetPayPsw;

    @Override
    public final int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_drawings;
    }

    @Override
    public final void initEventAndData() {
        // Built before anything else here because the later set-password click depends on it.
        router = new HelperUtils(this, this);
        ScreenTools.setCustomDensity(this, this.getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        titleLayout.setTitleText("提现");
        titleLayout.setRight1Style(DEFAULT_FLAG, "提现记录");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickRight1() {
                //提现记录
                Intent intent = new Intent(DrawingsActivity.this, DrawingsRecordActivity.class);
                ArmsUtils.startActivity(intent);
            }

            @Override
            public void onClickRight2() {

            }
        });

        //提现代收
        int colorValue = Color.parseColor("#FF5F1C");
        int textSizeValue = ScreenTools.dip2px(DrawingsActivity.this, 12);
        ColorSizeSpan span = new ColorSizeSpan();
        span.foregroundColor = colorValue;
        span.backgroundColor = 0;
        span.textSize = textSizeValue;
        // The rate is a fraction; multiplying by 100 and casting to int truncates rather than
        // rounds, so 0.2 gives "20" and 0.155 gives "15". The text always keeps the four-character
        // prefix, which the span start index below relies on.
        String text = "提现代收" + ((int) (AppParamsUtils.getUserData().getTaxrate() * 100.0F)) + "%的税费";
        Object[] spans = {span};
        //税率部分着色
        SpannableString spannableString = new SpannableString(text);
        // Colours from character 4, right after the four-character prefix, through the percent
        // sign, with the end index exclusive. For a rate of 0.2 that is exactly "20%". 33 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        spannableString.setSpan(spans[0], 4, text.indexOf('%') + 1, 33);
        tvDrawingsTips_1.setText(spannableString);
        // All three callbacks are empty, so typing in the amount field triggers no live
        // recalculation; the amount is read only at submit time.
        mMoneyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Logs the message under TAG and shows it as a toast on the application context, so the toast
     * does not hold a reference to this activity.
     */
    @Override
    public final void showError(String err) {
        LogUtils.e(TAG, err);
        SdkHelper.showToast(0, err, getApplicationContext());

    }

    /**
     * Treats the call as an expired login. It posts "login_out" on the event bus, clears the
     * stored login, shows a toast and opens MainActivity. This activity is not finished here.
     */
    @Override
    public final void onRequestComplete() {
        //登录已失效：通知退出登录，回到MainActivity
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!", DrawingsActivity.this);
        Intent intent = new Intent(this, MainActivity.class);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Stores the response and its income as balance text, then refreshes the link. Any exception,
     * such as a null data object, is printed and swallowed. If getData() is null, userInfo already
     * holds the new response while incomeText keeps its earlier value.
     */
    @Override
    public final void showUserInfo(UserInfoResult userInfoResult) {
        try {
            this.userInfo = userInfoResult;
            incomeText = userInfoResult.getData().getIncome() + "";
            mBalanceTv.setText(incomeText);
            updatePayPswVisibility();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Code 0 counts as success: it opens the withdrawal record screen and toasts the server
     * message. Any other code only toasts the message, so the form stays filled in for a retry.
     * The activity stays open in both cases.
     */
    @Override
    public final void onOperationResult(BaseResult baseResult) {
        if (baseResult.getCode() == 0) {
            Intent intent1 = new Intent(this, DrawingsRecordActivity.class);
            ArmsUtils.startActivity(intent1);
            Context mContext = DrawingsActivity.this.getApplicationContext();
            SdkHelper.showToast(0, baseResult.getMessage(), mContext);
        } else {
            Context mContext = DrawingsActivity.this.getApplicationContext();
            SdkHelper.showToast(0, baseResult.getMessage(), mContext);
        }
    }

    //收到登录完成事件时关闭当前界面
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_finish")
    public void noLogin(String tag) {
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The check looks only at resultCode, so it applies whatever requestCode started the
        // child. The superclass is still called for every result.
        if (resultCode == 10086) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onResume() {

        super.onResume();
        // Without a login, opens LoginActivity and skips the user-info fetch. This screen stays
        // underneath; noLogin can close it when "login_finish" arrives.
        if (!AppParamsUtils.isLogin()) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            return;
        }
        // The fetch runs on every resume, so balance and pay-password state refresh after
        // returning from the record or password screens. The request runs on the io scheduler and
        // results arrive on the main thread. Success goes to DrawingsUserInfoConsumer and errors
        // to DrawingsErrorConsumer, both built around the presenter.
        if (mPresenter != null) {
            //加载用户信息
            DrawingsPresenter presenter = mPresenter;
            HashMap<String, Object> map = new HashMap<>();
            android.support.v4.media.b_2.A(map, "appUserId");
            DrawingsContract model = presenter.mModel;
            BasePresenter.addCommonParams(map);
            android.support.v4.media.a_2.o(2, 0, model.getUserInfo(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new DrawingsUserInfoConsumer(presenter), new DrawingsErrorConsumer(presenter));
        }

    }

    /**
     * Handles both the submit button and the set-password link; ids are compared against R rather
     * than R2.
     */
    @OnClick({R2.id.btn_drawings_commit, R2.id.tv_set_pay_psw})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_drawings_commit) {//提交
            // Each check runs only if the previous one passed, and the first failure toasts its
            // message and clears isGo. The order is: balance loaded, amount entered, amount not
            // above balance, account, name, password present, then password at least 6 characters
            // after trimming. Example: balance "100.5" with amount "200" is rejected, while amount
            // "100.5" passes because only a strictly greater amount fails the comparison.
            boolean isGo = true;
            try {
                if (!StringUtil.isEmpty(incomeText)) {
                    double mBalance = Double.parseDouble(incomeText);
                    String mWithdrawStr = mMoneyEt.getText().toString();
                    if (!StringUtil.isEmpty(mWithdrawStr)) {
                        if (Double.parseDouble(mWithdrawStr) > mBalance) {
                            isGo = false;
                            SdkHelper.showToast(0, "提现金额必须小于平台币数量",
                                    getApplicationContext());

                        } else {
                            String payPic = mAccountEt.getText().toString().trim();
                            if (StringUtil.isEmpty(payPic)) {
                                isGo = false;
                                SdkHelper.showToast(0, "请输入支付宝账号",
                                        getApplicationContext());

                            } else {
                                String nickPayName = mNikeEt.getText().toString().trim();
                                if (StringUtil.isEmpty(nickPayName)) {
                                    isGo = false;
                                    SdkHelper.showToast(0, "请输入支付宝账户名",
                                            getApplicationContext());
                                } else {
                                    String payPassword = etInputPayPsw.getText().toString().trim();
                                    if (StringUtil.isEmpty(payPassword)) {
                                        isGo = false;
                                        SdkHelper.showToast(0, "请输入支付密码", getApplicationContext());
                                    } else if (etInputPayPsw.getText().toString().trim().length() < 6) {
                                        isGo = false;
                                        SdkHelper.showToast(0, "支付密码不能少于6位", getApplicationContext());
                                    }
                                }
                            }
                        }
                    } else {
                        isGo = false;
                        SdkHelper.showToast(0, "请输入金额",
                                getApplicationContext());

                    }
                } else {
                    isGo = false;
                    SdkHelper.showToast(0, "余额加载中，请稍后重试", getApplicationContext());
                }
            } catch (Exception e) {
                isGo = false;
                SdkHelper.showToast(0, "请输入正确的金额", getApplicationContext());
                e.printStackTrace();
            }
            // The request re-reads the fields instead of reusing the validated locals, and the
            // amount is sent as raw, untrimmed text. The four values go under the keys money,
            // alipayUsername, alipayNickname and paypassword, and buildPostBody wraps the map
            // before extendwithdrawal. The response goes to DrawingsResultConsumer and errors to
            // DrawingsWithdrawErrorConsumer.
            if (isGo) {
                DrawingsPresenter presenter = mPresenter;
                String mWithdrawStr = mMoneyEt.getText().toString();
                String payPic = android.support.v4.media.a_2.d(mAccountEt);
                String nickPayName = android.support.v4.media.a_2.d(mNikeEt);
                String payPassword = etInputPayPsw.getText().toString().trim();
                //提交数据
                HashMap<String, Object> map = new HashMap<>();
                if (AppParamsUtils.isLogin()) {
                    android.support.v4.media.b_2.A(map, "appUserId");
                }
                map.put("money", mWithdrawStr);
                map.put("alipayUsername", payPic);
                map.put("alipayNickname", nickPayName);
                map.put("paypassword", payPassword);
                android.support.v4.media.a_2.o(2, 0,
                        presenter.mModel.extendwithdrawal(presenter.buildPostBody(map))
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                        .subscribe(new DrawingsResultConsumer(presenter), new DrawingsWithdrawErrorConsumer(presenter));
            }
        } else if (id == R.id.tv_set_pay_psw) {
            Bundle b = new Bundle();
            // Until the first user-info response arrives, taps on the link do nothing. Afterwards,
            // phone and userId from that response are passed to VerifyPayPswCodeActivity.
            if (userInfo == null) {
                return;
            }
            b.putString("phone", userInfo.getData().getPhone());
            b.putInt("userId", userInfo.getData().getUserid());
            router.startActivityWithArgs(VerifyPayPswCodeActivity.class, b);
        }

    }

    /**
     * Builds the presenter by hand from providers over appComponent. Each DoubleCheck.provider
     * caches the first object it produces, and the single ProviderHolderX built on this activity
     * feeds both the model and view factories. mPresenter is the result of one get() call on the
     * presenter provider.
     */
    @Override
    public final void injectDependencies(AppComponent appComponent) {
        ProviderHolderX module = new ProviderHolderX(this);
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider modelImplProvider = DoubleCheck.provider(
                new AccountModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, 8));
        Provider modelProvider = DoubleCheck.provider(new app.inject.factory.AccountModelFactory(module, modelImplProvider, 6));
        Provider viewProvider = DoubleCheck.provider(new AccountSellRecordCacheFactory(6, module));
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        mPresenter = (DrawingsPresenter) DoubleCheck.provider(new PresenterProviderFactory2(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 11)).get();
    }
}
