/*
 * Requests month-card order detail for the valid-period screen. It makes the same CommonService
 * call, with the same fixed address, as MonthCardDetailsModel.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.MonthCardValidPeriodContract;

import java.util.HashMap;

import io.reactivex.Observable;

public class MonthCardValidPeriodModel extends BaseModel implements MonthCardValidPeriodContract {
    public MonthCardValidPeriodModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override // contract.IMonthCardValidPeriodModel
    public final Observable getMonthRecordDetail(String str, HashMap map) {
        // The two classes repeat the literal rather than sharing a constant, so editing one leaves
        // the other's requests pointing at the old address.
        return ((CommonService) this.a.a()).getMonthRecordDetail("https://sdkapi.example/sdkapi/voucher/monthcard/bufforders", str, map);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
