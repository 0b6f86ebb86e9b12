package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.contract.PropTradeListArbitrationContract;
import com.dalsalor.buff.app.contract.PropTradeListArbitrationView;
import com.dalsalor.buff.mvp.model.entity.ArbitrationListResult;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 仲裁
 */
public class PropTradeListArbitrationPresenter extends BasePresenter<PropTradeListArbitrationContract, PropTradeListArbitrationView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PropTradeListArbitrationPresenter(PropTradeListArbitrationContract model, PropTradeListArbitrationView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 道具仲裁列表
     */
    public void getArbitrationList2(int pageNo, int pageSize) {
        // Loads one page of arbitration cases. A page number above 1 is appended, while 1 or below
        // replaces the list. A failure is retried up to twice more before the error callback runs.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("pageNo", pageNo);
        stringObjectMap.put("pageSize", pageSize);
        model.getArbitrationList(addCommonParams(stringObjectMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<ArbitrationListResult>() {
                    @Override
                    public void accept(ArbitrationListResult result) throws Exception {
                        // A null result is ignored. Code 1001 starts the login flow and any other
                        // non-zero code shows the server message.
                        if (result != null) {
                            if (result.getCode() == 0){
                                if (pageNo > 1) {
                                    rootView.appendArbitrationList(result);
                                } else {
                                    rootView.showArbitrationList(result);
                                }
                            } else if (result.getCode() == 1001){
                                rootView.onLoginInvalid();
                            } else {
                                rootView.showErrorMessage(result.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("getAccount", throwable.getMessage());
                        if (rootView != null) {
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                });


    }

}
