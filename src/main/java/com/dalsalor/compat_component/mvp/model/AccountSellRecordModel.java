/*
 * Loads the sell-record list from a query map and changes a record's status from a request body,
 * both through CommonService.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;

import app.mvp.contract.AccountSellRecordContract;
import com.jess.arms.integration.IRepositoryManager;

import okhttp3.RequestBody;
import io.reactivex.Observable;

/**
 * 销售记录
 */
public class AccountSellRecordModel extends BaseModel implements AccountSellRecordContract {

	public AccountSellRecordModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public final Observable fetchStatus(HashMap hashMap) {
		// fetchStatus returns the record list from getAccountSellRecord, not a single status.
		return ((CommonService) mRepositoryManager.a()).getAccountSellRecord(hashMap);
	}

	@Override
	public final Observable<BaseResult> modifyStatus(RequestBody requestBody) {
		// Returns Observable<BaseResult>, while fetchStatus is untyped.
		return ((CommonService) mRepositoryManager.a()).modifyStatus(requestBody);
	}

	@Override
	public final void onDestroy() {
		// Both calls throw NullPointerException once this has run.
		mRepositoryManager = null;
	}
}
