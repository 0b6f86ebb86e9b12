/*
 * Lets a logged-in user move an amount from their income balance into account platform coins,
 * guarded by a payment password. On every resume the activity checks login and asks the presenter
 * for user info. showUserInfo stores that result, shows the income as the balance and shows or
 * hides the set-password link. Pressing withdraw runs validateWithdraw against the stored balance
 * and then opens a confirm popup, whose confirm button calls submitToBalance; onTransferResult
 * reports the outcome. The balance and userInfo fields carry state between these steps, so
 * withdraw does nothing until user info has arrived.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.ToBalanceComponent;
import com.dalsalor.buff.di.module.ToBalanceModule;
import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.buff.app.utils.SpanStyle;
import com.dalsalor.buff.app.utils.SpanUtils;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.UserInfoCache;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.core.contract.ToBalanceContract;
import com.dalsalor.buff.mvp.presenter.ToBalancePresenter;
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

public class ToBalanceActivity extends BuffBaseActivity<ToBalancePresenter> implements ToBalanceContract.View {

    /**
     * Logs the message under TAG and also shows it as a toast on the application context.
     */
    @Override
    public void showMessage(String message) {
        LogUtils.e(TAG, message);
        ToastUtils.show(getApplicationContext(), message);
    }

    /**
     * Builds the DI component with this activity as the module's view and injects this activity's
     * dependencies.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ToBalanceComponent.builder()
                .appComponent(appComponent)
                .toBalanceModule(new ToBalanceModule(this))
                .build()
                .inject(this);
    }

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;

    @BindView(R.id.tv_balance)
    TextView mBalanceTv;

    @BindView(R.id.et_money)
    EditText mMoneyEt;

    @BindView(R.id.et_input_pay_psw)
    EditText etInputPayPsw;

    @BindView(R.id.tv_set_pay_psw)
    TextView tvSetPayPsw;

    @BindView(R.id.tv_color)
    TextView tv_color;

    /**
     * Balance text from the latest user info; while it is still empty, validateWithdraw returns
     * false without showing any toast.
     */
    private String balance = "";

    /**
     * Latest user info result, read by the set-password click and by refreshPayPswState.
     */
    private UserInfoResult userInfo;

    private ActivityRouter navigator;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_to_balance;
    }

    /**
     * Back goes through onBackPressed, and both right title buttons do nothing.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navigator = new ActivityRouter(this, this);
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        titleLayout.setTitleText("转成账户平台币");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                onBackPressed();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        });


        //设置颜色
        int color2 = Color.parseColor("#FF5F1C");
        // The span style pairs colour #FF5F1C with a 12dp size converted to pixels, and SpanUtils
        // applies it to the range 16 to 20 of the notice text.
        SpanStyle.Builder builder = new SpanStyle.Builder();
        builder.color(color2);
        builder.size(ScreenTools.dip2px(this, 12));
        SpanStyle spanStyle2 = builder.build();
        tv_color.setText(SpanUtils.createSpan("账户平台币仅限buff平台内使用，不可提现。", 16, 20, spanStyle2));

    }

    /**
     * Withdraw opens the confirm popup only when validation passes; the set-password link passes
     * phone and userId from userInfo, so it needs user info to have loaded.
     */
    @OnClick({R.id.tv_set_pay_psw, R.id.btn_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_withdraw:
                if (validateWithdraw()) {
                    showConfirmPopup();
                }
                break;
            case R.id.tv_set_pay_psw:
                Bundle set = new Bundle();
                set.putString("phone", userInfo.getData().getPhone());
                set.putInt("userId", userInfo.getData().getUserid());
                navigator.open(VerifyPayPswCodeActivity.class, set);
                break;
        }
    }


    /**
     * Starts this screen with no extras, since all its data is fetched in onResume.
     */
    public static void start(Activity pActivity) {
        Intent intent = new Intent(pActivity, ToBalanceActivity.class);
        pActivity.startActivity(intent);
    }


    /**
     * Caches the result in UserInfoCache and shows the income's string form as the balance. Any
     * exception is printed and swallowed, so fields assigned before the failure keep their new
     * values.
     */
    @Override
    public void showUserInfo(UserInfoResult result) {
        try {
            userInfo = result;
            UserInfoCache.store.save(result);
            balance = result.getData().getIncome() + "";
            mBalanceTv.setText(balance);
            refreshPayPswState();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Code 0 means success: it shows a toast, sets result code 10086 for the caller, posts an
     * empty string under tag "change_my_earning" and finishes. Any other code shows the server
     * message and leaves the screen open so the user can retry.
     */
    @Override
    public void onTransferResult(BaseResult result) {
        if (result.getCode() == 0){
            ToastUtils.show(getApplicationContext(),"转入平台币成功");
            setResult(10086);
            EventBus.getDefault().post("", "change_my_earning");
            finish();
        }else {
            ToastUtils.show(getApplicationContext(),result.getMessage());
        }
    }

    /**
     * Posts "login_out" on the event bus, clears login state through AppParamsUtils, tells the
     * user and launches MainActivity.
     */
    @Override
    public void onLoginExpired() {
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        ToastUtils.show(this, "您的登录信息已失效，请重新登录!");
        Intent intent = new Intent(this, MainActivity.class);
        launchActivity(intent);
    }

    /**
     * Main-thread EventBus handler that closes this screen when an event tagged "login_finish" is
     * posted.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_finish")
    public void noLogin(String result) {
        finish();
    }


    /**
     * Because this runs on every return to the screen, balance and password state are fetched
     * again after coming back from VerifyPayPswCodeActivity. When logged out it opens
     * LoginActivity and skips loading, and this activity stays in the back stack.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!AppParamsUtils.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (mPresenter != null) {
            mPresenter.loadUserInfo();
        }
    }

    /**
     * A paypwd value of 0 shows the set-password link and any other value hides it; userInfo must
     * be non-null here.
     */
    private void refreshPayPswState() {
        if (userInfo.getData().getPaypwd() == 0) {
            tvSetPayPsw.setVisibility(View.VISIBLE);
        } else {
            tvSetPayPsw.setVisibility(View.GONE);
        }
    }


    /**
     * Checks run in order: the amount is present, at least 1 and not above the balance, then the
     * trimmed password is non-empty and has at least 6 characters. For balance "50", an amount of
     * "60" fails the third check and "0.5" fails the second. The negated >= test also rejects
     * "NaN". Text that will not parse throws NumberFormatException, which is caught, so the method
     * returns false with no toast.
     */
    private boolean validateWithdraw() {
        try {
            if (!StringUtil.isEmpty(balance)) {
                double maxAmount = Double.parseDouble(balance);
                String amount = mMoneyEt.getText().toString();
                if (StringUtil.isEmpty(amount)) {
                    ToastUtils.show(getApplicationContext(), "请输入金额");
                    return false;
                } else if (!(Double.parseDouble(amount) >= 1)) {
                    ToastUtils.show(getApplicationContext(), "输入金额不能小于1");
                    return false;
                } else if (Double.parseDouble(amount) > maxAmount) {
                    ToastUtils.show(getApplicationContext(), "提现金额必须小于平台币数量");
                    return false;
                }

                if (StringUtil.isEmpty(etInputPayPsw.getText().toString().trim())) {
                    ToastUtils.show(getApplicationContext(), "请输入支付密码");
                    return false;
                } else if (etInputPayPsw.getText().toString().trim().length() < 6) {
                    ToastUtils.show(getApplicationContext(), "支付密码不能少于6位");
                    return false;
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }


        return true;
    }


    /**
     * Created on the first confirm and reused afterwards.
     */
    private View popupView;
    private PopupWindow popupWindow;

    /**
     * Main-thread handler for "change_pay_psw_finish"; it recomputes link visibility from the
     * userInfo already held and fetches nothing.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "change_pay_psw_finish")
    private void changeFinished(String s) {
        refreshPayPswState();

    }


    /**
     * Texts and listeners are set again on each call. Confirm dismisses first and then submits the
     * untrimmed amount text with the trimmed password. The window is dimmed to 0.5 here and set
     * back to 1 by the dismiss listener, so both buttons and any other dismissal restore it.
     */
    private void showConfirmPopup() {
        if (popupView == null) {
            popupView = LayoutInflater.from(this).inflate(R.layout.buy_confirm_layout, null);
        }
        TextView tvMsg = popupView.findViewById(R.id.tv_phone_no);
        TextView tvCanCel = popupView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = popupView.findViewById(R.id.tv_confirm);
        tvMsg.setText("收益转为账户平台币后不可退回，\n是否确认转入？");
        tvConfirm.setText("确认");
        tvCanCel.setText("取消");
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                mPresenter.submitToBalance(mMoneyEt.getText().toString(), etInputPayPsw.getText().toString().trim());
            }
        });
        tvCanCel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        WindowAlphaUtils.setWindowAlpha(this, 0.5f);
        if (popupWindow != null) {
            popupWindow.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
        } else {
            // Width is 80% of the window width, so a 1080 px wide window gives 864. The window is
            // focusable and ignores outside touches.
            int popW = (int) (ScreenTools.getWindowsWidth(this) * 0.8);
            popupWindow = new PopupWindow(popupView, popW, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setAnimationStyle(R.style.PopupwindowStyle);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            popupWindow.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
        }
        // The dismiss listener is set again after showing on each call, so it always refers to the
        // current window.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setWindowAlpha(ToBalanceActivity.this, 1f);
            }
        });
    }

    /**
     * Rejects a null intent, then starts the activity through ArmsUtils.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
}
