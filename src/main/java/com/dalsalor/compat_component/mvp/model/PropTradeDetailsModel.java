/*
 * Backs the prop-trade detail screen by forwarding seven CommonService requests: the detail
 * lookup, plus order actions for pay channel, confirm, cancel, judger order, payment and sale
 * check. Each takes a caller-built HashMap and returns the raw Observable with no added scheduling
 * or error handling. The PropTradeList models make the same service calls for these actions.
 * onDestroy clears a, so none of the seven may run afterwards.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.PropTradeDetailsContract;

import java.util.HashMap;

import io.reactivex.Observable;

public class PropTradeDetailsModel extends BaseModel implements PropTradeDetailsContract {
    public PropTradeDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override // contract.IPropTradeDetailsModel
    public final Observable getPropDetails(HashMap map) {
        return ((CommonService) this.a.a()).getPropDetails(map);
    }

    @Override // contract.IPropTradeDetailsModel
    public final Observable selectPayChannel(HashMap map) {
        return ((CommonService) this.a.a()).selectPayChannel(map);
    }

    @Override // contract.IPropTradeDetailsModel
    public final Observable confirmPropGoodsOrder(HashMap map) {
        return ((CommonService) this.a.a()).confirmPropGoodsOrder(map);
    }

    @Override // contract.IPropTradeDetailsModel
    public final Observable cancelPropGoodsOrder(HashMap map) {
        return ((CommonService) this.a.a()).cancelPropGoodsOrder(map);
    }

    @Override // contract.IPropTradeDetailsModel
    public final Observable getPropJudgerOrder(HashMap map) {
        return ((CommonService) this.a.a()).getPropJudgerOrder(map);
    }

    @Override // contract.IPropTradeDetailsModel
    public final Observable pay_prop_goods_order(HashMap map) {
        return ((CommonService) this.a.a()).pay_prop_goods_order(map);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }

    @Override // contract.IPropTradeDetailsModel
    public final Observable check_prop_goods_sale(HashMap map) {
        // It is declared after onDestroy but still depends on a; the order of members in the file
        // has no effect at runtime.
        return ((CommonService) this.a.a()).check_prop_goods_sale(map);
    }
}
