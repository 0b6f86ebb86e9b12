/*
 * Backs the voucher order confirmation page: it loads the coupon order's details and pays for the
 * order. Both subscriptions are tracked with addDisposable, so onDestroy cancels them.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.compat_component.mvp.model.entity.CouponOrderInfoResult;

import java.util.HashMap;

import app.mvp.contract.BuyVoucherConfirmView;
import app.mvp.contract.BuyVoucherConfirmContract;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 购号卷确认页面
 */
public class BuyVoucherConfirmPresenter extends BasePresenter<BuyVoucherConfirmContract, BuyVoucherConfirmView> {

    public BuyVoucherConfirmPresenter(BuyVoucherConfirmContract welfareModel, BuyVoucherConfirmView couponOrderView) {
        super(welfareModel, couponOrderView);
    }

    //优惠券详细信息
    public final void loadCouponOrderInfo(String orderId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appUserId", AppParamsUtils.getAppUserId());
        params.put("orderId", orderId);
        addCommonParams(params);

        // Failures are only logged by BuyVoucherOrderErrorLogger; the view is not told.
        addDisposable(android.support.v4.media.a_2.o(2, 0, model.requestWelfareE(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(o -> {
                    CouponOrderInfoResult result = o;
                    // Only 1001 is filtered out. Every other code, success or not, reaches
                    // showCouponOrder, so the view has to read the code itself.
                    if (result.getCode() == 1001) {
                        view.hideProgress();
                        return;
                    }
                    view.showCouponOrder(result);
                }, new BuyVoucherOrderErrorLogger()));
    }

    //支付接口
    public final void payCouponOrder(int payType, String orderId, String paypwd) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("payType", payType);
        params.put("orderId", orderId);

        // Here the pay password goes with payType 6, not 5 as in the role-trade presenters.
        // addCommonParams masks it in its log only.
        if (payType == 6) {
            params.put("paypwd", paypwd);
        }
        addCommonParams(params);

        addDisposable(android.support.v4.media.a_2.o(2, 0, model.requestWelfareB(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new BuyVoucherPayResultConsumer(this), throwable -> {
                    // The error is logged first, then the 网络异常 toast is shown if the view still
                    // exists.
                    new BuyVoucherPayErrorConsumer().accept(throwable);
                    if (view != null) {
                        view.showToast("网络异常");
                    }
                }));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
