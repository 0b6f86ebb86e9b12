/*
 * Serves a voucher screen with three independent requests: whether a recharge is possible for a
 * platform and game, the user's voucher list, and the games a given coupon cannot be used for. All
 * run on an io thread with up to two immediate retries and deliver on the main thread. The
 * recharge check and the voucher list branch on the result code: 0 for success, 1001 for an
 * expired login, otherwise the server message. The not-applicable-game result goes to the view
 * unchecked. Any error left after the retries shows the same network-error text while a view is
 * attached.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.core.contract.VoucherListContract;
import com.dalsalor.compat_component.mvp.model.entity.BaseStringResult;
import com.dalsalor.compat_component.mvp.model.entity.IntegerDataResult;
import com.dalsalor.buff.mvp.model.entity.VoucherListResult;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class VoucherListPresenter extends BasePresenter<VoucherListContract.Model, VoucherListContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public VoucherListPresenter(VoucherListContract.Model model, VoucherListContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Both ids are sent as integers under "platformId" and "pfgameId". On code 0 the whole
     * IntegerDataResult is handed to showCanRecharge, and reading its integer is left to the view.
     */
    public void checkCanRecharge(int platformId, int pfgameId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("platformId", platformId);
        paramsMap.put("pfgameId", pfgameId);
        mModel.canRecharge(addCommonParams(paramsMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<IntegerDataResult>() {
                    @Override
                    public void accept(IntegerDataResult response) throws Exception {
                        if (response.getCode() == 0) {
                            mRootView.showCanRecharge(response);
                        } else if (response.getCode() == 1001) {
                            mRootView.onLoginExpired();
                        } else {
                            mRootView.showError(response.getMessage());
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

    /**
     * The map starts empty, so only the common parameters are sent. The response goes through the
     * same three-way code branch as checkCanRecharge.
     */
    public void loadMyVoucherList() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        mModel.getMyVoucherList(addCommonParams(paramsMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<VoucherListResult>() {
                    @Override
                    public void accept(VoucherListResult response) throws Exception {
                        if (response.getCode() == 0) {
                            mRootView.showVoucherList(response);
                        } else if (response.getCode() == 1001) {
                            mRootView.onLoginExpired();
                        } else {
                            mRootView.showError(response.getMessage());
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
     * Matches VoucherSelectListPresenter.loadNotApplicableGame. The coupon id goes under
     * "couponId", and the BaseStringResult reaches showNotApplicableGame whatever its result code.
     */
    public void loadNotApplicableGame(int id) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("couponId", id);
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
                        if (mRootView != null) {
                            mRootView.showError("网络异常");
                        }
                    }
                });
    }
}
