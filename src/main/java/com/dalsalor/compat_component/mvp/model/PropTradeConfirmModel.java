/*
 * Backs the prop-trade confirmation screen by forwarding six order-related requests to
 * CommonService, from viewing the prop through generating and paying the order. Each passes its
 * HashMap as given and returns the raw Observable, leaving the order of calls to the caller.
 * onDestroy nulls a, after which every method here throws.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.PropTradeConfirmContract;

import java.util.HashMap;

import io.reactivex.Observable;

public class PropTradeConfirmModel extends BaseModel implements PropTradeConfirmContract {
    public PropTradeConfirmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override // contract.IPropTradeConfirmModel
    public final Observable getSeeProp(HashMap map) {
        return ((CommonService) this.a.a()).getSeeProp(map);
    }

    @Override // contract.IPropTradeConfirmModel
    public final Observable getPropLatelySerRole(HashMap map) {
        return ((CommonService) this.a.a()).getPropLatelySerRole(map);
    }

    @Override // contract.IPropTradeConfirmModel
    public final Observable generate_prop_goods_order(HashMap map) {
        // Generating the order and pay_prop_goods_order are independent calls; this class enforces
        // no order between them and passes no data from one to the other.
        return ((CommonService) this.a.a()).generate_prop_goods_order(map);
    }

    @Override // contract.IPropTradeConfirmModel
    public final Observable selectPayChannel(HashMap map) {
        return ((CommonService) this.a.a()).selectPayChannel(map);
    }

    @Override // contract.IPropTradeConfirmModel
    public final Observable verifiedName(HashMap map) {
        // Uses the same CommonService as the payment calls, and its result is not checked anywhere
        // in this class.
        return ((CommonService) this.a.a()).verifiedName(map);
    }

    @Override // contract.IPropTradeConfirmModel
    public final Observable pay_prop_goods_order(HashMap map) {
        return ((CommonService) this.a.a()).pay_prop_goods_order(map);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
