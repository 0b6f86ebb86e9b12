/*
 * Withdrawal screen that shows the withdrawable balance, the chosen bank card and the amount that
 * arrives after the fee, then hands the amount, pay password and card id to the presenter.
 * initData reads the cached user data for the fee rate and default card, wires the amount field,
 * pay dialog and bank picker, and asks the presenter for the bank list and balance. The presenter
 * answers through showBalanceData, setBankList, showFee, setButtonEnabled and onWithdrawSuccess.
 * Those callbacks fill balance, bindBankList and selectedBank, which the click handlers then read,
 * so handlers check for a null balance or a missing card id before acting. Users whose paypwd is 0
 * get a popup leading to password setup instead of the pay dialog.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.DaggerWithdrawComponent;
import com.dalsalor.buff.di.component.WithdrawComponent;
import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.BindBankListBean;
import com.dalsalor.compat_component.mvp.model.entity.KTXR;
import com.dalsalor.compat_component.mvp.model.entity.WithdrawResult;
import com.dalsalor.buff.mvp.contract.WithdrawContract;
import com.dalsalor.buff.mvp.presenter.WithdrawPresenter;
import com.dalsalor.buff.mvp.ui.dialog.PayDialog;
import com.dalsalor.buff.mvp.ui.dialog.SelectBankDialog;
import com.dalsalor.buff.mvp.ui.fragment.MyEarningsFragment;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.di.component.AppComponent;

import java.math.BigDecimal;


public class WithdrawActivity extends BuffBaseActivity<WithdrawPresenter> implements WithdrawContract.View {

    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_can_trance_money)
    TextView tvCanTranceMoney;
    @BindView(R.id.btn_commit)
    TextView btnCommit;
    @BindView(R.id.iv_bank_logo)
    ImageView ivBankLogo;

    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_all_withDraw)
    TextView tvAllWithDraw;
    @BindView(R.id.tv_arrive)
    TextView tvArrive;
    @BindView(R.id.cl_bank)
    ConstraintLayout clBank;

    @BindView(R.id.title_layout)
    TitleLayout titleLayout;

    private SelectBankDialog selectBankDialog;
    private PayDialog payDialog;
    private PopupWindow passwordPopup;
    /**
     * Set in showBalanceData and null until then; while null, the all-withdraw shortcut returns
     * early and typed amounts are not formatted.
     */
    private String balance;//账户余额

    private UserDataBean userData;//用户数据

    /**
     * Filled by setBankList; the bank picker indexes its data list by the clicked position, so it
     * must be set before a pick.
     */
    private BindBankListBean bindBankList;//绑定的银行卡列表
    /**
     * Starts as a bean holding only the default card id set in initData, so its bank name stays
     * empty until the user picks a card; onWithdrawSuccess falls back to the default bank name for
     * that case.
     */
    private BindBankListBean.DataListBean selectedBank;

    /**
     * A fraction: shown as taxRate * 100 percent and applied as (1 - taxRate) in showFee, so 0.1
     * shows as 10.0%.
     */
    private float taxRate;//税率

    /**
     * Used only to start VerifyPayPswCodeActivity from the password popup.
     */
    private ActivityRouter bankListAdapter;

    /**
     * 显示银行卡信息
     * @param bankIcon 银行logo
     * @param bankName 银行名称
     */
    private void showBankInfo(String bankIcon, String bankName) {
        // Glide loads the icon into the logo view asynchronously, so the name can appear before
        // the logo.
        Glide.with(this).load(bankIcon).into(ivBankLogo);
        tvBank.setText(String.format("%s", bankName));
    }


    /**
     * Builds the popup on the first call and reuses it after that. Each call dims the window to
     * half alpha, shows the popup centred on the window of btnCommit and raised 100dp, and
     * dismissing restores full alpha.
     */
    public void showSetPasswordPopup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_pay_password, null);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvMakeSure = contentView.findViewById(R.id.tv_make_sure);
        tvContent.setText("请先设置安全密码");
        tvMakeSure.setText("设置密码");
        tvCancel.setText("取消");
        // Confirm closes the popup and opens password verification with the phone and user id read
        // fresh from AppParamsUtils at click time.
        tvMakeSure.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            passwordPopup.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("phone", AppParamsUtils.getUserData().getPhone());
            bundle.putInt("userId", AppParamsUtils.getUserData().getUserid());
            bankListAdapter.startActivity(VerifyPayPswCodeActivity.class, bundle);
        });

        tvCancel.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            passwordPopup.dismiss();
        });
        WindowAlphaUtils.setBackgroundAlpha(this, 0.5f);
        if (passwordPopup != null) {
            // dip2px turns -100dp into pixels; the negative y offset moves the popup above centre.
            int offsetY = ScreenTools.dip2px(this, -100);
            passwordPopup.showAtLocation(btnCommit, Gravity.CENTER, 0, offsetY);
            // Mirrors the same show call for the VdsAgent tracker; the popup is displayed by the
            // line above.
            VdsAgent.showAtLocation(passwordPopup, btnCommit, Gravity.CENTER, 0, offsetY);
        }else {
            // Width is 80% of the window width and height wraps the content; the last argument
            // makes the popup focusable so it takes key and touch focus.
            passwordPopup = new PopupWindow(contentView, (int)(ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            passwordPopup.setAnimationStyle(R.style.main_menu_photo_anim);
            passwordPopup.setTouchable(true);
            passwordPopup.setOutsideTouchable(false);
            // A BitmapDrawable with no bitmap draws nothing, giving the popup a transparent
            // background.
            passwordPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            int offsetY = ScreenTools.dip2px(this, -100);
            passwordPopup.showAtLocation(btnCommit, Gravity.CENTER, 0, offsetY);
            VdsAgent.showAtLocation(passwordPopup, btnCommit, Gravity.CENTER, 0, offsetY);
        }

        // Set after each show so that closing through either button brings the window back from
        // the dimming applied above.
        passwordPopup.setOnDismissListener(() -> WindowAlphaUtils.setBackgroundAlpha(WithdrawActivity.this, 1.0f));
    }


    /**
     * The amount text must parse as a float, or parseFloat throws. It is multiplied by one minus
     * the rate and rounded half-up to 2 places. For example, "100" at rate 0.25 gives 75.0.
     */
    @Override
    public void showFee(String fee) {
        float money = Float.parseFloat(fee);
        BigDecimal bigDecimal = BigDecimal.valueOf(money * (1 - taxRate)).setScale(2, BigDecimal.ROUND_HALF_UP);
        money = bigDecimal.floatValue();
        String arriveString;
        // Positive results show the arrival amount and the fee; zero or negative ones show only
        // the fee. For example "0.004" at rate 0.25 gives 0.003, which rounds to 0.00 and shows
        // just the fee percentage.
        if (money > 0) {
            // %% prints a literal percent sign, and both numbers are formatted as plain floats
            // through %s.
            arriveString = String.format("到账金额¥%s，手续费%s%%", money, taxRate * 100);
            tvArrive.setText(arriveString);
        }else {
            arriveString = String.format("手续费%s%%", taxRate * 100);
            tvArrive.setText(arriveString);
        }

    }

    /**
     * One handler for the three bound views, dispatched by view id.
     */
    @OnClick({R.id.btn_commit, R.id.tv_all_withDraw, R.id.cl_bank})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int id = view.getId();
        switch (id) {
            case R.id.btn_commit:
                // A static flag on MyEarningsFragment blocks both withdraw paths while it is set.
                if (MyEarningsFragment.withdrawBlocked) {
                    return;
                }
                // A paypwd value of 0 sends the user to the setup popup instead of the pay dialog.
                if (AppParamsUtils.getUserData().getPaypwd() == 0) {
                    showSetPasswordPopup();
                } else {
                    // An empty or all-space amount opens nothing. The dialog is cleared and given
                    // the trimmed amount before it shows, so a password typed earlier is not
                    // carried over.
                    if (!TextUtils.isEmpty(etMoney.getText().toString().trim())) {
                        payDialog.clearPassword();
                        payDialog.setWithdrawAmount(etMoney.getText().toString().trim());
                        payDialog.show();
                    }
                }

                break;
            case R.id.cl_bank:
                // The dialog lists whatever setBankList last handed it.
                selectBankDialog.show();
                break;
            case R.id.tv_all_withDraw:
                if (balance == null) {
                    return;
                }
                if (MyEarningsFragment.withdrawBlocked) {
                    return;
                }
                // Writing the balance fires the TextWatcher, so formatAmountInput runs on it
                // first; the field keeps the balance even when the password popup takes over
                // below.
                etMoney.setText(balance);
                if (AppParamsUtils.getUserData().getPaypwd() == 0) {
                    showSetPasswordPopup();
                    break;
                }
                payDialog.clearPassword();
                // The dialog gets the balance string itself, while the later withdraw call reads
                // the field text.
                payDialog.setWithdrawAmount(balance);
                payDialog.show();
                break;
            default:
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, in addition to the request made in initData.
        mPresenter.loadBankList();
    }

    /**
     * 显示用户余额
     * @param balance 用户余额
     */
    void showBalance(String balance) {
        // Before the views are bound the call is ignored, including the write to balance.
        if (tvCanTranceMoney !=null) {
            this.balance = balance;
            tvCanTranceMoney.setText(String.format("可提现收入：¥%s", balance));
        }
    }



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects this activity so
        // mPresenter is in place for initData and onResume.
        WithdrawComponent.Builder builder = DaggerWithdrawComponent //如找不到该类,请编译一下项目
                .builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    public static void start(Context context, String balance) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        intent.putExtra("BALANCE_ACCOUNT", balance);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_with_draw;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, 0xFFFFFFFF);

        ScreenTools.setCustomDensity(this, getApplication());

        bankListAdapter = new ActivityRouter(this, this);
        userData = AppParamsUtils.getUserData();
        // The fee rate and default card come from the cached user data, not from the presenter.
        taxRate = userData.getTaxrate();

        selectedBank = new BindBankListBean.DataListBean();
        selectedBank.setBankCardId(userData.getDefaultBankCardId());

        //显示银行信息
        showBankInfo(userData.getDefaultBankIcon(),
                userData.getDefaultBankName() + "(" + userData.getDefaultBankAccount() + ")");
        // Before any amount is typed, the arrive label shows only the fee, matching the zero
        // branch of showFee.
        tvArrive.setText(String.format("手续费%s%%", taxRate * 100));

        titleLayout.setRight1Style(0, "提现记录");
        titleLayout.setRight1TxtColor(ContextCompat.getColor(this, R.color.titleColor));
        // Back finishes the screen, and the right title text opens the withdraw record list.
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickRight1() {
                WithdrawRecordActivity.start(WithdrawActivity.this);
            }

            @Override
            public void onClickRight2() {

            }
        });

        etMoney.setFocusable(true);
        etMoney.setFocusableInTouchMode(true);
        etMoney.requestFocus();
        // The keyboard is asked for 100 ms later from a Handler on this thread, so the request
        // runs after initData returns and the field has taken focus.
        new Handler().postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) etMoney.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(etMoney, InputMethodManager.SHOW_IMPLICIT);
        }, 100);

        // 禁止长按弹出剪切板
        etMoney.setLongClickable(false);
        etMoney.setTextIsSelectable(false);
        etMoney.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Formatting waits until the balance is known; it also runs for text set by code,
                // such as the all-withdraw fill and the clear after success.
                if (balance != null)
                    mPresenter.formatAmountInput(s, balance);

            }
        });

        // Built with the field text at setup time; onClick passes the real amount through
        // setWithdrawAmount before each show.
        payDialog = new PayDialog(this, etMoney.getText().toString().trim());
        payDialog.setPasswordListener(password -> {
            // Nothing is sent when no card id is known. Otherwise the field's current trimmed text
            // is withdrawn, not the amount stored in the dialog.
            if (TextUtils.isEmpty(selectedBank.getBankCardId())) {
                return;
            }
            mPresenter.withdrawToBank(etMoney.getText().toString().trim(), password, selectedBank.getBankCardId());

        });

        selectBankDialog = new SelectBankDialog(this);
        selectBankDialog.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the list from setBankList. The picked bean replaces the default
            // one, so its id goes into the withdraw call and its name onto the result page.
            selectedBank = bindBankList.getDataList().get(position);
            BindBankListBean.DataListBean bankInfo = bindBankList.getDataList().get(position);
            showBankInfo(bankInfo.getIcon(), bankInfo.getBankName());
        });

        // The two loads answer through setBankList and showBalanceData.
        mPresenter.loadBankList();
        mPresenter.loadKtxInfo();//载入可提现金额
    }



    @Override
    public void showBalanceData(KTXR ktxr) {
        // A null response leaves the previous balance in place.
        if (ktxr != null) {
            balance = ktxr.getData();
            showBalance(balance);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Empty messages are dropped without a toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(this, message);
        }
    }

    @Override
    public void setButtonEnabled(boolean isEnabled) {
        btnCommit.setEnabled(isEnabled);
    }

    @Override
    public void setBankList(BindBankListBean bankList) {
        // The same bean is kept here for position lookups and handed to the dialog for display.
        this.bindBankList = bankList;
        selectBankDialog.setBankList(bankList);
    }

    @Override
    public void onWithdrawSuccess(WithdrawResult result) {
        payDialog.clearPassword();
        payDialog.dismiss();
        // An empty bank name on selectedBank means no card was picked, so the user's default bank
        // name is used.
        String bankName = TextUtils.isEmpty(selectedBank.getBankName()) ? userData.getDefaultBankName() : selectedBank.getBankName();
        // The amount is read from the field before it is cleared on the next line; after that the
        // balance is reloaded.
        WithdrawResultActivity.start(this, bankName, "¥" + etMoney.getText().toString().trim());
        etMoney.setText("");
        mPresenter.loadKtxInfo();
    }
}
