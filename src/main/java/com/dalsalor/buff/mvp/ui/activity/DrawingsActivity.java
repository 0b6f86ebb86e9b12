/*
 * Lets a logged-in user withdraw their balance to an account. On every resume the presenter
 * reloads user info. showUserInfo stores it as userInfo and as balance text, then toggles the
 * set-pay-password link. A commit tap runs validateInput before calling submitWithdrawal on the
 * presenter. While the user types, the amount field previews the after-tax total using the tax
 * rate from AppParamsUtils. A lost login, a login_finish event or a 10086 activity result closes
 * or redirects the screen.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.buff.app.utils.SpanStyle;
import com.dalsalor.buff.app.utils.SpanUtils;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.UserInfoCache;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.module.contract.DrawingsView;
import com.dalsalor.buff.di.component.DaggerDrawingsComponent;
import com.dalsalor.buff.di.module.DrawingsModule;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.presenter.DrawingsPresenter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 提现界面Activity
 */
public class DrawingsActivity extends BuffBaseActivity<DrawingsPresenter> implements DrawingsView {

    @BindView(R.id.title_layout)
    TitleLayout titleLayout;

    @BindView(R.id.tv_balance)
    TextView mBalanceTv;

    @BindView(R.id.et_money)
    EditText mMoneyEt;

    @BindView(R.id.et_account)
    EditText mAccountEt;

    @BindView(R.id.et_nike)
    EditText mNikeEt;

    @BindView(R.id.tv_commit)
    TextView mCommitTv;

    @BindView(R.id.tvSetPayPsw)
    TextView tvSetPayPsw;

    @BindView(R.id.tvDrawingsTips_1)
    TextView tvDrawingsTips_1;

    @BindView(R.id.tvDrawingsTips)
    TextView tvDrawingsTips;

    @BindView(R.id.tvDrawingsFinalMoney)
    TextView tvDrawingsFinalMoney;

    @BindView(R.id.ll_content)
    LinearLayout mContentLayout;


    @BindView(R.id.etInputPayPsw)
    EditText etInputPayPsw;

    /**
     * Set only by showUserInfo and null until the first load. While it is null the set-password
     * tap returns early, and refreshPayPswVisibility needs it to be non-null.
     */
    private UserInfoResult userInfo;
    private ActivityRouter router;
    /**
     * Income as text, empty until showUserInfo runs. While it is empty, validation refuses to
     * submit and the live after-tax preview is not updated.
     */
    private String balance = "";
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_drawings;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        router = new ActivityRouter(this, this);
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        titleLayout.setTitleText("提现");
        titleLayout.setRight1Style(View.VISIBLE, "提现记录");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                onBackPressed();
            }

            @Override
            public void onClickRight1() {
                launchIntent(new Intent(DrawingsActivity.this, DrawingsRecordActivity.class));

            }

            @Override
            public void onClickRight2() {
            }
        });
        int color = Color.parseColor("#FF5F1C");
        SpanStyle.Builder spanBuilder = new SpanStyle.Builder();
        spanBuilder.setColor(color);
        spanBuilder.setTextSize(ScreenTools.dip2px(this, 12));
        SpanStyle spanStyle = spanBuilder.build();
        // The rate is multiplied by 100 and cut to an int, so a tax rate of 0.1 shows as 10 and
        // 0.125 as 12.
        String tvDrawingsTips_2_text = "提现代收"+(int)(AppParamsUtils.getUserData().getTaxrate() * 100)+"%的税费";
        // The span starts right after the four-character prefix and runs through the percent
        // sign. A rate such as 10 colours "10%".
        tvDrawingsTips_1.setText(SpanUtils.buildSpan(tvDrawingsTips_2_text, 4, tvDrawingsTips_2_text.indexOf('%') + 1, spanStyle));

        // Shows the amount after tax while the user types
        mMoneyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Nothing changes until balance has loaded. A non-number such as "." hides the
                // preview instead of failing.
                if (!StringUtil.isEmpty(balance)) {
                    String mMoneyEtStr = mMoneyEt.getText().toString();
                    if (!StringUtil.isEmpty(mMoneyEtStr)) {
                        double number;
                        try {
                            number = Double.parseDouble(mMoneyEtStr);
                        } catch (NumberFormatException e) {
                            tvDrawingsFinalMoney.setVisibility(View.GONE);
                            return;
                        }
                        tvDrawingsFinalMoney.setVisibility(View.VISIBLE);
                        // Example: entering 100 with a tax rate of 0.1 passes 90 and "税费10%" into
                        // the finalAccountText2 format string.
                        String finalTxt = getString(R.string.finalAccountText2, number * (1 - AppParamsUtils.getUserData().getTaxrate()), "税费"+(int)(AppParamsUtils.getUserData().getTaxrate() * 100)+"%");
                        tvDrawingsFinalMoney.setText(finalTxt);
                    } else {
                        tvDrawingsFinalMoney.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void showError(String message) {
        // Errors are both logged under TAG and toasted to the user.
        LogUtils.e(TAG, message);
        ToastUtils.show(getApplicationContext(), message);

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDrawingsComponent.Builder builder = DaggerDrawingsComponent.builder();
        builder.appComponent(appComponent);
        builder.drawingsModule(new DrawingsModule(this));
        builder.build()
                .inject(this);

    }

    /**
     * Checks run in order and stop at the first failure, which shows its own toast: balance
     * loaded, amount present, amount not above balance, account, account name, then a pay password
     * of at least six characters. An amount equal to the balance passes; one that does not parse
     * fails.
     */
    private boolean validateInput() {
        // The try also catches a balance or an amount that fails to parse, and both are reported
        // as a wrong amount.
        try {
            if (!StringUtil.isEmpty(balance)) {
                double number = Double.parseDouble(balance);
                String moneyText = mMoneyEt.getText().toString();
                if (StringUtil.isEmpty(moneyText)) {
                    ToastUtils.show(this.getApplicationContext(),"请输入金额");
                    return false;
                }
                // For a balance of 50, an amount of 50 passes and 50.01 is refused.
                if (Double.parseDouble(moneyText) > number) {
                    ToastUtils.show(this.getApplicationContext(),"提现金额必须小于平台币数量");
                    return false;
                }

                String txtAccount = mAccountEt.getText().toString().trim();
                if (StringUtil.isEmpty(txtAccount)) {
                    ToastUtils.show(this.getApplicationContext(),"请输入支付宝账号");
                    return false;
                }
                String txtNike = mNikeEt.getText().toString().trim();
                if (StringUtil.isEmpty(txtNike)) {
                    ToastUtils.show(this.getApplicationContext(),"请输入支付宝账户名");
                    return false;
                }
                String payPsw = etInputPayPsw.getText().toString().trim();
                if (StringUtil.isEmpty(payPsw)) {
                    ToastUtils.show(this.getApplicationContext(),"请输入支付密码");
                    return false;
                }
                if(payPsw.length()<6) {
                    ToastUtils.show(this.getApplicationContext(),"支付密码不能少于6位");
                    return false;
                }
            } else {
                ToastUtils.show(this.getApplicationContext(),"余额加载中，请稍后重试");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(this.getApplicationContext(),"请输入正确的金额");
            return false;
        }
        return true;
    }

    /**
     * Called with freshly loaded user info. It caches the info and derives balance from income, so
     * an income of 12.5 becomes "12.5". Any exception, such as missing data, is printed and stops
     * the remaining steps.
     */
    @Override
    public void showUserInfo(UserInfoResult userInfo) {
        try {
            this.userInfo=userInfo;
            UserInfoCache.INSTANCE.save(userInfo);

            balance = userInfo.getData().getIncome() + "";
            mBalanceTv.setText(balance);
            refreshPayPswVisibility();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick({R.id.tv_commit, R.id.tvSetPayPsw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                // The amount is sent untrimmed while account, name and password are trimmed, the
                // same values validateInput checked.
                if(validateInput())mPresenter.submitWithdrawal(mMoneyEt.getText().toString(), mAccountEt.getText().toString().trim(), mNikeEt.getText().toString().trim(),
                        etInputPayPsw.getText().toString().trim());
                break;
            case R.id.tvSetPayPsw:
                Bundle bundle = new Bundle();
                // Before user info loads there is no phone or user id to pass, so the tap does
                // nothing.
                if(userInfo==null)return;
                bundle.putString("phone",userInfo.getData().getPhone());
                bundle.putInt("userId",userInfo.getData().getUserid());
                // Opens VerifyPayPswCodeActivity with the phone and user id under the keys "phone"
                // and "userId".
                router.startActivity(VerifyPayPswCodeActivity.class, bundle);
                break;
        }
    }

    /**
     * 刷新支付动态显示隐藏
     */
    private void refreshPayPswVisibility()
    {
        // A paypwd of 0 shows the link to set a pay password; any other value hides it.
        if(userInfo.getData().getPaypwd() == 0)
        {
            tvSetPayPsw.setVisibility(View.VISIBLE);
        }
        else
        {
            tvSetPayPsw.setVisibility(View.GONE);
        }
    }

    @Override
    public void showWithdrawResult(BaseResult result) {
        // Only code 0 counts as success and opens the record screen; in both cases the server
        // message is toasted.
        if (result.getCode() == 0) {
            launchIntent(new Intent(DrawingsActivity.this, DrawingsRecordActivity.class));
            ToastUtils.show(this.getApplicationContext(),result.getMessage());
        } else {
            ToastUtils.show(this.getApplicationContext(),result.getMessage());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the user is not logged in, the login screen opens and user info is not loaded.
        if (!AppParamsUtils.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (mPresenter != null) {
            // Reloads on every resume so that balance and pay-password state are current after
            // returning from other screens.
            mPresenter.loadUserInfo();
        }
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, DrawingsActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 10086 from any request closes this screen as well.
        if (resultCode==10086){
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs on the main thread for any post tagged "login_finish" and closes this screen.
     */
    @Subscriber(tag = "login_finish", mode = ThreadMode.MAIN)
    public void noLogin(String data) {
        finish();
    }

    /**
     * Re-reads paypwd from the userInfo already held, not from the server, and needs userInfo to
     * be non-null.
     */
    @Subscriber(tag = "change_pay_psw_finish",mode = ThreadMode.MAIN)
    private void changeFinished(String data)
    {
        refreshPayPswVisibility();
    }

    @Override
    public void onLoginInvalid() {
        // Broadcasts "login_out", clears the login through AppParamsUtils, toasts, then sends the
        // user to MainActivity.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        ToastUtils.show(this,"您的登录信息已失效，请重新登录!");
        launchIntent(new Intent(DrawingsActivity.this, MainActivity.class));
    }

    public void launchIntent(@NonNull Intent intent) {
        // A null intent throws here, before it reaches ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
}
