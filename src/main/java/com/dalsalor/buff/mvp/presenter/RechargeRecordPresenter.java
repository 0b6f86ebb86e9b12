/*
 * Loads a user's paged recharge records, sends role details for an order, and fetches the account
 * tied to an order. Each method builds a parameter map and passes it through addCommonParams
 * before the model call. The request runs on an IO thread and its answer reaches the view on the
 * main thread, after up to two immediate retries. All three methods route a response code of 1001
 * to onLoginExpired; other outcomes go to a view method chosen per request.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.app.contract.RechargeRecordService;
import com.dalsalor.buff.app.contract.RechargeRecordView;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeRecordResult;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;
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
 * Description
 * <p>充值记录</>
 */

public class RechargeRecordPresenter extends BasePresenter<RechargeRecordService, RechargeRecordView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Hands the model and view to BasePresenter, which exposes them as the model and rootView
     * fields every request below uses.
     */
    public RechargeRecordPresenter(RechargeRecordService model, RechargeRecordView rootView) {
        super(model, rootView);
    }

    /**
     * pageNo is sent as given and also decides, on return, whether the records replace or extend
     * what the view shows; pageSize is passed through unchanged.
     */
    public void loadRechargeRecords( int appUserId, int pageNo,int pageSize) {

        Map<String, Object> params = new HashMap<>();
        params.put("appUserId", appUserId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // RetryWithDelay(2, 0) resubscribes up to twice with no delay, so one call can reach the
        // server three times before the error consumer runs.
        model.getOrderList(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<RechargeRecordResult>() {
                    @Override
                    public void accept(RechargeRecordResult recordResult) throws Exception {
                        // Only 1001 is filtered out here; any other code, error codes included,
                        // goes on to showRecords or showMoreRecords, so the view must read the
                        // code itself.
                        if (recordResult.getCode() == 1001) {
                            rootView.onLoginExpired();
                        } else {
                            // For pageNo 2 the result goes to showMoreRecords; for pageNo 1, and
                            // also for 0 or a negative value, it goes to showRecords.
                            if (pageNo>1) {
                                rootView.showMoreRecords(recordResult);
                            }else {
                                rootView.showRecords(recordResult);
                            }

                        }

                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Reached only once the retries are used up; the view gets a fixed
                        // network-error text, not the throwable's message.
                        if (rootView != null) {

                            rootView.showError("网络异常");

                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * All four values are put in the map as given, nulls included, since HashMap accepts null
     * values.
     */
    public void submitRoleInfo(String inputServer, String inputRolename, String inputRemark, String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("inputServer", inputServer);
        params.put("inputRolename",inputRolename);
        params.put("inputRemark",inputRemark);
        params.put("orderId",orderId);
        model.submitRoleInfo(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) throws Exception {
                        // Only code 0 counts as success; 1001 is treated as an expired login, and
                        // any other code shows the server's own message.
                        if (baseResult.getCode() == 0 ) {
                            rootView.onRoleInfoSubmitted(baseResult);
                        }else if (baseResult.getCode() == 1001) {
                            rootView.onLoginExpired();
                        }else {
                            rootView.showError(baseResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request is only logged under the tag getPhone; the view gets no
                        // callback at all in that case.
                        LogUtils.e("getPhone",throwable.getMessage());
                    }
                });
    }

    /**
     * type is sent as accountType and orderNo as orderId; account and password are added only when
     * StringUtil.isEmpty says they are not empty, so otherwise the keys are absent rather than
     * blank.
     */
    public void loadTencentOrderAccount( int type, String orderNo,String account,String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("accountType", type);
        params.put("orderId", orderNo);
        if (!StringUtil.isEmpty(account)){
            params.put("account", account);
        }
        if (!StringUtil.isEmpty(password)){
            params.put("password", password);
        }
        model.getTencentOrderAccount(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseIntResult>() {
                    @Override
                    public void accept(BaseIntResult intResult) throws Exception {
                        if (intResult.getCode() == 1001) {
                            rootView.onLoginExpired();
                        }else {
                            // type is passed back with the answer so the view can match it to the
                            // account type it asked for; no code other than 1001 is filtered.
                            rootView.showTencentOrderAccount(intResult,type);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (rootView != null) {
                            rootView.showError("网络异常");
                        }
                    }
                });
    }

}
