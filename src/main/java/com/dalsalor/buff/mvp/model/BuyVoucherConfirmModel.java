/*
 * Carries the coupon-purchase confirmation flow to the server: creating a coupon order, reading
 * its info and the coupon detail, choosing a pay channel, paying and cancelling. Several contract
 * methods end in 2 while the CommonService methods they call do not. Each one is therefore a
 * rename over a direct pass-through, with no state kept between calls.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BuyVoucherConfirmContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.BuyCouponDetailResult;
import com.dalsalor.compat_component.mvp.model.entity.CouponOrderInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;
import io.reactivex.Observable;

public class BuyVoucherConfirmModel extends BaseModel implements BuyVoucherConfirmContract {
    Gson gson;
    Application application;

    public BuyVoucherConfirmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CreateOrderResult> createCouponOrder(Map<String, Object> params) {
        // Returns the same CreateOrderResult type as the account-trade order call, but through the
        // coupon-specific createCouponOrder endpoint.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).createCouponOrder(params);
    }

    @Override
    public Observable<CouponOrderInfoResult> couponOrderInfo2(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).couponOrderInfo(params);
    }

    @Override
    public Observable<OrderPayResult> couponOrderPay2(Map<String, Object> params) {
        // Payment goes through couponOrderPay rather than the tradePayOrder endpoint the account
        // models use, although both return OrderPayResult.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).couponOrderPay(params);
    }

    @Override
    public Observable<BaseIntResult> selectPayChannel(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).selectPayChannel(params);
    }

    @Override
    public Observable<BuyCouponDetailResult> buyCouponDetail2(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).buyCouponDetail(params);
    }

    @Override
    public Observable<BaseResult> cancelCouponOrder2(Map<String, Object> params) {
        // Cancellation answers with the generic BaseResult, so the caller must fetch any refreshed
        // order state again.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).cancelCouponOrder(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
