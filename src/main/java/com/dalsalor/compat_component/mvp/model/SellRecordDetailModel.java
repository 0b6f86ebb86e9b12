/*
 * Backs the sell-record detail screen with one detail read and two updates. Each call casts a.a()
 * to CommonService and returns the Observable unsubscribed, and onDestroy clears a, so the calls
 * must all come before it.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.SellRecordDetailContract;

import java.util.HashMap;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * <p>描述：帐号回收</p>
 */
public class SellRecordDetailModel extends BaseModel implements SellRecordDetailContract {
    public SellRecordDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public final Observable getSellRecordDetail(HashMap hashMap) {
        return ((CommonService) this.a.a()).getSellRecordDetail(hashMap);
    }

    /**
     * modifyPrice and modifyStatus take a caller-encoded RequestBody and return BaseResult, while
     * the detail read takes a HashMap and is untyped.
     */
    @Override
    public final Observable<BaseResult> modifyPrice(RequestBody requestBody) {
        return ((CommonService) this.a.a()).modifyPrice(requestBody);
    }

    @Override
    public final Observable<BaseResult> modifyStatus(RequestBody requestBody) {
        return ((CommonService) this.a.a()).modifyStatus(requestBody);
    }


    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
