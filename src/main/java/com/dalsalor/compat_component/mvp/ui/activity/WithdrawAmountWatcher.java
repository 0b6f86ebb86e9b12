/*
 * Text watcher that trims the withdrawal amount as it is typed. Once the text is a positive
 * number, it shows that number and enables the bind-bank action only if the amount does not exceed
 * the activity's availableMoney. It does nothing until availableMoney has been set, and it updates
 * the view through the WithdrawPresenter's root view.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.dalsalor.compat_component.mvp.presenter.WithdrawPresenter;
import com.jess.arms.mvp.BasePresenter;

import app.mvp.contract.WithdrawActivityView;

/**
 * 提现金额的输入监听
 */
public final class WithdrawAmountWatcher implements TextWatcher {

    public final WithdrawActivity activity;

    public WithdrawAmountWatcher(WithdrawActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        WithdrawActivity activity = this.activity;
        String maxAmount = activity.availableMoney;
        if (maxAmount != null) {
            BasePresenter presenter = (WithdrawPresenter) activity.mPresenter;
            // A delete below runs this watcher again with the shorter text, so this call returns.
            String s = editable.toString().trim();
            int dotIndex = s.indexOf(".");
            if (dotIndex == 0) {
                // 不允许以小数点开头
                editable.delete(s.length() - 1, s.length());
            } else {
                if (dotIndex < 0) {
                    // 整数最多 8 位
                    if (s.length() > 8) {
                        // For example, '123456789' becomes '12345678'.
                        editable.delete(s.length() - 1, s.length());
                        return;
                    }
                } else if (s.length() - dotIndex - 1 > 2) {
                    // 最多保留两位小数
                    int start = dotIndex + 3;
                    // For example, '1.234' has dotIndex 1, so delete(4, 5) gives '1.23'. Longer
                    // pasted decimals lose one character per rerun until two remain.
                    dotIndex += 4;
                    editable.delete(start, dotIndex);
                    return;
                }
                // Empty or non-positive values show '0' and disable the action. For example, with
                // availableMoney '100', '150' is shown but disabled, while '80' is shown and
                // enabled.
                if (!TextUtils.isEmpty(s) && !(Float.parseFloat(s) <= 0.0F)) {
                    ((WithdrawActivityView) presenter.mRootView).showBindBankMessage(s);
                    if (Float.parseFloat(s) <= Float.parseFloat(maxAmount)) {
                        ((WithdrawActivityView) presenter.mRootView).setBindBankEnabled(true);
                    } else {
                        ((WithdrawActivityView) presenter.mRootView).setBindBankEnabled(false);
                    }
                } else {
                    ((WithdrawActivityView) presenter.mRootView).showBindBankMessage("0");
                    ((WithdrawActivityView) presenter.mRootView).setBindBankEnabled(false);
                }
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
