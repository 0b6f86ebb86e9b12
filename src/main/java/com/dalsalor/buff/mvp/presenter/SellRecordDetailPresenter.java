/*
 * Loads one sell record's details and sends price and status changes for it. The detail request
 * goes through addCommonParams, while each change sends only its own fields through buildPostBody.
 * Every call runs on the io scheduler, returns on the main thread and is retried up to twice
 * without delay. Code 0 goes to the view's matching handler and 1001 to reLogin, and any other
 * code's message goes to showErrorMessage; a failure prints its stack trace and shows a fixed
 * network-error text.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.module.contract.SellRecordDetailApi;
import com.dalsalor.buff.module.contract.SellRecordDetailView;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.SellRecordDetailResult;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SellRecordDetailPresenter extends BasePresenter<SellRecordDetailApi, SellRecordDetailView> {

    public SellRecordDetailPresenter(SellRecordDetailApi model, SellRecordDetailView rootView) {
        super(model, rootView);
    }

    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;



    public void loadSellRecordDetail(int consignId) {//获取出售订单详情
        Map<String, Object> paramsMap = new HashMap<>();//Get 版公用参数
        // consignId is sent under the key id.
        paramsMap.put("id", consignId);
        Map<String, Object> map = addCommonParams(paramsMap);
        mModel.getSellRecordDetail(map)
                .subscribeOn(Schedulers.io())//请求放在子线程中工作
                .observeOn(AndroidSchedulers.mainThread())//result在主线程中处理
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<SellRecordDetailResult>() {
                    @Override
                    public void accept(SellRecordDetailResult res) throws Exception {
                        // Only code 0 counts as success here, unlike the search loaders, which
                        // also accept 5.
                        if(res.getCode() == 0){
                            rootView.showSellRecordDetail(res);
                        }else if (res.getCode() == 1001) {
                            rootView.reLogin();//重新登录
                        } else {
                            rootView.showErrorMessage(res.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (rootView != null) {
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * map is the same object as paramsMap, not a copy. It skips addCommonParams and goes straight
     * to buildPostBody, so this method puts only id and saleMoney. saleMoney is boxed as a Double,
     * so 12.5 is sent as 12.5.
     */
    public void modifyPrice2(int id, double salemoney) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        paramsMap.put("saleMoney",salemoney);
        Map<String, Object> map = paramsMap;
        mModel.modifyPrice(buildPostBody(map))
                .subscribeOn(Schedulers.io())                   //请求放在子线程中工作
                .observeOn(AndroidSchedulers.mainThread())      //result在主线程中处理
                .retryWhen(new RetryWithDelay(2, 0))      //失败重用
                .subscribe(new Consumer<BaseResult>() {    //订阅
                    @Override
                    public void accept(BaseResult res) throws Exception {
                        if(res.getCode() == 0){
                            rootView.onModifyPrice(res);
                        }else if (res.getCode() == 1001) {
                            rootView.reLogin();//重新登录
                        } else {
                            rootView.showErrorMessage(res.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (rootView != null) {
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                });

    }

    /**
     * Same pattern as modifyPrice2, with status in place of saleMoney and the result going to
     * onModifyStatus.
     */
    public void modifyStatus2(int id, int status) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        paramsMap.put("status",status);
        Map<String, Object> map = paramsMap;
        mModel.modifyStatus(buildPostBody(map))
                .subscribeOn(Schedulers.io())                   //请求放在子线程中工作
                .observeOn(AndroidSchedulers.mainThread())      //result在主线程中处理
                .retryWhen(new RetryWithDelay(2, 0))      //失败重用
                .subscribe(new Consumer<BaseResult>() {    //订阅
                    @Override
                    public void accept(BaseResult res) throws Exception {
                        if(res.getCode() == 0){
                            rootView.onModifyStatus(res);
                        }else if (res.getCode() == 1001) {
                            rootView.reLogin();//重新登录
                        } else {
                            rootView.showErrorMessage(res.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (rootView != null) {
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                });

    }
}
