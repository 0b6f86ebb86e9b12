package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.WelfareModel;

import java.util.HashMap;

import lc.l_2;

import ab.f_2;

/**
 * Each method passes its map unchanged to the CommonService call of the same name minus the
 * trailing 2. a.a() must yield a CommonService, or the cast throws.
 */
public class BuyVoucherConfirmModel extends BaseModel implements WelfareModel{


    public BuyVoucherConfirmModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }

    @Override
    public final l_2 cancelCouponOrder2(HashMap map) {
        return ((CommonService)a.a()).cancelCouponOrder(map);
    }

    @Override
    public final l_2 couponOrderPay2(HashMap map) {
        return ((CommonService)a.a()).couponOrderPay(map);
    }

    @Override
    public final l_2 buyCouponDetail2(HashMap map) {
        return ((CommonService)a.a()).buyCouponDetail(map);
    }

    @Override
    public final l_2 selectPayChannel2(HashMap map) {
        return ((CommonService)a.a()).selectPayChannel(map);
    }

    @Override
    public final l_2 createCouponOrder2(HashMap map) {
        return ((CommonService)a.a()).createCouponOrder(map);
    }

    @Override
    public final l_2 couponOrderInfo2(HashMap map) {
        return ((CommonService)a.a()).couponOrderInfo(map);
    }
}
