/*
 * Confirmation screen opened after a withdrawal. It shows the card name and amount passed as the
 * "bankCardName" and "money" extras, as WithdrawActivity.hideBindBankDialog puts them, and closes
 * when the button is tapped. x2 builds a presenter that nothing in this class calls.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.common.utils.Eyes;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory2;
import com.dalsalor.compat_component.mvp.presenter.WithdrawResultPresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.base.BaseActivity;


import app.mvp.contract.WithdrawResultView;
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
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Factory;

public class WithdrawResultActivity extends BaseActivity<WithdrawResultPresenter> implements WithdrawResultView {

    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    @Override
    public int J2(Bundle savedInstanceState) {
        return R.layout.activity_withdraw_result;
    }

    @Override
    public void R() {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // A missing extra gives null, which TextView shows as empty text.
        tvBank.setText(getIntent().getStringExtra("bankCardName"));
        // The money extra already carries the ¥ prefix, so it is shown unchanged.
        tvMoney.setText(getIntent().getStringExtra("money"));
    }

    @OnClick(R.id.btn_commit)
    @Instrumented
    public void onClick(View view)   {
        VdsAgent.onClick(this, view);
        // Closes only this screen; WithdrawActivity cleared its amount field before starting it.
        finish();
    }

    @Override
    public void x2(AppComponent appComponent) {
        RepositoryManagerProvider repositoryProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(new ArbitrationDetailModelFactory(repositoryProvider, gsonProvider, applicationProvider, 17));
        Factory viewFactory = InstanceFactory.create(this);
        RxErrorHandlerProvider errorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        e = (WithdrawResultPresenter) DoubleCheck.provider(new PresenterFactory2(modelProvider, viewFactory,
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 23)).get();
    }

}
