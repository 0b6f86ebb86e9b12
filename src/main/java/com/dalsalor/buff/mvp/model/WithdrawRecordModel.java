/*
 * Supplies WithdrawRecordContract.Model with one request that hands a caller-built RequestBody to
 * CommonService.getWithdrawRecord through mRepositoryManager.a. It returns the Observable
 * unsubscribed, and the model keeps no state.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.WithdrawRecordContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.WithdrawRecordResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class WithdrawRecordModel extends BaseModel implements WithdrawRecordContract.Model {
    Gson gson;
    Application application;


    public WithdrawRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Unlike most sibling models, this takes a RequestBody, not a map, so any paging or filter
     * values must already be encoded in the body.
     */
    @Override
    public Observable<WithdrawRecordResult> getWithdrawRecord(RequestBody updateInfo) {
        return mRepositoryManager.a(CommonService.class)
                .getWithdrawRecord(updateInfo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
