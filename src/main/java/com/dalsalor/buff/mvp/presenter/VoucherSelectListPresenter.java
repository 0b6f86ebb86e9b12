/*
 * Supplies a coupon picker. loadCoupons asks which coupons fit a planned top-up, and
 * loadNotApplicableGame asks which games a coupon excludes. Both run on an io thread with up to
 * two immediate retries and report on the main thread. Coupon results branch on the result code,
 * while the not-applicable-game result is handed over without a check.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.core.contract.VoucherSelectListContract;
import com.dalsalor.compat_component.mvp.model.entity.BaseStringResult;
import com.dalsalor.compat_component.mvp.model.entity.SelectCouponResult;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class VoucherSelectListPresenter extends BasePresenter<VoucherSelectListContract.Model, VoucherSelectListContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public VoucherSelectListPresenter(VoucherSelectListContract.Model model, VoucherSelectListContract.View rootView) {
        super(model, rootView);
    }


    /**
     * The parameters are renamed on the way out: platform goes as "platfromid", pfgameId as
     * "gameid", send as "money" and username as "account". Keys are exact strings, so renaming any
     * of them changes what the server receives.
     */
    public void loadCoupons(int platform, int pfgameId, int send, String username) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("platfromid", platform);
        paramsMap.put("gameid", pfgameId);
        paramsMap.put("money", send);
        paramsMap.put("account", username);
        mModel.getCoupon(addCommonParams(paramsMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))

                .subscribe(new Consumer<SelectCouponResult>() {
                    @Override
                    public void accept(SelectCouponResult moneyModifyResult) throws Exception {
                        // Code 0 passes the whole SelectCouponResult to showCoupons. Code 1001
                        // reports an expired login, and any other code shows the server message.
                        if (moneyModifyResult.getCode() == 0) {
                            mRootView.showCoupons(moneyModifyResult);
                        } else if (moneyModifyResult.getCode() == 1001) {
                            mRootView.onLoginExpired();
                        } else {
                            mRootView.showError(moneyModifyResult.getMessage());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mRootView != null) {
                            mRootView.showError("网络异常");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Sends only the coupon id plus the common parameters. The result is passed to
     * showNotApplicableGame even when its code is not 0, so any code check is left to the view.
     */
    public void loadNotApplicableGame(int couponId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("couponId", couponId);
        mModel.getNotApplicableGame(addCommonParams(paramsMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseStringResult>() {
                    @Override
                    public void accept(BaseStringResult notApplicableGameResult) throws Exception {
                        mRootView.showNotApplicableGame(notApplicableGameResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures that outlast the retries reach the view as the fixed
                        // network-error text, and only while a view is attached.
                        if (mRootView != null) {
                            mRootView.showError("网络异常");
                        }
                    }
                });
    }
}
