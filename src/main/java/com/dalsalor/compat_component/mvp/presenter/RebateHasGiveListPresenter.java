/*
 * Requests one page of the given-out rebate list, status 4, for the current user. The result is
 * routed to RebateHasGiveListConsumer with the page number, and errors to
 * RebateHasGiveListErrorConsumer.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.RebateHasGiveListContract;
import app.mvp.contract.RebateHasGiveListView;

import com.dalsalor.common.utils.AppParamsUtils;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 已发放返利列表Presenter
 */
public class RebateHasGiveListPresenter extends BasePresenter<RebateHasGiveListContract, RebateHasGiveListView> {


    public RebateHasGiveListPresenter(RebateHasGiveListContract model, RebateHasGiveListView view) {
        super(model, view);
    }

    /**
     * 加载已发放列表
     */
    public final void loadGivenRebates(final int pageNo) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("status", 4);
        params.put("pageNo", pageNo);
        // Page size is fixed at 10, so the caller only supplies the page number.
        params.put("pageSize", 10);
        // appUserId is taken from AppParamsUtils at request time rather than from a parameter.
        params.put("appUserId", AppParamsUtils.getAppUserId());

        BasePresenter.addCommonParams(params);
        // The list goes through requestCategory on the model, with work on the io scheduler and
        // callbacks on the main thread.
        android.support.v4.media.a_2.o(2, 0, model.requestCategory(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new RebateHasGiveListConsumer(this, pageNo), new RebateHasGiveListErrorConsumer(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        
    }
}
