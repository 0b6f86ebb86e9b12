/*
 * Moves an amount into the income account. The caller's available amount arrives as an intent
 * extra. It fills a label and is passed with every edit of the amount field to the presenter's
 * validateAmount, and setCommitEnabled is the view hook for switching the commit view. Commit asks
 * the presenter for a bank code; onBankCodeLoaded keeps the response and opens the code dialog,
 * and the code entered there is submitted with that response's order id. showWithdrawResult
 * dismisses the dialog, shows a toast and finishes; mPresenter comes from the Dagger injection in
 * setupActivityComponent.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.DaggerTranceBalanceComponent;
import com.dalsalor.buff.di.component.TranceBalanceComponent;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.compat_component.mvp.model.entity.GetBankCodeResult;
import com.dalsalor.compat_component.mvp.model.entity.WithdrawResult;
import com.dalsalor.buff.core.contract.TranceBalanceView;
import com.dalsalor.buff.mvp.presenter.TranceBalancePresenter;
import com.dalsalor.buff.mvp.ui.dialog.GetCodeDialog;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.StringUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;

/**
 * <pre>
 * desc   : 转入收入账户
 * </pre>
 */
public class TranceBalanceActivity extends BaseActivity<TranceBalancePresenter> implements TranceBalanceView {


  @BindView(R.id.et_money)
  EditText etMoney;
  @BindView(R.id.tv_can_tranceMoney)
  TextView tvCanTranceMoney;
  @BindView(R.id.tv_commit)
  TextView btnCommit;
  /**
   * Built in initData with the stored phone; its code is cleared before every request and it is
   * dismissed on success.
   */
  GetCodeDialog codeDialog;
  /**
   * Null until onBankCodeLoaded. The dialog's listener reads the order id from it, and the dialog
   * is shown only from onBankCodeLoaded, after this field is set.
   */
  GetBankCodeResult bankCodeResult;

  /**
   * The available amount travels as a string under "BALANCE_ACCOUNT" and is read back for the
   * label and for every edit; start(ctx, "12.50") makes the label show ¥12.50.
   */
  public static void start(Context context, String accNoOut) {
    Intent intent = new Intent(context, TranceBalanceActivity.class)
        .putExtra("BALANCE_ACCOUNT", accNoOut);
    context.startActivity(intent);
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    TranceBalanceComponent.Builder builder = DaggerTranceBalanceComponent.builder();
    builder.appComponent(appComponent);
    builder.view(this);
    builder.build().inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_trance_balance;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    Eyes.setStatusBarLightMode(this, Color.WHITE);
    codeDialog = new GetCodeDialog(this, AppParamsUtils.getPhone());
    tvCanTranceMoney
        .setText(String.format("可用于收入：¥%s", getIntent().getStringExtra("BALANCE_ACCOUNT")));
    codeDialog.setCodeListener(
        code -> mPresenter.submitBankCode2(code, bankCodeResult.getData().getOrderid()));
    etMoney.setFocusable(true);
    etMoney.setFocusableInTouchMode(true);
    etMoney.requestFocus();
    // The keyboard request is posted 100 ms later instead of being made at once, so it runs after
    // this setup pass rather than during it.
    new Handler().postDelayed(() -> {
      InputMethodManager inputManager =
          (InputMethodManager) etMoney.getContext()
              .getSystemService(Context.INPUT_METHOD_SERVICE);
      inputManager.showSoftInput(etMoney, InputMethodManager.SHOW_IMPLICIT);
    }, 100);

    // With long-click and text selection turned off, the field offers no copy or paste menu.
    etMoney.setLongClickable(false);
    etMoney.setTextIsSelectable(false);

    TextWatcher textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Runs after every change, including deleting down to empty text, and passes the full
        // current text each time.
        mPresenter.validateAmount(s, getIntent().getStringExtra("BALANCE_ACCOUNT"));
      }
    };
    etMoney.addTextChangedListener(textWatcher);
  }

  @OnClick({R.id.tv_commit})
  @Instrumented
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    switch (view.getId()){
      case R.id.tv_commit:
        codeDialog.clearCode();
        // Any earlier code left in the dialog is cleared first; the amount is sent trimmed, so "
        // 20 " goes out as "20".
        mPresenter.requestBankCode(etMoney.getText().toString().trim());
      default:
        break;
    }
  }

  @Override
  public void showWithdrawResult(WithdrawResult result) {
    codeDialog.dismiss();
    tvCanTranceMoney.setText(String.format("可用于收入：¥%s", result.getAllprofit()));
    showMessage("转入成功");
    finishPage();
  }

  public void finishPage() {
    finish();
  }

  @Override
  public void showMessage(@NonNull String message) {
    // Empty messages produce no toast; the application context is used, so the toast does not
    // depend on this activity, which finishPage closes right after a success.
    if (!StringUtil.isEmpty(message)) {
      ToastUtils.show(getApplication(), message);
    }
  }

  @Override
  public void setCommitEnabled(boolean enable) {
    btnCommit.setEnabled(enable);
  }

  @Override
  public void onBankCodeLoaded(GetBankCodeResult response) {
    bankCodeResult = response;
    // The response is stored before the phone check; if it carries no phone, the dialog stays
    // closed and no code can be entered for this order.
    if (response.getData().getPhone() != null) {
      codeDialog.setPhoneTail(response.getData().getPhone());
      codeDialog.show();
    }
  }
}
