/*
 * Drives the bank-card binding screen: it fetches the bank list, the binding agreements and the
 * most recently bound card, submits a new binding, and checks a card number. Each request takes
 * the shared parameters from the base class, runs on the IO scheduler and reports back on the main
 * thread. A response code of 0 sends the payload to a view method, and any other code sends the
 * server message to showError. Every call except checkBankCard retries on failure.
 */
package com.dalsalor.buff.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;

import com.dalsalor.buff.module.contract.BindBankContract;
import com.dalsalor.buff.module.contract.BindBankView;
import com.dalsalor.compat_component.mvp.model.entity.BankListBean;
import com.dalsalor.buff.mvp.model.entity.CheckBankResult;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * <p>
 * 页面交互逻辑处理
 */
public class BindBankActPresenter extends BasePresenter<BindBankContract, BindBankView> {
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public BindBankActPresenter(BindBankContract contract, BindBankView view) {
        super(contract, view);

    }


    public void loadBankList() {
        Map<String, Object> getParams = new HashMap<>();
        addCommonParams(getParams);
        // With RetryWithDelay(2, 0), one call can reach the server up to three times before the
        // error callback runs.
        model.getbankcardrouterlist(getParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))// 失败重试 2 次，每次延迟 0 秒
                .subscribe(listBean -> {
                    if (listBean.getCode() == 0) {
                        // Only the list inside the response reaches the view, whereas the other
                        // loaders pass the whole response.
                        List<BankListBean.DataListBean> dataList = listBean.getDataList();
                        rootView.showBankList(dataList);
                    } else {
                        rootView.showError(listBean.getMessage());
                    }

                }, throwable -> {
                    throwable.printStackTrace();
                    if (rootView != null)
                        rootView.showError("网络异常");
                });


    }


    /**
     * @description 绑卡协议列表
     */
    public void loadBankAgreements() {
        Map<String, Object> getParams = new HashMap<>();
        addCommonParams(getParams);
        model.getBankAgreements(getParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))// 失败重试 2 次，每次延迟 0 秒
                .subscribe(listBean -> {
                    if (listBean.getCode() == 0) {
                        rootView.showBankAgreements(listBean);
                    } else {
                        rootView.showError(listBean.getMessage());
                    }
                }, throwable -> {
                    if (rootView != null)
                        rootView.showError("网络异常");
                });

    }

    /**
     * 获取最近一次绑定的银行卡
     */
    @SuppressLint("CheckResult")
    public void loadLatestBind() {
        Map<String, Object> getParams = new HashMap<>();
        addCommonParams(getParams);
        model.getLatestBind(getParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))// 失败重试 2 次，每次延迟 0 秒
                .subscribe(listBean -> {
                    // A null response is ignored without notifying the view.
                    if (listBean != null) {
                        if (listBean.getCode() == 0) {
                            rootView.showLatestBind(listBean);
                        } else {
                            rootView.showError(listBean.getMessage());
                        }
                    }
                }, throwable -> rootView.showError("系统异常"));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    /**
     * 绑定银行卡
     */
    @SuppressLint("CheckResult")
    public void bindBankCard(String name, String cardNo, String bankName, String bankCode, String bankAccount, String phone, int cardType) {
        // Card fields plus a fixed apiType of 2. buildPostBody then adds the common fields and
        // turns the map into a JSON body.
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("cardNo", cardNo);
        map.put("bankName", bankName);
        map.put("bankCode", bankCode);
        map.put("bankAccount", bankAccount);
        map.put("phone", phone);
        map.put("cardType", cardType);
        map.put("apiType", 2);
        // Because of the retry operator, a failed bind can be posted up to three times in total.
        model.appuserbindbankcard(buildPostBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))// 失败重试 2 次，每次延迟 0 秒
                .subscribe(bindBankBean -> {
                    if (bindBankBean.getCode() == 0) {
                        // Only the data part of the response is passed to the view.
                        rootView.showBindResult(bindBankBean.getData());
                    } else {
                        rootView.showError(bindBankBean.getMessage());
                    }
                }, throwable -> {
                    if (rootView != null)
                        rootView.showError("系统错误");
                });
    }

    /**
     * 检测银行卡
     */
    @SuppressLint("CheckResult")
    public void checkBankCard(String bankCard) {
        Map<String, Object> params = new HashMap<>();
        params.put("bankcard", bankCard);
        // addCommonParams fills and returns the same map, so it can be passed inline. This check
        // has no retry.
        model.checkBank(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(checkBankResult -> {
                    if (checkBankResult == null) {
                        return;
                    }

                    // Codes 0 and 1 both reach showCheckResult, so the view must tell them apart.
                    // Any other code is dropped without feedback.
                    if (checkBankResult.getCode() == 0 || checkBankResult.getCode() == 1) {
                        rootView.showCheckResult(checkBankResult);
                    }

                }, throwable -> rootView.showCheckError());
    }


    @SuppressLint("CheckResult")
    public boolean isCheckResultMissing(HashMap<String, CheckBankResult> hashMap, String bankcard) {
        // True when the card has no entry or its entry is null. For example, {A=null} gives true
        // for A, and an absent key B also gives true.
        return !hashMap.containsKey(bankcard) || hashMap.get(bankcard) == null;
    }
}
