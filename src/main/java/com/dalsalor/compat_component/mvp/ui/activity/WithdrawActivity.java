/*
 * Lets the user withdraw available income to a bound bank card. R() fills the screen from cached
 * user data (default card and fee rate), wires listeners and dialogs, and asks the presenter e for
 * the card list and withdraw detail. The presenter answers through showBindBankList, showKtxr,
 * showBindBankMessage, setBindBankEnabled and hideBindBankDialog. Commit and withdraw-all open
 * PayDialog for the amount, or a set-password popup when the account has no pay password.
 * submitWithdraw sends amount, password and card id through the presenter's model, and
 * hideBindBankDialog then opens WithdrawResultActivity and clears the amount. R() and onResume use
 * e, so x2 must have built the presenter first.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.listener.SwitchClickListener;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.picture_selector.CallbackDispatcher;
import com.dalsalor.common_component.dialog.ClickDispatcher;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.app.utils.HelperUtils;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.BindBankListBean;
import com.dalsalor.compat_component.mvp.model.entity.KTXR;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory;
import com.dalsalor.compat_component.mvp.presenter.WithdrawConsumer;
import com.dalsalor.compat_component.mvp.presenter.WithdrawErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.WithdrawPresenter;
import com.dalsalor.compat_component.mvp.ui.dialog.PayDialog;
import com.dalsalor.compat_component.mvp.ui.dialog.SelectBankDialog;
import com.dalsalor.game_component.ui.activities.game_detail.CallbackRouter;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;


import app.mvp.contract.WithdrawActivityView;
import app.mvp.contract.WithdrawModel;

import app.sdk.SdkHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import com.dalsalor.compat_component.mvp.model.ArbitrationDetailModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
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
import dagger.internal.Factory;
import androidx.core.content.ContextCompat;

public class WithdrawActivity extends BuffBaseActivity<WithdrawPresenter> implements WithdrawActivityView {

    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R.id.iv_bank_logo)
    ImageView ivBankLogo;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.et_money)
    public EditText etMoney;
    @BindView(R.id.btn_commit)
    TextView btnCommit;
    @BindView(R.id.tv_arrive)
    TextView tvArrive;
    @BindView(R.id.tv_all_withdraw)
    TextView tvAllWithDraw;
    @BindView(R.id.cl_bank)
    ConstraintLayout clBank;
    @BindView(R.id.tv_can_tranceMoney)
    TextView tvCanTranceMoney;

    /**
     * Fee rate as a fraction from user data. It is only displayed multiplied by 100 and used as 1
     * - taxRate in showBindBankMessage.
     */
    public float taxRate;
    public UserDataBean userData;

    /**
     * Balance string from showKtxr. It stays null until a non-null KTXR arrives, and the
     * withdraw-all button does nothing while it is null.
     */
    public String availableMoney;
    public PayDialog payDialog;
    /**
     * Starts with only the default card id, so its bank name is empty until another card is put
     * here. submitWithdraw sends its id, and hideBindBankDialog falls back to the default name
     * while the name is empty.
     */
    public BindBankListBean.DataListBean selectedBank;
    public SelectBankDialog selectBankDialog;
    /**
     * Created on the first commit made without a pay password, then reused for later ones.
     */
    public PopupWindow popupWindow;
    public BindBankListBean bindBankList;
    public HelperUtils helper;

    @Override
    public int J2(Bundle savedInstanceState) {
        return R.layout.activity_withdraw;
    }

    @Override
    public void R() {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        ScreenTools.setCustomDensity(this, getApplication());
        helper = new HelperUtils(this, this);
        // 用户信息
        userData = AppParamsUtils.getUserData();
        taxRate = userData.getTaxrate();

        // 选中的银行id
        selectedBank = new BindBankListBean.DataListBean();
        selectedBank.setBankCardId(userData.getDefaultBankCardId());
        showBankInfo(userData.getDefaultBankIcon(), userData.getDefaultBankName() + "(" + userData.getDefaultBankAccount() + ")");


        // The %% escape prints a literal percent sign, so a taxRate of 0.05 gives a label ending
        // in 5.0%.
        tvArrive.setText(String.format("手续费%s%%", taxRate * 100));
        titleLayout.setRight1Style(0, "提现记录");
        titleLayout.setRight1TxtColor(ContextCompat.getColor(this, R.color.blue_3));
        titleLayout.setOnTitleListener(new WithdrawTitleListener(this));
        etMoney.setFocusable(true);
        etMoney.setFocusableInTouchMode(true);
        etMoney.requestFocus();
        // Posted with a 100 ms delay, so it runs after the rest of this setup has finished.
        new Handler().postDelayed(new androidx.activity.PostedActivityTasks(14, this), 100);
        //禁用长按
        etMoney.setLongClickable(false);
        etMoney.setTextIsSelectable(false);
        etMoney.addTextChangedListener(new WithdrawAmountWatcher(this));

        payDialog = new PayDialog(this, android.support.v4.media.a_2.d(etMoney));
        payDialog.callback = new CallbackRouter(17,  this);
        selectBankDialog = new SelectBankDialog(this);
        selectBankDialog.itemClickListener = new CallbackDispatcher(18, this);
        // Both loads are fired once here. onResume repeats loadWithdrawList, so the card list is
        // refreshed each time the screen comes back.
        e.loadWithdrawList();
        e.loadWithdrawDetail();
    }

    @Override
    public void showBindBankList(BindBankListBean bindBankList) {
        this.bindBankList = bindBankList;
        SelectBankDialog dialog = this.selectBankDialog;
        ArrayList bankList = dialog.bankList;
        // The dialog's own list object is cleared and refilled in place, so its adapter keeps the
        // same backing list and only needs notifyDataSetChanged. An empty getDataList leaves the
        // picker empty.
        bankList.clear();
        bankList.addAll(bindBankList.getDataList());
        dialog.adapter.notifyDataSetChanged();
    }


    @Override
    public void showKtxr(KTXR ktxr) {
        // A null KTXR is ignored, and the previous balance is kept.
        if (ktxr != null) {
            String data = ktxr.getData();
            availableMoney = data;
            // The balance is stored even when the label view is not bound; the null check only
            // guards setText.
            if (tvCanTranceMoney != null) {
                availableMoney=data;
                tvCanTranceMoney.setText(String.format("可提现收入：¥%s", data));
            }
        }
    }

    @Override
    public void showMessage(String message) {
        // Null or empty messages are dropped without a toast.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        SdkHelper.showToast(0, message, this);
    }


    @Override
    public void x2(AppComponent appComponent) {
        // Builds the presenter by hand from AppComponent providers. The model provider is wrapped
        // in DoubleCheck so it hands out one instance, and the view factory returns this activity.
        // The presenter is then created at once with get() and stored in e.
        RepositoryManagerProvider repositoryProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(new ArbitrationDetailModelFactory(repositoryProvider, gsonProvider, applicationProvider, 16));
        Factory viewFactory = InstanceFactory.create(this);
        RxErrorHandlerProvider errorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        e = (WithdrawPresenter) DoubleCheck.provider(new PresenterFactory(modelProvider, viewFactory, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider, 20)).get();
    }

    @OnClick({R.id.btn_commit, R.id.tv_all_withdraw, R.id.cl_bank})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int viewId = view.getId();
        if (viewId == R.id.btn_commit) {
            // 未设置安全密码
            if (AppParamsUtils.getUserData().getPaypwd() == 0) {
                // 账户安全密码未设置
                View contentView = LayoutInflater.from(this).inflate(R.layout.pop_only_display_title, null);
                final TextView tvTitle = contentView
                        .findViewById(R.id.tv_title);
                final TextView tvCancel = contentView
                        .findViewById(R.id.tv_cancel);
                final TextView tvConfirm = contentView
                        .findViewById(R.id.tv_confirm);
                tvTitle.setText("请先设置安全密码");
                tvConfirm.setText("设置密码");
                tvCancel.setText("取消");
                tvConfirm.setOnClickListener(new ClickDispatcher(19, this));
                tvCancel.setOnClickListener(new SwitchClickListener(16, this));
                AppUtils.setWindowAlpha(this, 0.5f);
                if (popupWindow != null) {
                    popupWindow.showAtLocation(btnCommit, Gravity.CENTER, 0, ScreenTools.dip2px(this, -100));
                    // Each real show is mirrored to VdsAgent with the same arguments, for
                    // GrowingIO's view tracking.
                    VdsAgent.showAtLocation(popupWindow, btnCommit, Gravity.CENTER, 0, ScreenTools.dip2px(this, -100));
                } else {
                    popupWindow = new PopupWindow(contentView,
                            (int) (ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    popupWindow.setAnimationStyle(R.style.Animation);
                    popupWindow.setTouchable(true);
                    popupWindow.setOutsideTouchable(false);
                    popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                    popupWindow.showAtLocation(btnCommit, Gravity.CENTER, 0, ScreenTools.dip2px(this, -100));
                    VdsAgent.showAtLocation(popupWindow, btnCommit, Gravity.CENTER, 0, ScreenTools.dip2px(this, -100));
                }
                // Set on every show, so it replaces the listener from the previous show.
                popupWindow.setOnDismissListener(new WithdrawDismissListener(this));
                return;
            }
            // 文字未输入时，点击无效
            if (TextUtils.isEmpty(etMoney.getText().toString().trim())) {
                return;
            }
            payDialog.clearPassword();
            // The trimmed text goes to the dialog, so " 50 " becomes "50".
            payDialog.setAmount(etMoney.getText().toString().trim());
            payDialog.show();
        } else if (viewId == R.id.tv_all_withdraw) {
            if (availableMoney == null) {
                return;
            }
            // Setting the text fires WithdrawAmountWatcher just as typing would.
            etMoney.setText(availableMoney);
            // Without a pay password, the commit path shows the set-password prompt instead.
            if (AppParamsUtils.getUserData().getPaypwd() == 0) {
                onClick(btnCommit);
                return;
            }
            payDialog.clearPassword();
            // Passes the balance string itself, untrimmed, as the amount.
            payDialog.setAmount(availableMoney);
            payDialog.show();
        } else if (viewId == R.id.cl_bank) {
            selectBankDialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        e.loadWithdrawList();
    }

    public static void showKeyboard(WithdrawActivity withdrawActivity) {
        ((InputMethodManager) withdrawActivity.etMoney.getContext().getSystemService("input_method")).showSoftInput(withdrawActivity.etMoney, 1);
    }

    public static void submitWithdraw(WithdrawActivity activity, String password) {
        // Without a card id nothing is sent and the method returns silently, for example when the
        // user has no default card and none was picked.
        if(TextUtils.isEmpty(activity.selectedBank.getBankCardId())) {
            return ;
        }
        WithdrawPresenter presenter = activity.e;
        String money = android.support.v4.media.a_2.d(activity.etMoney);
        String bankCardId = activity.selectedBank.getBankCardId();
        // Request fields: the amount as typed in etMoney, the password from the caller and the
        // selected card id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("money", money);
        map.put("paypassword", password);
        map.put("bankCardId", bankCardId);
        // The withdraw call runs on the IO scheduler and delivers on the main thread.
        // WithdrawConsumer and WithdrawErrorConsumer receive the presenter to handle the result
        // and the error.
        android.support.v4.media.a_2.o(0, 0, ((WithdrawModel) presenter.b).withdrawBank(HelperUtils.buildRequestBody(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())).subscribe(new WithdrawConsumer(presenter, 1), new WithdrawErrorConsumer(presenter, 1));
    }

    @Override
    public void hideBindBankDialog() {
        // Clearing before dismiss means the next open starts with an empty password.
        payDialog.clearPassword();
        payDialog.dismiss();
        // The card picked in the dialog, or the default card when none was picked.
        String bankCardName = TextUtils.isEmpty(selectedBank.getBankName()) ? userData.getDefaultBankName() : selectedBank.getBankName();
        // Read before etMoney is cleared below; reversing the order would pass an amount of just
        // ¥.
        String amount = "¥" + etMoney.getText().toString().trim();
        startActivity(new Intent(this, WithdrawResultActivity.class)
                .putExtra("bankCardName", bankCardName)
                .putExtra("money", amount));
        etMoney.setText("");
        // Repeats the detail request made in R() once the result screen has been started.
        e.loadWithdrawDetail();
    }

    @Override
    public void setBindBankEnabled(boolean enabled) {
        // The presenter drives whether commit can be tapped.
        btnCommit.setEnabled(enabled);
    }

    /**
     * message must parse as a float, or Float.parseFloat throws NumberFormatException. With
     * taxRate 0.05 and "200", the value rounds to 190.0 and the label reads "到账金额¥190.0，手续费5.0%". A
     * result of zero or less falls back to the rate-only label.
     */
    @Override
    public void showBindBankMessage(String message) {
        double arrived = Float.parseFloat(message) * (1 - taxRate);
        // Despite its name, tax holds the arrived amount rounded half-up to two decimals. For
        // example, "0.004" at rate 0.05 gives 0.0038, which rounds to 0.0 and takes the rate-only
        // label.
        float tax = BigDecimal.valueOf(arrived).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        if (tax <= 0) {
            tvArrive.setText(String.format("手续费%s%%", taxRate * 100));
        } else {
            tvArrive.setText(String.format("到账金额¥%s，手续费%s%%", tax, taxRate * 100));
        }
    }

    public void showBankInfo(String bankIcon , String bankName) {
        Glide.with(this).load(bankIcon).into(ivBankLogo);
        // A null bankName prints as the text null through %s.
        tvBank.setText(String.format("%s", bankName));
    }


}
