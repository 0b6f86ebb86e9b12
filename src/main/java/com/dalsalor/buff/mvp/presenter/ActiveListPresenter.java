package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.module.contract.ActiveListContract;
import com.dalsalor.buff.module.contract.ActiveListView;
import com.dalsalor.buff.mvp.model.entity.ActiveListResult;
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
 * 活动列表
 */
public class ActiveListPresenter extends BasePresenter<ActiveListContract,ActiveListView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ActiveListPresenter(ActiveListContract model, ActiveListView rootView) {
        super(model, rootView);
    }

    public void loadActiveList(int modularId) {
        Map<String,Object > map = new HashMap<>();
        // modularId is sent under the server key collectionId.
        map.put("collectionId", modularId);

        model.getActiveList(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<ActiveListResult>() {
                    @Override
                    public void accept(ActiveListResult result) throws Exception {
                        if (result.getCode() == 0) {
                            rootView.showActiveList(result);
                        }else {
                            rootView.showMessage(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure that remains after two immediate retries shows the fixed
                        // network-error text, and only while rootView is non-null. The throwable
                        // itself is neither logged nor shown.
                        if(rootView != null)
                        rootView.showMessage("网络异常");
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
