/*
 * Loads month card record details by forwarding an item id, an item type and a parameter map to
 * getMonthRecordDetail on the com.dalsalor.buff CommonService. The call is the same one
 * MonthCardValidPeriodModel makes.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.base.contract.MonthCardDetailsContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.MonthCardDetailResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class MonthCardDetailsModel extends BaseModel implements MonthCardDetailsContract {
    Gson gson;
    Application application;

    public MonthCardDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<MonthCardDetailResult> getMonthRecordDetail(String itemId, String itemType, Map<String, Object> map) {
        return mRepositoryManager.a(CommonService.class).getMonthRecordDetail(itemId, itemType, map);
    }
}
