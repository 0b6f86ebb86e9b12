/*
 * Backs the finished-orders tab with five CommonService requests: the order list and actions to
 * confirm, cancel, query the judger order or check the sale. Every method forwards its HashMap as
 * given and returns the raw Observable. Compared with PropTradeListAllModel, it has no pay or
 * pay-channel call.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.PropTradeListFinishContract;

import java.util.HashMap;

import io.reactivex.Observable;

public class PropTradeListFinishModel extends BaseModel implements PropTradeListFinishContract {
    public PropTradeListFinishModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override // contract.IPropTradeListFinishModel
    public final Observable confirmPropGoodsOrder(HashMap map) {
        return ((CommonService) this.a.a()).confirmPropGoodsOrder(map);
    }

    @Override // contract.IPropTradeListFinishModel
    public final Observable cancelPropGoodsOrder(HashMap map) {
        return ((CommonService) this.a.a()).cancelPropGoodsOrder(map);
    }

    @Override // contract.IPropTradeListFinishModel
    public final Observable getPropJudgerOrder(HashMap map) {
        return ((CommonService) this.a.a()).getPropJudgerOrder(map);
    }

    @Override // contract.IPropTradeListFinishModel
    public final Observable getPropTradeList(HashMap map) {
        // No status filter is added here; the map sent is the whole request input.
        return ((CommonService) this.a.a()).getPropTradeList(map);
    }

    @Override
    public final void onDestroy() {
        // Clearing a disables all five methods, including check_prop_goods_sale declared below.
        this.a = null;
    }

    @Override // contract.IPropTradeListFinishModel
    public final Observable check_prop_goods_sale(HashMap map) {
        return ((CommonService) this.a.a()).check_prop_goods_sale(map);
    }
}
