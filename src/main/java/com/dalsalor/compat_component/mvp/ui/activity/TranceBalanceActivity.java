/*
 * Lets the user transfer an amount, shown against the available sum from the BALANCE_ACCOUNT
 * extra, through a code dialog. Submitting resets the dialog and asks the presenter's model for
 * bank codes for the entered money. showBankCodes stores the answer and opens the dialog when it
 * carries a phone. onWithdrawResult closes the dialog, shows the new available sum from
 * getAllprofit, toasts success and finishes. setSubmitEnabled switches the submit button on or
 * off.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.HelperUtils;
import com.dalsalor.compat_component.app.utils.ViewEventDispatcher;
import com.dalsalor.compat_component.mvp.model.ArbitrationDetailModelFactory;
import com.dalsalor.compat_component.mvp.model.entity.GetBankCodeResult;
import com.dalsalor.compat_component.mvp.model.entity.WithdrawResult;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory2;
import com.dalsalor.compat_component.mvp.presenter.TranceBalancePresenter;
import com.dalsalor.compat_component.mvp.ui.dialog.GetCodeDialog;
import com.dalsalor.game_component.ui.activities.game_detail.CallbackRouter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;
import app.mvp.contract.TranceBalanceContract;
import app.mvp.contract.TranceBalanceView;
import app.listener.DispatchListener;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Provider;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.sdk.SdkHelper;

import java.util.HashMap;
import java.util.Objects;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import dagger.internal.Factory;

public class TranceBalanceActivity extends BaseActivity<TranceBalancePresenter> implements TranceBalanceView {
    public static final int DEFAULT_FLAG = 0;

    @BindView(R.id.btn_commit)
    TextView btnCommit;
    /**
     * Last response passed to showBankCodes; null until then.
     */
    public GetBankCodeResult bankCodeResult;
    public GetCodeDialog codeDialog;

    @BindView(R.id.et_money)
    public EditText etMoney;

    @BindView(R.id.tv_can_trance_money)
    TextView tvCanTranceMoney;

    /**
     * The flag is SHOW_IMPLICIT, and etMoney is the field that receives input.
     */
    public static void showKeyboard(TranceBalanceActivity activity) {
        ((InputMethodManager) activity.etMoney.getContext().getSystemService("input_method")).showSoftInput(activity.etMoney, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public final void setSubmitEnabled(boolean enabled) {
        this.btnCommit.setEnabled(enabled);
    }

    @Override
    public final int initView(Bundle savedInstanceState) {
        return R.layout.activity_trance_balance;
    }

    @Override
    public final void R() {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // The dialog starts with the stored login phone, and showBankCodes can replace it with the
        // phone from the response.
        this.codeDialog = new GetCodeDialog(this, AppParamsUtils.getPhone());
        // Shows the BALANCE_ACCOUNT string extra, e.g. "120.50" gives 可用于收入：¥120.50. A missing
        // extra is formatted as the text null.
        this.tvCanTranceMoney.setText(String.format("可用于收入：¥%s", getIntent().getStringExtra("BALANCE_ACCOUNT")));
        this.codeDialog.callback = new ViewEventDispatcher(11, this);
        this.etMoney.setFocusable(true);
        this.etMoney.setFocusableInTouchMode(true);
        // Focus is requested first. A task is then posted 100 ms later on a Handler for the
        // current thread.
        this.etMoney.requestFocus();
        new Handler().postDelayed(new androidx.activity.PostedActivityTasks(13, this), 100L);
        // With long click and text selection off, the copy/paste action menu cannot open on the
        // amount field.
        this.etMoney.setLongClickable(false);
        this.etMoney.setTextIsSelectable(false);
        this.etMoney.addTextChangedListener(new TranceBalanceTextWatcher(this));
    }

    @Override
    public final void showMessage(String message) {
        // Empty messages are dropped, and the rest are toasted on the application context.
        if (!StringUtil.isEmpty(message)) {
            SdkHelper.showToast(0, message, getApplication());
        }
    }

    @OnClick({6193})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The code dialog is reset before each request.
        this.codeDialog.resetCode();
        TranceBalancePresenter trancebalancepresenter = this.mPresenter;
        String trim = this.etMoney.getText().toString().trim();
        // Throws NullPointerException before any request when no presenter is set.
        Objects.requireNonNull(trancebalancepresenter);
        // The amount is sent as trimmed text under money. No range check happens on this screen.
        HashMap map = android.support.v4.media.b_2.s("money", trim);
        TranceBalanceContract bankCodeModel = trancebalancepresenter.mModel;
        HelperUtils.putCommonParams(map);
        // The request runs on io and its result is delivered on the main thread. Success goes to
        // the DispatchListener and errors to the CallbackRouter, both built with the presenter.
        android.support.v4.media.a_2.o(2, 0, bankCodeModel.getBankCodes(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new DispatchListener(8, trancebalancepresenter), new CallbackRouter(9, trancebalancepresenter));
    }

    @Override
    public final void onWithdrawResult(WithdrawResult withdrawResult) {
        this.codeDialog.dismiss();
        // Shows getAllprofit in the same format used in R, just before finish closes the screen.
        this.tvCanTranceMoney.setText(String.format("可用于收入：¥%s", withdrawResult.getAllprofit()));
        showMessage("转入成功");
        finish();
    }

    @Override
    public final void showBankCodes(GetBankCodeResult getBankCodeResult) {
        this.bankCodeResult = getBankCodeResult;
        // A response without a phone is stored but opens no dialog.
        if (getBankCodeResult.getData().getPhone() != null) {
            this.codeDialog.setPhone(getBankCodeResult.getData().getPhone());
            this.codeDialog.show();
        }
    }

    @Override
    public final void setupActivityComponent(AppComponent appComponent) {
        // getClass() is called only to throw NullPointerException on a null appComponent.
        appComponent.getClass();
        RepositoryManagerProvider apiClientFactory12 = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonFactory11 = new GsonProvider(appComponent);
        ApplicationProvider mApplicationFactory72 = new ApplicationProvider(appComponent);
        // The same ApplicationProvider feeds both the model factory and the presenter factory.
        Provider provider = DoubleCheck.provider(new ArbitrationDetailModelFactory(apiClientFactory12, gsonFactory11, mApplicationFactory72, 15));
        // InstanceFactory hands this activity to the presenter as its view.
        Factory viewFactory = InstanceFactory.create(this);
        RxErrorHandlerProvider rxErrorHandlerFactory15 = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider schedulerFactory3 = new ImageLoaderProvider(appComponent);
        AppManagerProvider dataSourceFactory4 = new AppManagerProvider(appComponent);
        this.mPresenter = (TranceBalancePresenter) DoubleCheck.provider(new PresenterProviderFactory2(provider, viewFactory,
                rxErrorHandlerFactory15, mApplicationFactory72, schedulerFactory3, dataSourceFactory4, 19)).get();
    }
}
