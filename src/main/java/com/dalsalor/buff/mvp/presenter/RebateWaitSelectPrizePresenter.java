/*
 * Loads one page of rebate records for a given status and hands it to the view, either replacing
 * or extending the list already shown. The request runs on the IO scheduler and the result comes
 * back on the main thread. The response code then decides whether the view shows data, goes to
 * login or shows a message.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.module.contract.RebateWaitSelectPrizeModel;
import com.dalsalor.buff.module.contract.RebateWaitSelectPrizeView;
import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.dalsalor.common.utils.AppParamsUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class RebateWaitSelectPrizePresenter extends BasePresenter<RebateWaitSelectPrizeModel,
        RebateWaitSelectPrizeView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public RebateWaitSelectPrizePresenter(RebateWaitSelectPrizeModel model, RebateWaitSelectPrizeView rootView) {
        super(model, rootView);
    }

    /**
     * The page size is fixed at 10. pageNo picks the view call: 2 or more appends to the list, and
     * 1 (or anything lower) replaces it.
     */
    public void loadRebateList(int status, final int pageNo){
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        map.put("pageNo", pageNo);
        map.put("pageSize", 10);
        map.put("appUserId", AppParamsUtils.getAppUserId());
        // A failed request is resubscribed up to two more times with no delay before the error
        // consumer runs.
        model.getRebateList(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<RebateListResult>() {
                    @Override
                    public void accept(RebateListResult result) throws Exception {
                        // The view may be detached by the time the response arrives, so returning
                        // here avoids calling a null view.
                        if(rootView == null) return;
                        if(result.getCode() == 0){
                            if(pageNo>1) {
                                rootView.appendRebateList(result);
                            }else{
                                rootView.showRebateList(result);
                            }
                        }else if(result.getCode() == 1001){
                            rootView.toLogin();
                        }else{
                            rootView.showErrorMessage(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(rootView == null) return;
                        // A transport failure that outlasts the retries shows the fixed
                        // network-error text.
                        rootView.showErrorMessage("网络异常");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
