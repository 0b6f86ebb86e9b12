package com.dalsalor.compat_component.mvp.model;

import ab.f_2;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.KeyedParamModel;

import java.util.HashMap;

import lc.l_2;

public class MonthCardValidPeriodModel extends BaseModel implements KeyedParamModel {
    public MonthCardValidPeriodModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override // contract.IMonthCardValidPeriodModel
    public final l_2 getMonthRecordDetail(String str, HashMap map) {
        // Same fixed address as MonthCardDetailsModel; editing one copy does not change the other.
        return ((CommonService) this.a.a()).getMonthRecordDetail("https://sdkapi.example/sdkapi/voucher/monthcard/bufforders", str, map);
    }

    @Override
    public final void onDestroy() {
        // getMonthRecordDetail then throws NullPointerException.
        this.a = null;
    }
}
