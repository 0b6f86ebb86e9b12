/*
 * Serves the purchase-record screen with four CommonService calls: list records, select a pay
 * channel, call tradePayOrder and cancel a trade order. Each call forwards the caller's map and
 * returns an untyped Observable.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;

import app.mvp.contract.AccountBuyRecordContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

/**
 * 购买记录
 */
public class AccountBuyRecourdModel extends BaseModel implements AccountBuyRecordContract {

	public AccountBuyRecourdModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public final Observable requestTradeA(HashMap hashMap) {
		// The map is passed on as given; this class adds or checks no parameters.
		return ((CommonService) mRepositoryManager.a()).getAccountBuyRecord(hashMap);
	}

	@Override
	public final Observable requestTradeB(HashMap hashMap) {
		return ((CommonService) mRepositoryManager.a()).selectPayChannel(hashMap);
	}

	@Override
	public final Observable requestTradeC(HashMap hashMap) {
		return ((CommonService) mRepositoryManager.a()).tradePayOrder(hashMap);
	}

	@Override
	public final void onDestroy() {
		// After this runs, every requestTrade method throws NullPointerException, so requests must
		// stop before onDestroy.
		mRepositoryManager = null;
	}

	@Override
	public final Observable requestTradeD(HashMap hashMap) {
		return ((CommonService) mRepositoryManager.a()).cancelTradeOrder(hashMap);
	}
}
