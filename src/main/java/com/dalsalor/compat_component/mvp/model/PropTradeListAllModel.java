/*
 * Backs the all-orders tab of the prop-trade list by forwarding seven CommonService requests: the
 * order list plus per-order actions for pay channel, confirm, cancel, judger order, payment and
 * sale check. Each passes its HashMap through and returns a raw Observable. The Finish,
 * WaitDelivery, WaitPay and WaitReceive models expose subsets of these same calls. onDestroy nulls
 * a, ending all seven.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.PropTradeListAllContract;

import java.util.HashMap;

import io.reactivex.Observable;

public class PropTradeListAllModel extends BaseModel implements PropTradeListAllContract {
    public PropTradeListAllModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override // contract.IPropTradeListAllModel
    public final Observable selectPayChannel(HashMap map) {
        return ((CommonService) this.a.a()).selectPayChannel(map);
    }

    @Override // contract.IPropTradeListAllModel
    public final Observable confirmPropGoodsOrder(HashMap map) {
        return ((CommonService) this.a.a()).confirmPropGoodsOrder(map);
    }

    @Override // contract.IPropTradeListAllModel
    public final Observable cancelPropGoodsOrder(HashMap map) {
        return ((CommonService) this.a.a()).cancelPropGoodsOrder(map);
    }

    @Override // contract.IPropTradeListAllModel
    public final Observable getPropJudgerOrder(HashMap map) {
        return ((CommonService) this.a.a()).getPropJudgerOrder(map);
    }

    @Override // contract.IPropTradeListAllModel
    public final Observable getPropTradeList(HashMap map) {
        // This class adds no status or page filter; the caller's map is the only request input.
        return ((CommonService) this.a.a()).getPropTradeList(map);
    }

    @Override // contract.IPropTradeListAllModel
    public final Observable pay_prop_goods_order(HashMap map) {
        return ((CommonService) this.a.a()).pay_prop_goods_order(map);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }

    @Override // contract.IPropTradeListAllModel
    public final Observable check_prop_goods_sale(HashMap map) {
        return ((CommonService) this.a.a()).check_prop_goods_sale(map);
    }
}
