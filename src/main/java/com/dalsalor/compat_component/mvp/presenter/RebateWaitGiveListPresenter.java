/*
 * Requests one page of the rebate list waiting to be given out, status 5, for the current user.
 * The page reaches RebateWaitGiveListResultConsumer with its page number, and errors reach
 * RebateWaitGiveListErrorConsumer.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.RebateWaitGiveListContract;
import app.mvp.contract.RebateWaitGiveListView;

import com.dalsalor.common.utils.AppParamsUtils;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 待发放返利列表Presenter
 */
public class RebateWaitGiveListPresenter extends BasePresenter<RebateWaitGiveListContract, RebateWaitGiveListView> {


    public RebateWaitGiveListPresenter(RebateWaitGiveListContract model, RebateWaitGiveListView view) {
        super(model, view);
    }


    /**
     * 加载待发放列表
     */
    public final void loadWaitGiveRebates(final int pageNo) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("status", 5);
        params.put("pageNo", pageNo);
        // Page size is fixed at 10, so paging depends on pageNo alone.
        params.put("pageSize", 10);
        // The user id is taken from AppParamsUtils when the request is built, not passed by the
        // caller.
        params.put("appUserId", AppParamsUtils.getAppUserId());

        BasePresenter.addCommonParams(params);
        // Goes through requestFanDetail on the model, running on the io scheduler and delivering
        // on the main thread.
        android.support.v4.media.a_2.o(2, 0, model.requestFanDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new RebateWaitGiveListResultConsumer(this, pageNo), new RebateWaitGiveListErrorConsumer(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        
    }
}
