/*
 * Backs the awaiting-payment tab with six CommonService requests: the order list, confirm, cancel,
 * judger order, pay channel choice and payment. Each method forwards a caller-built HashMap and
 * returns the raw Observable with no scheduling attached. Of the PropTradeListAllModel calls, it
 * lacks only check_prop_goods_sale.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.PropTradeListWaitPayContract;

import java.util.HashMap;

import io.reactivex.Observable;

public class PropTradeListWaitPayModel extends BaseModel implements PropTradeListWaitPayContract {
    public PropTradeListWaitPayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override // contract.IPropTradeListWaitPayModel
    public final Observable selectPayChannel(HashMap map) {
        // A channel chosen here reaches pay_prop_goods_order only if the caller puts it into that
        // method's map; this class links the two calls in no way.
        return ((CommonService) this.a.a()).selectPayChannel(map);
    }

    @Override // contract.IPropTradeListWaitPayModel
    public final Observable confirmPropGoodsOrder(HashMap map) {
        return ((CommonService) this.a.a()).confirmPropGoodsOrder(map);
    }

    @Override // contract.IPropTradeListWaitPayModel
    public final Observable cancelPropGoodsOrder(HashMap map) {
        return ((CommonService) this.a.a()).cancelPropGoodsOrder(map);
    }

    @Override // contract.IPropTradeListWaitPayModel
    public final Observable getPropJudgerOrder(HashMap map) {
        return ((CommonService) this.a.a()).getPropJudgerOrder(map);
    }

    @Override // contract.IPropTradeListWaitPayModel
    public final Observable getPropTradeList(HashMap map) {
        return ((CommonService) this.a.a()).getPropTradeList(map);
    }

    @Override // contract.IPropTradeListWaitPayModel
    public final Observable pay_prop_goods_order(HashMap map) {
        return ((CommonService) this.a.a()).pay_prop_goods_order(map);
    }

    @Override
    public final void onDestroy() {
        // Nulling a ends all six methods.
        this.a = null;
    }
}
