package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.AccountCancelResult;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;

import hb.f_2;
import okhttp3.RequestBody;
import sc.l_2;
import app.mvp.contract.AccountCancelModel;

/**
 * Account deletion: request a verification code with the map, then confirm with a request body.
 */
public class AccountCancelModel extends BaseModel implements AccountCancelModel {

	public AccountCancelModel(f_2 repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public final l_2 requestAccountCancel(HashMap hashMap) {
		return ((CommonService) mRepositoryManager.a()).getAccountCancelVerifyCode(hashMap);
	}

	@Override
	public final l_2<AccountCancelResult> postAccountCancelConfirm(RequestBody body) {
		return ((CommonService) mRepositoryManager.a()).postAccountCancelConfirm(body);
	}

	/**
	 * Requests made after this throw NullPointerException.
	 */
	@Override
	public final void onDestroy() {
		mRepositoryManager = null;
	}
}
