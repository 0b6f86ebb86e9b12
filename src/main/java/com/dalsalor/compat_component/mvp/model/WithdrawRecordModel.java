package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.WithdrawRecordResult;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.WithdrawRecordModel;

import okhttp3.RequestBody;

public class WithdrawRecordModel extends BaseModel implements WithdrawRecordModel {

    public WithdrawRecordModel(ab.f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }

    @Override
    public final lc.l_2<WithdrawRecordResult> getWithdrawRecord(RequestBody body) {
        // Unlike most models here, the query is sent as a RequestBody rather than a HashMap, and
        // the result is typed as WithdrawRecordResult.
        return ((CommonService) a.a()).getWithdrawRecord(body);
    }
}
