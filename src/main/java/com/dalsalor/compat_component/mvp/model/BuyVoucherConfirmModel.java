/*
 * Forwards voucher order calls to CommonService: creating, paying, cancelling and querying an
 * order, fetching purchase detail and listing pay channels. Each method casts the result of a.a()
 * to CommonService and returns the Observable it gives for the map, changing neither. onDestroy
 * nulls a, so any of these calls made after it fails with a NullPointerException.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.BuyVoucherConfirmContract;

import java.util.HashMap;

import io.reactivex.Observable;

import com.jess.arms.integration.IRepositoryManager;

public class BuyVoucherConfirmModel extends BaseModel implements BuyVoucherConfirmContract{


    public BuyVoucherConfirmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Every request method below dereferences a, so this must be the last call on the model.
     */
    @Override
    public final void onDestroy() {
        this.a = null;
    }

    /**
     * The same HashMap instance is passed straight through, with no copying or checks here.
     */
    @Override
    public final Observable cancelCouponOrder2(HashMap map) {
        return ((CommonService)a.a()).cancelCouponOrder(map);
    }

    @Override
    public final Observable couponOrderPay2(HashMap map) {
        return ((CommonService)a.a()).couponOrderPay(map);
    }

    @Override
    public final Observable buyCouponDetail2(HashMap map) {
        return ((CommonService)a.a()).buyCouponDetail(map);
    }

    @Override
    public final Observable selectPayChannel2(HashMap map) {
        return ((CommonService)a.a()).selectPayChannel(map);
    }

    @Override
    public final Observable createCouponOrder2(HashMap map) {
        return ((CommonService)a.a()).createCouponOrder(map);
    }

    @Override
    public final Observable couponOrderInfo2(HashMap map) {
        return ((CommonService)a.a()).couponOrderInfo(map);
    }
}
