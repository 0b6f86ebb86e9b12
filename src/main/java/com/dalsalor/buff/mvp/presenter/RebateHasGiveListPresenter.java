/*
 * Requests the given-out rebate list one page at a time and pushes it to the view. The status and
 * page come from the caller, while the page size of 10 and the app user id are added here before
 * addCommonParams. The call is subscribed on the io scheduler, observed on the main thread, and
 * retried up to twice. Results fork on the code: 0 shows or appends the list, 1001 calls
 * onLoginExpired, and anything else shows the returned message.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.core.contract.RebateHasGiveListContract;
import com.dalsalor.buff.core.contract.RebateHasGiveListView;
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

public class RebateHasGiveListPresenter extends BasePresenter<RebateHasGiveListContract, RebateHasGiveListView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public RebateHasGiveListPresenter(RebateHasGiveListContract model, RebateHasGiveListView rootView) {
        // BasePresenter receives the injected model and view.
        super(model, rootView);
    }


    /**
     * 加载已发放的返利列表
     */
    public void loadRebateList(int status, int pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        map.put("pageNo", pageNo);
        // A constant page size of 10 is sent with every request.
        map.put("pageSize", 10);
        // The user id is fetched fresh from AppParamsUtils at each call.
        map.put("appUserId", AppParamsUtils.getAppUserId());
        model.getRebateList(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<RebateListResult>() {
                    @Override
                    public void accept(RebateListResult rebateListResult) throws Exception {
                        // The whole result dispatch is skipped when rootView is null.
                        if (rootView != null)
                            if(rebateListResult.getCode() == 0) {
                                // A pageNo of 1 or less resets the list through showRebateList;
                                // for example, pageNo 4 adds to it through appendRebateList.
                                if (pageNo > 1){
                                    rootView.appendRebateList(rebateListResult);
                                } else {
                                    rootView.showRebateList(rebateListResult);
                                }
                            } else if(rebateListResult.getCode() == 1001) {
                                rootView.onLoginExpired();
                            } else {
                                // Any code that is neither 0 nor 1001 shows the server message
                                // text.
                                rootView.showError(rebateListResult.getMessage());
                            }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network failure after the retries shows a fixed error message.
                        if (rootView!=null)rootView.showError("网络异常");
                    }
                });
    }


    @Override
    public void onDestroy() {
        // This defers to BasePresenter's onDestroy with nothing added.
        super.onDestroy();
    }
}
