/*
 * Handles a user-info result for the recharge screen. On code 0 with data, it shows the info and
 * then starts a recharge-record query with type 0 plus the common parameters, run on the io
 * scheduler and observed on the main thread. Code 1001 only hides loading, and any other code
 * shows the result's message as an error.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;

import app.listener.DispatchListener;
import app.mvp.contract.RechargeBalanceContract;

import java.util.HashMap;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class RechargeBalanceUserInfoConsumer implements Consumer {
	public final RechargeBalancePresenter presenter;

	public RechargeBalanceUserInfoConsumer(RechargeBalancePresenter rechargeBalancePresenter) {
		this.presenter = rechargeBalancePresenter;
	}

	@Override
	public final void accept(Object obj) throws Exception {
		UserInfoResult userInfoResult = (UserInfoResult) obj;
		int code = userInfoResult.getCode();
		RechargeBalancePresenter rechargeBalancePresenter = this.presenter;
		if (code == 0) {
			// Code 0 with null data does nothing: no info is shown and no records are queried.
			if (userInfoResult.getData() != null) {
				if (rechargeBalancePresenter.view != null) {
					rechargeBalancePresenter.view.showUserInfo(userInfoResult);
				}
				// Both view and model are needed for the follow-up query; if either is missing the
				// method ends here, after showing the info when a view existed.
				if (rechargeBalancePresenter.view == null || rechargeBalancePresenter.model == null) {
					return;
				}
				HashMap hashMap = new HashMap();
				hashMap.put("type", 0);
				RechargeBalanceContract rechargeModel3 = rechargeBalancePresenter.model;
				// Fills the same map in place, after type is set, before it is passed to
				// queryRechargeRecord.
				BasePresenter.addCommonParams(hashMap);
				// Results go to DispatchListener with 7 and this presenter. Errors go to
				// RechargeBalanceRecordErrorConsumer.
				android.support.v4.media.a_2.o(2, 0, rechargeModel3.queryRechargeRecord(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())).subscribe(new DispatchListener(7, rechargeBalancePresenter), new RechargeBalanceRecordErrorConsumer(rechargeBalancePresenter));
			}
		} else if (userInfoResult.getCode() == 1001) {
			rechargeBalancePresenter.view.hideLoading();
		} else {
			rechargeBalancePresenter.view.showError(userInfoResult.getMessage());
		}
	}
}
