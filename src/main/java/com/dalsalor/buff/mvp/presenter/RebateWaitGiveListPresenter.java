/*
 * Retrieves rebates waiting to be given out, one page at a time, and passes them to the view. The
 * caller picks the status and page, and this method adds a page size of 10 and the app user id
 * before addCommonParams and the model call. The request runs on the io scheduler, delivers on the
 * main thread, and is retried up to twice on error. The response code selects the outcome: 0 lists
 * the data, 1001 calls onLoginExpired, and any other code shows the message.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.core.contract.RebateWaitGiveListModel;
import com.dalsalor.buff.core.contract.RebateWaitGiveListView;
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

public class RebateWaitGiveListPresenter extends BasePresenter<RebateWaitGiveListModel, RebateWaitGiveListView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public RebateWaitGiveListPresenter(RebateWaitGiveListModel model, RebateWaitGiveListView rootView) {
        // The injected model and view are handed to BasePresenter for the loader to use.
        super(model, rootView);
    }


    /**
     *获取等待发放的返利列表
     */
    public void loadWaitGiveList(int status, int pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        map.put("pageNo", pageNo);
        // The page size never varies, so only pageNo moves through the data.
        map.put("pageSize", 10);
        // The app user id is taken from AppParamsUtils when each request is built.
        map.put("appUserId", AppParamsUtils.getAppUserId());
        model.getRebateList(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<RebateListResult>() {
                    @Override
                    public void accept(RebateListResult rebateListResult) throws Exception {
                        // A null rootView skips the whole dispatch below.
                        if(rootView!=null)
                            if(rebateListResult.getCode() == 0) {
                                // First-page loads, where pageNo is 1 or less, replace the list;
                                // later pages append, so pageNo 3 calls appendRebateList.
                                if (pageNo > 1){
                                    rootView.appendRebateList(rebateListResult);
                                } else {
                                    rootView.showRebateList(rebateListResult);
                                }
                        } else if(rebateListResult.getCode() == 1001){
                                rootView.onLoginExpired();
                        } else{
                                // An unrecognised code shows the message the server returned.
                                rootView.showError(rebateListResult.getMessage());
                            }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A request that still fails after two retries shows one fixed
                        // network-error text.
                        if (rootView!=null)rootView.showError("网络异常");
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Cleanup is left to BasePresenter.
        super.onDestroy();
    }
}
