/*
 * Backs the awaiting-receipt tab with the same four CommonService requests as
 * PropTradeListWaitDeliveryModel (list, confirm, cancel and judger order), each passing its
 * HashMap through. The two classes differ only in the contract they implement.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.PropTradeListWaitReceiveContract;

import java.util.HashMap;

import io.reactivex.Observable;

public class PropTradeListWaitReceiveModel extends BaseModel implements PropTradeListWaitReceiveContract {
    public PropTradeListWaitReceiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override // contract.IPropTradeListWaitReceiveModel
    public final Observable confirmPropGoodsOrder(HashMap map) {
        // The same CommonService.confirmPropGoodsOrder serves every prop-trade model that offers
        // confirm, so a change to that service method reaches all of them.
        return ((CommonService) this.a.a()).confirmPropGoodsOrder(map);
    }

    @Override // contract.IPropTradeListWaitReceiveModel
    public final Observable cancelPropGoodsOrder(HashMap map) {
        return ((CommonService) this.a.a()).cancelPropGoodsOrder(map);
    }

    @Override // contract.IPropTradeListWaitReceiveModel
    public final Observable getPropJudgerOrder(HashMap map) {
        return ((CommonService) this.a.a()).getPropJudgerOrder(map);
    }

    @Override // contract.IPropTradeListWaitReceiveModel
    public final Observable getPropTradeList(HashMap map) {
        return ((CommonService) this.a.a()).getPropTradeList(map);
    }

    @Override
    public final void onDestroy() {
        // Later calls throw NullPointerException.
        this.a = null;
    }
}
