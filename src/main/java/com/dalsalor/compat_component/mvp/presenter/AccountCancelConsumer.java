/*
 * Sends a verification code and then runs a one-second countdown for the account-cancel presenter.
 * Which job an instance does depends on the type given at construction: type 0 takes the send-code
 * response and starts the countdown, and any other type takes each countdown tick and shows it.
 * The type-0 path creates a second instance with type 1 to receive the ticks, so both jobs live in
 * one class and share the presenter's disposable field.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class AccountCancelConsumer implements Consumer {
    public final int type;
    public final AccountCancelPresenter presenter;

    public AccountCancelConsumer(AccountCancelPresenter accountCancelPresenter, int type) {
        this.type = type;
        this.presenter = accountCancelPresenter;
    }

    @Override
    public final void accept(Object obj) {
        int type = this.type;
        AccountCancelPresenter accountCancelPresenter = this.presenter;
        switch (type) {
            case 0:
                BaseDataResult baseDataResult = (BaseDataResult) obj;
                accountCancelPresenter.getClass();
                if (baseDataResult.getCode() == 0) {
                    // Any earlier countdown is disposed first, so a resend does not leave an older
                    // timer updating the view alongside the new one.
                    Disposable disposable = accountCancelPresenter.disposable;
                    if (disposable != null && !disposable.isDisposed()) {
                        accountCancelPresenter.disposable.dispose();
                    }
                    // Count down once per second while the code can't be resent
                    accountCancelPresenter.disposable = Observable.intervalRange(0L, 61L, 0L, 1L, TimeUnit.SECONDS)
                            .map(tick -> 60L - tick)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(new AccountCancelRunnable(accountCancelPresenter))
                            .subscribe(new AccountCancelConsumer(accountCancelPresenter, 1), Functions.emptyConsumer());
                    // The timer above emits 61 values: ticks 0 to 60, the first at once and then
                    // one per second, mapped to 60 down to 0. The view sees 60, 59, ... 0 over 60
                    // seconds, completion runs AccountCancelRunnable, and errors are dropped by
                    // the empty consumer.
                    accountCancelPresenter.addDispose(accountCancelPresenter.disposable);
                    accountCancelPresenter.mRootView.showToast("发送成功");
                } else {
                    // Non-zero codes show the server's message and start no countdown.
                    accountCancelPresenter.mRootView.showToast(baseDataResult.getMessage());
                }
                return;
            default:
                // Type 1 and every other non-zero type reach this branch; the value must be a Long
                // from the timer or the cast fails.
                Long remaining = (Long) obj;
                accountCancelPresenter.mRootView.showCountDown(remaining);
                return;
        }
    }
}
