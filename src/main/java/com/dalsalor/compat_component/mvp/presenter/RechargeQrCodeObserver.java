/*
 * Observes responses of a QR-code recharge request for a RechargeBalancePresenter, with the
 * Lifecycle handed to the base observer. onSubscribe stores the subscription in the presenter,
 * both as a tracked disposable and as extraDisposable. The other callbacks dispose of that shared
 * handle on an error, a missing view, a failed response and a finished payment. onSuccess shows
 * the QR code while the payment is neither failed nor successful, and opens the pay page once it
 * is either.
 */
package com.dalsalor.compat_component.mvp.presenter;

import androidx.lifecycle.Lifecycle;

import app.mvp.contract.RechargeBalanceView;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver;
import com.dalsalor.compat_component.mvp.model.entity.PlatformQrCodeRechargeResult;
import com.jess.arms.mvp.IView;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class RechargeQrCodeObserver extends BaseDataModelObserver<BaseDataModel<PlatformQrCodeRechargeResult>> {
	public final RechargeBalancePresenter presenter;

	public RechargeQrCodeObserver(RechargeBalancePresenter rechargeBalancePresenter, Lifecycle lifecycle) {
		super(lifecycle);
		this.presenter = rechargeBalancePresenter;
	}

	@Override
	public final void onError(int i, @NotNull String str) {
		RechargeBalancePresenter rechargeBalancePresenter = this.presenter;
		// extraDisposable holds the latest subscription recorded by onSubscribe, and it is
		// disposed before the message is shown.
		Disposable disposable = rechargeBalancePresenter.extraDisposable;
		if (disposable != null) {
			disposable.dispose();
		}
		IView view = rechargeBalancePresenter.view;
		if (view != null) {
			((RechargeBalanceView) view).showRechargeMessage(str);
		}
	}

	@Override
	public final void onSubscribe(@NotNull Disposable disposable) {
		// The base class receives the disposable first, then the presenter stores it;
		// extraDisposable is overwritten, so only the latest subscription is reachable through it.
		super.onSubscribe(disposable);
		RechargeBalancePresenter rechargeBalancePresenter = this.presenter;
		rechargeBalancePresenter.addDisposable(disposable);
		rechargeBalancePresenter.extraDisposable = disposable;
	}

	@Override
	public final void onSuccess(@NotNull BaseDataModel<PlatformQrCodeRechargeResult> baseDataModel) {
		PlatformQrCodeRechargeResult platformQrCodeRechargeResult = baseDataModel.getData();
		RechargeBalancePresenter rechargeBalancePresenter = this.presenter;
		// With no view there is nothing to update, so the subscription is disposed and the result
		// is dropped.
		if (rechargeBalancePresenter.view == null) {
			Disposable disposable = rechargeBalancePresenter.extraDisposable;
			if (disposable != null) {
				disposable.dispose();
				return;
			}
			return;
		}
		// A failed response or null data disposes the subscription and shows the response's
		// message.
		if (baseDataModel.isFail() || platformQrCodeRechargeResult == null) {
			Disposable disposable = rechargeBalancePresenter.extraDisposable;
			if (disposable != null) {
				disposable.dispose();
			}
			rechargeBalancePresenter.view.showRechargeMessage(baseDataModel.getMessage());
			return;
		}
		// Example: a result that is neither failed nor successful leaves the subscription open and
		// shows the QR code; either final state disposes it, opens the pay page and then shows the
		// message.
		if (platformQrCodeRechargeResult.isPayFail() || platformQrCodeRechargeResult.isPaySuccess()) {
			Disposable disposable = rechargeBalancePresenter.extraDisposable;
			if (disposable != null) {
				disposable.dispose();
			}
			rechargeBalancePresenter.view.showPayPage();
			rechargeBalancePresenter.view.showRechargeMessage(baseDataModel.getMessage());
			return;
		}
		rechargeBalancePresenter.view.showQrCode(platformQrCodeRechargeResult);
	}
}
