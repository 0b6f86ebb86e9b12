/*
 * Backs the awaiting-delivery tab with four CommonService requests: the order list and the
 * confirm, cancel and judger-order actions, each forwarding its HashMap unchanged. It offers
 * neither payment nor the sale check found in PropTradeListAllModel.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.PropTradeListWaitDeliveryContract;

import java.util.HashMap;

import io.reactivex.Observable;

public class PropTradeListWaitDeliveryModel extends BaseModel implements PropTradeListWaitDeliveryContract {
    public PropTradeListWaitDeliveryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override // contract.IPropTradeListWaitDeliveryModel
    public final Observable confirmPropGoodsOrder(HashMap map) {
        return ((CommonService) this.a.a()).confirmPropGoodsOrder(map);
    }

    @Override // contract.IPropTradeListWaitDeliveryModel
    public final Observable cancelPropGoodsOrder(HashMap map) {
        return ((CommonService) this.a.a()).cancelPropGoodsOrder(map);
    }

    @Override // contract.IPropTradeListWaitDeliveryModel
    public final Observable getPropJudgerOrder(HashMap map) {
        return ((CommonService) this.a.a()).getPropJudgerOrder(map);
    }

    @Override // contract.IPropTradeListWaitDeliveryModel
    public final Observable getPropTradeList(HashMap map) {
        // No filter is added here, so any restriction to one order state must already be in map.
        return ((CommonService) this.a.a()).getPropTradeList(map);
    }

    @Override
    public final void onDestroy() {
        // After this, any of the four methods throws NullPointerException on a.
        this.a = null;
    }
}
