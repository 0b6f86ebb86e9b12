/*
 * Requests the reservation tag list page by page and hands each page to the view along with the
 * refresh flag the caller passed in. The model call runs on the IO scheduler, is retried twice
 * without delay and is observed on the main thread.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.core.contract.HomeYYFragmentContractModel;
import com.dalsalor.buff.core.contract.HomeYYView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 首页-预约
 */
public class HomeYYFragmentPresenter extends BasePresenter<HomeYYFragmentContractModel, HomeYYView>{


    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public HomeYYFragmentPresenter(HomeYYFragmentContractModel model, HomeYYView rootView) {
        super(model, rootView);
    }
    /**
     * pageNo is sent as given, and pageSize is always 10.
     */
    public void loadReserveTagPage(int pageNo, boolean isRefresh){
        Map<String,Object> params = new HashMap<>();
        params.put("pageNo",pageNo);
        params.put("pageSize",10);
        mModel.getapireservetagpage(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // Only code 0 with a non-null page reaches the view; other codes produce no
                    // call at all.
                    if(result.getCode()==0){
                        if (result.getDataPage() != null) {
                            rootView.showReserveTagPage(result.getDataPage(), isRefresh);
                        }
                    }
                }, e -> {
                    // The null check on rootView guards only the network-error message.
                    e.printStackTrace();
                    if(rootView!=null){
                        rootView.showMessage("网络异常");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
