package com.dalsalor.compat_component.mvp.model;

import ab.f_2;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.RoleModel;

import java.util.HashMap;

import lc.l_2;

/**
 * Has the widest method set of the trade list models. Each map goes unchanged to the CommonService
 * method of the same name.
 */
public class PropTradeListAllModel extends BaseModel implements RoleModel {
    public PropTradeListAllModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override // contract.IPropTradeListAllModel
    public final l_2 selectPayChannel(HashMap map) {
        return ((CommonService) this.a.a()).selectPayChannel(map);
    }

    @Override // contract.IPropTradeListAllModel
    public final l_2 confirmPropGoodsOrder(HashMap map) {
        return ((CommonService) this.a.a()).confirmPropGoodsOrder(map);
    }

    @Override // contract.IPropTradeListAllModel
    public final l_2 cancelPropGoodsOrder(HashMap map) {
        return ((CommonService) this.a.a()).cancelPropGoodsOrder(map);
    }

    @Override // contract.IPropTradeListAllModel
    public final l_2 getPropJudgerOrder(HashMap map) {
        return ((CommonService) this.a.a()).getPropJudgerOrder(map);
    }

    @Override // contract.IPropTradeListAllModel
    public final l_2 getPropTradeList(HashMap map) {
        return ((CommonService) this.a.a()).getPropTradeList(map);
    }

    @Override // contract.IPropTradeListAllModel
    public final l_2 pay_prop_goods_order(HashMap map) {
        return ((CommonService) this.a.a()).pay_prop_goods_order(map);
    }

    @Override
    public final void onDestroy() {
        // Any later call, check_prop_goods_sale below included, throws NullPointerException.
        this.a = null;
    }

    @Override // contract.IPropTradeListAllModel
    public final l_2 check_prop_goods_sale(HashMap map) {
        return ((CommonService) this.a.a()).check_prop_goods_sale(map);
    }
}
