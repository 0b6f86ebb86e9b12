/*
 * Loads one page of the user's rebate list for a given status and hands it to the view. The
 * request carries status, the page number, a fixed page size of 10 and the app user id. It runs on
 * the io scheduler, is observed on the main thread and is retried up to twice. Code 0 shows or
 * appends the list, 1001 calls onLoginExpired, and any other code shows the server message.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.core.contract.RebateAllListContract;
import com.dalsalor.buff.core.contract.RebateAllListView;
import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.dalsalor.common.utils.AppParamsUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class RebateAllListPresenter extends BasePresenter<RebateAllListContract, RebateAllListView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public RebateAllListPresenter(RebateAllListContract model, RebateAllListView rootView) {
        // BasePresenter keeps the injected model and view that loadRebateList uses.
        super(model, rootView);
    }


    /**
     * 加载全部返利列表
     */
    public void loadRebateList(int status, int pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        map.put("pageNo", pageNo);
        // Only status and page are chosen by the caller, because the page size is always 10.
        map.put("pageSize", 10);
        // The user id is read from AppParamsUtils at call time, not stored in the presenter.
        map.put("appUserId", AppParamsUtils.getAppUserId());
        model.getRebateList(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<RebateListResult>() {
                    @Override
                    public void accept(RebateListResult rebateListResult) throws Exception {
                        // This null check covers all three result branches, so a response that
                        // arrives while rootView is null is dropped without a callback.
                        if (rootView != null)
                            if(rebateListResult.getCode() == 0) {
                                // The first page, or any number below 2, replaces what is shown;
                                // for example, pageNo 2 appends to the existing list.
                                if (pageNo > 1){
                                    rootView.appendRebateList(rebateListResult);
                                } else {
                                    rootView.showRebateList(rebateListResult);
                                }
                            } else if(rebateListResult.getCode() == 1001){
                                rootView.onLoginExpired();
                            } else{
                                rootView.showError(rebateListResult.getMessage());
                            }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // After the retries fail, the view gets one fixed network-error message,
                        // not the throwable's text.
                        if (rootView!=null)rootView.showError("网络异常");
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Only BasePresenter's cleanup runs here.
        super.onDestroy();
    }
}
