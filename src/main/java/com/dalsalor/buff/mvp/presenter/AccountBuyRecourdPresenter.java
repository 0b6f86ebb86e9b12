/*
 * Backs the account purchase record screen: it pages through records, cancels an order, loads pay
 * channels and pays an order. Each request puts its own fields in a map, adds the common fields
 * through addCommonParams, runs on an IO thread, retries up to twice with no delay after an error,
 * and reports to AccountBuyRecordView on the main thread. cancelOrder and loadRecords split
 * replies into success, 1001 for an expired login, and other codes shown as the server message.
 * payOrder passes every reply except 1001 to showPayResult, and loadPayChannel forwards every
 * reply as it is. Network failures show a generic error only while the view is attached.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import android.os.Build;

import com.dalsalor.buff.module.contract.AccountBuyRecordContract;
import com.dalsalor.buff.module.contract.AccountBuyRecordView;
import com.dalsalor.compat_component.mvp.model.entity.AccountBuyRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 帐号购买记录列表的Presenter
 */
public class AccountBuyRecourdPresenter extends BasePresenter<AccountBuyRecordContract, AccountBuyRecordView> {

    RxErrorHandler errorHandler;
    Application mApplication;
    ImageLoader appManager;
    AppManager imageLoader;

    public AccountBuyRecourdPresenter(AccountBuyRecordContract model, AccountBuyRecordView rootView) {
        super(model, rootView);
    }


    /**
     * 交易支付
     * @param accountId    订单id
     * @param payType 支付渠道
     * @param paypwd  支付密码
     */
    public void payOrder(String accountId, int payType, String paypwd) {

        // The accountId argument is sent under the key orderId.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", accountId);
        params.put("userId", AppParamsUtils.getUserid());
        params.put("appUserId", AppParamsUtils.getAppUserId());
        params.put("payType",payType);

        // The package name, os 1 and payWay 1 are fixed and sent with every payment, whatever the
        // payType.
        params.put("packageName", "com.dalsalor.buff");
        params.put("os", 1);
        // Built from platform Build fields; a manufacturer M and model X give the string "M X",
        // with one space between them.
        params.put("deviceName", Build.MANUFACTURER + " " + Build.MODEL);
        params.put("deviceVersion", Build.VERSION.RELEASE);
        params.put("payWay", 1);

        // For any other payType the paypwd argument is ignored, so it may be null.
        if (payType == 5) { // 仅此支付渠道需要支付密码
            params.put("paypwd", paypwd);
        }
        model.tradePayOrder(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<OrderPayResult>() {
                    @Override
                    public void accept(OrderPayResult orderPayResult) throws Exception {
                        // The loader stops only when the final outcome arrives, so it keeps
                        // running through the up to two retries.
                        DialogLoader.stopLoading();
                        if (orderPayResult.getCode() == 1001) { // token过期
                            rootView.showLoginExpired();
                        } else {
                            // Every code other than 1001, failures included, goes to
                            // showPayResult, so the view must check the code itself.
                            rootView.showPayResult(orderPayResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are logged, loading stops and the view is told if still attached.
                        LogUtils.e("orderPay", throwable.getMessage());
                        DialogLoader.stopLoading();
                        if (rootView != null)
                        {
                            rootView.showError("网络异常");
                        }
                    }
                });
    }

    /**
     * 交易选择订单支付方式
     */
    public void loadPayChannel() {

        Map<String, Object> params = new HashMap<>();
        // type is always 3 when sent from this presenter.
        params.put("type", 3);

        model.selectPayChannel(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseIntResult>() {
                    @Override
                    public void accept(BaseIntResult baseIntResult) throws Exception {
                        // Forwarded whatever its code, 1001 included; failures are logged under
                        // the tag getRechargeMsg.
                        rootView.showPayChannel(baseIntResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("getRechargeMsg", throwable.getMessage());
                        if (rootView != null)
                        {
                            rootView.showError("网络异常");
                        }
                    }
                });
    }

    /**
     * 取消帐号订单
     *
     * @param id 订单id
     */
    public void cancelOrder(final int id) {

        Map<String, Object> params = new HashMap<>();
        // Only the order id is sent besides the common fields; here the id is an int, while
        // payOrder takes its order id as a String.
        params.put("id", id);

        model.cancelTradeOrder(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) throws Exception {
                        // For example, code 0 calls showCancelResult, 1001 calls showLoginExpired,
                        // and code 3 shows baseResult.getMessage().
                        if (baseResult.getCode() == 0) { // 成功
                            rootView.showCancelResult(baseResult);
                        } else if (baseResult.getCode() == 1001) { // token过期
                            rootView.showLoginExpired();
                        } else {
                            rootView.showError(baseResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (rootView != null)
                        {
                            rootView.showError("网络异常");
                        }
                    }
                });
    }

    /**
     * 加载购买列表
     *
     * @param pageNo 页码
     */
    public void loadRecords(final int pageNo) {

        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        // The page size is fixed, so callers choose only pageNo.
        params.put("pageSize", 10);
        model.getBuyRecords(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<AccountBuyRecordResult>() {
                    @Override
                    public void accept(AccountBuyRecordResult result) throws Exception {

                        if (result.getCode() == 0) {  //  请求成功
                            // pageNo 1, and also 0 or a negative value, goes to showRecords;
                            // pageNo 2 and above goes to showMoreRecords.
                            if (pageNo > 1) {   // 加载更多
                                rootView.showMoreRecords(result);
                            } else {
                                rootView.showRecords(result);
                            }
                        } else if (result.getCode() == 1001) { // token过期
                            rootView.showLoginExpired();
                        } else {  // 请求失败
                            rootView.showError(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (rootView != null)
                        {
                            rootView.showError("网络异常");
                        }
                    }
                });
    }

    /**
     * Adds nothing to the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
