/*
 * Backs the purchase record detail screen with five CommonService calls on the caller's map,
 * reaching the download object, pay channel, cancel, pay and record detail endpoints.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;

import app.mvp.contract.BuyRecordDetailContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

public class BuyRecordDetailModel extends BaseModel implements BuyRecordDetailContract {

    public BuyRecordDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final Observable requestRoleTradeList(HashMap hashMap) {
        // requestRoleTradeList reaches getDownloadObject.
        return ((CommonService) mRepositoryManager.a()).getDownloadObject(hashMap);
    }

    @Override
    public final Observable requestRoleTradeDetail(HashMap hashMap) {
        // requestRoleTradeDetail reaches selectPayChannel.
        return ((CommonService) mRepositoryManager.a()).selectPayChannel(hashMap);
    }

    @Override
    public final Observable requestRoleTradeStatus(HashMap hashMap) {
        // requestRoleTradeStatus reaches cancelTradeOrder.
        return ((CommonService) mRepositoryManager.a()).cancelTradeOrder(hashMap);
    }

    @Override
    public final Observable requestRoleTradeCancel(HashMap hashMap) {
        // requestRoleTradeCancel reaches tradePayOrder, not a cancel endpoint.
        return ((CommonService) mRepositoryManager.a()).tradePayOrder(hashMap);
    }

    @Override
    public final Observable requestRoleTradeSubmit(HashMap hashMap) {
        // requestRoleTradeSubmit loads the record from getBuyRecordDetail.
        return ((CommonService) mRepositoryManager.a()).getBuyRecordDetail(hashMap);
    }

    @Override
    public final void onDestroy() {
        // All five requests throw NullPointerException once this has run.
        mRepositoryManager = null;
    }
}
