/*
 * Fetches contact information for the service screen. loadPhone sends the user id, adds the common
 * parameters, runs on the io scheduler, returns on the main thread and retries up to twice with no
 * delay. Code 0 with data shows that data, and 1001 asks for a new login. Code 0 without data, or
 * any other code, shows the server's msg.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.module.contract.ServiceApi;
import com.dalsalor.buff.module.contract.ServiceView;
import com.dalsalor.buff.mvp.model.entity.UserServiceResult;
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

public class ServicePresenter extends BasePresenter<ServiceApi, ServiceView> {

    public ServicePresenter(ServiceApi model, ServiceView rootView) {
        super(model, rootView);
    }

    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public void loadPhone() {
        Map<String, Object> paramsMap = new HashMap<>();//Get 版公用参数
        // The key here is lowercase userid, while the putCommonParams methods in the other
        // presenters use userId.
        paramsMap.put("userid", AppParamsUtils.getUserid());
        Map<String, Object> map = addCommonParams(paramsMap);
        mModel.getphone(map)
                .subscribeOn(Schedulers.io())//请求放在子线程中工作
                .observeOn(AndroidSchedulers.mainThread())//result在主线程中处理
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<UserServiceResult>() {
                    @Override
                    public void accept(UserServiceResult serviceResult) throws Exception {
                        if (serviceResult.getCode() == 0) {
                            // A code 0 reply whose data is null is treated as an error and shows
                            // getMsg().
                            if (serviceResult.getData() != null) {
                                rootView.showServiceInfo(serviceResult.getData());
                            }else{
                                rootView.showErrorMessage(serviceResult.getMsg());
                            }
                        } else if(serviceResult.getCode() == 1001){
                            rootView.reLogin();
                        } else {
                            rootView.showErrorMessage(serviceResult.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Request errors are logged and passed on to the view.
                        LogUtils.e("getPhone", throwable.getMessage());
                        // The raw exception message goes to the view instead of a fixed text, and
                        // it may be null.
                        rootView.showErrorMessage(throwable.getMessage());
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
