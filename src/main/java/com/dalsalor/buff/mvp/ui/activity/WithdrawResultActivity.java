/*
 * Result page shown after a successful withdrawal: it displays the bank name and amount passed to
 * start and closes from its single button. start and initData must use the same extra keys,
 * "bankCardName" and "money". The money string arrives already prefixed with the currency sign by
 * WithdrawActivity.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.DaggerWithdrawResultComponent;
import com.dalsalor.buff.di.component.WithdrawResultComponent;
import com.dalsalor.buff.mvp.contract.WithdrawResultContract;
import com.dalsalor.buff.mvp.presenter.WithdrawResultPresenter;
import com.dalsalor.common.utils.Eyes;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;

/**
 * 功能描述: 提现结果页
 */
public class WithdrawResultActivity extends BaseActivity<WithdrawResultPresenter> implements WithdrawResultContract.View {

    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_with_draw_result;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        WithdrawResultComponent.Builder builder = DaggerWithdrawResultComponent //如找不到该类,请编译一下项目
            .builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @OnClick(R.id.btn_commit)
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The button only closes this page.
        finish();
    }

    public static void start(Context context, String bankCardName, String money) {
        Intent intent = new Intent(context, WithdrawResultActivity.class);
        intent.putExtra("bankCardName", bankCardName);
        intent.putExtra("money", money);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, 0xFFFFFFFF);
        // Extras are shown as given; a missing extra reads as null, which TextView shows as empty
        // text.
        tvBank.setText(getIntent().getStringExtra("bankCardName"));
        tvMoney.setText(getIntent().getStringExtra("money"));
    }

}
