/*
 * An observer for a bank recharge request. On subscribe it stores its subscription in the
 * presenter's bankDisposable, then disposes that subscription once an outcome is known. On success
 * it disposes only when the payment is no longer in progress, shows a success or failure message,
 * and returns the view to the pay page. On error it disposes and shows the error message.
 */
package com.dalsalor.compat_component.mvp.presenter;

import androidx.lifecycle.Lifecycle;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver;
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceBankRechargeResult;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class RechargeBalanceObserver extends BaseDataModelObserver<BaseDataModel<PlatformBalanceBankRechargeResult>> {
    public final RechargeBalancePresenter presenter;

    public RechargeBalanceObserver(RechargeBalancePresenter rechargeBalancePresenter, Lifecycle lifecycle) {
        super(lifecycle);
        this.presenter = rechargeBalancePresenter;
    }

    @Override
    public final void onError(int i, @NotNull String message) {
        this.presenter.bankDisposable.dispose();
        if (this.presenter.view != null) {
            this.presenter.view.showMessage(message);
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
        // The super call runs first, so the base observer receives the disposable before the
        // presenter keeps it for later disposal.
        super.onSubscribe(disposable);
        this.presenter.bankDisposable = disposable;
    }

    @Override
    public final void onSuccess(@NotNull BaseDataModel<PlatformBalanceBankRechargeResult> baseDataModel) {
        PlatformBalanceBankRechargeResult rechargeResult = baseDataModel.getData();
        // While isPaying is true, or the model is unsuccessful or has no data, nothing happens and
        // the subscription stays open.
        if (baseDataModel.isSuccess() && rechargeResult != null && !rechargeResult.isPaying()) {
            this.presenter.bankDisposable.dispose();
            String message = rechargeResult.isPaySuccess() ? "充值成功" : "充值失败";
            if (this.presenter.view != null) {
                this.presenter.view.showMessage(message);
                this.presenter.view.showPayPage();
            }
        }
    }
}
