/*
 * Model with one typed request: a RequestBody goes to CommonService.getWithdrawRecord, and an
 * Observable of WithdrawRecordResult comes back. onDestroy sets a to null, after which the request
 * fails.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.WithdrawRecordResult;
import com.jess.arms.mvp.BaseModel;


import okhttp3.RequestBody;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Fully qualified because the contract's simple name matches this class's name.
 */
public class WithdrawRecordModel extends BaseModel implements app.mvp.contract.WithdrawRecordModel {

    public WithdrawRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }

    @Override
    public final Observable<WithdrawRecordResult> getWithdrawRecord(RequestBody body) {
        return ((CommonService) a.a()).getWithdrawRecord(body);
    }
}
