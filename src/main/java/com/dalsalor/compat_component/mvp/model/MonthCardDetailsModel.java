/*
 * Fetches month-card order detail through CommonService. It puts a fixed address string first, so
 * callers supply only the path value str and the query map. onDestroy clears a to end use.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.MonthCardDetailsContract;

import java.util.HashMap;

import io.reactivex.Observable;

public class MonthCardDetailsModel extends BaseModel implements MonthCardDetailsContract {
    public MonthCardDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override // contract.IMonthCardDetailsModel
    public final Observable getMonthRecordDetail(String str, HashMap map) {
        // The hard-coded address goes first, then str and map in the caller's order; changing that
        // literal redirects every detail request from this class.
        return ((CommonService) this.a.a()).getMonthRecordDetail("https://sdkapi.example/sdkapi/voucher/monthcard/bufforders", str, map);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
