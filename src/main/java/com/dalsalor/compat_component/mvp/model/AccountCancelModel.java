/*
 * Backs the account cancellation flow with two CommonService calls: a verification-code request
 * built from a query map, and a confirmation sent as a RequestBody that returns a typed
 * AccountCancelResult.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.AccountCancelResult;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;

import com.jess.arms.integration.IRepositoryManager;
import okhttp3.RequestBody;
import io.reactivex.Observable;

/**
 * The contract has the same simple name as this class, so it is referenced by its full package
 * name.
 */
public class AccountCancelModel extends BaseModel implements app.mvp.contract.AccountCancelModel {

	public AccountCancelModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public final Observable requestAccountCancel(HashMap hashMap) {
		return ((CommonService) mRepositoryManager.a()).getAccountCancelVerifyCode(hashMap);
	}

	@Override
	public final Observable<AccountCancelResult> postAccountCancelConfirm(RequestBody body) {
		return ((CommonService) mRepositoryManager.a()).postAccountCancelConfirm(body);
	}

	@Override
	public final void onDestroy() {
		// Once this has run, both requests throw NullPointerException.
		mRepositoryManager = null;
	}
}
