/*
 * Requests one page of the rebate list under review, status 3, for the current user. Pages go to
 * RebateReviewListConsumer with the page number, and failures go to RebateReviewListErrorConsumer.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.RebateReviewListView;
import app.mvp.contract.RebateReviewListContract;

import com.dalsalor.common.utils.AppParamsUtils;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 审核进度Presenter
 */
public class RebateReviewListPresenter extends BasePresenter<RebateReviewListContract, RebateReviewListView> {


    public RebateReviewListPresenter(RebateReviewListContract model, RebateReviewListView view) {
        super(model, view);
    }
    
    /**
     * 加载审核中列表
     */
    public final void loadReviewRebates(final int pageNo) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("status", 3);
        params.put("pageNo", pageNo);
        // Page size is fixed at 10; only pageNo comes from the caller.
        params.put("pageSize", 10);
        // appUserId is read from AppParamsUtils each time the list is requested.
        params.put("appUserId", AppParamsUtils.getAppUserId());

        BasePresenter.addCommonParams(params);
        // Uses requestServiceList on the model, subscribed on the io scheduler and observed on the
        // main thread.
        android.support.v4.media.a_2.o(2, 0, model.requestServiceList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new RebateReviewListConsumer(this, pageNo), new RebateReviewListErrorConsumer(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        
    }
}
