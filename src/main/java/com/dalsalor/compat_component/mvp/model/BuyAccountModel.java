/*
 * Backs account buying with six CommonService calls, each forwarding the caller's map unchanged.
 * The contract names do not match the endpoints, so the method bodies here show which call each
 * request makes.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;

import app.mvp.contract.BuyAccountContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

public class BuyAccountModel extends BaseModel implements BuyAccountContract {

	public BuyAccountModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public final Observable requestTradeList(HashMap hashMap) {
		// requestTradeList reaches selectPayChannel.
		return ((CommonService) mRepositoryManager.a()).selectPayChannel(hashMap);
	}

	@Override
	public final Observable requestTradeDetail(HashMap hashMap) {
		// requestTradeDetail reaches verifiedName.
		return ((CommonService) mRepositoryManager.a()).verifiedName(hashMap);
	}

	@Override
	public final Observable requestRoleInfo(HashMap hashMap) {
		// requestRoleInfo reaches tradePayOrder.
		return ((CommonService) mRepositoryManager.a()).tradePayOrder(hashMap);
	}

	@Override
	public final void onDestroy() {
		// Later calls to any request throw NullPointerException.
		mRepositoryManager = null;
	}

	@Override
	public final Observable requestOrderStatus(HashMap hashMap) {
		// requestOrderStatus reaches getTransactionDetails.
		return ((CommonService) mRepositoryManager.a()).getTransactionDetails(hashMap);
	}

	@Override
	public final Observable requestSellList(HashMap hashMap) {
		// requestSellList reaches getRoleTradeExplain, as AccountSellModel.requestUploadResult
		// does.
		return ((CommonService) mRepositoryManager.a()).getRoleTradeExplain(hashMap);
	}

	@Override
	public final Observable requestBuyList(HashMap hashMap) {
		// requestBuyList reaches getTransactionOrder.
		return ((CommonService) mRepositoryManager.a()).getTransactionOrder(hashMap);
	}
}
