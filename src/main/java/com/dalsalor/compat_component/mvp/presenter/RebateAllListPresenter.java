/*
 * Requests one page of the full rebate list for the current user. Results go to
 * RebateAllListConsumer with the page number, and failures go to RebateAllListErrorConsumer.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.RebateAllListContract;
import app.mvp.contract.RebateAllListView;

import com.dalsalor.common.utils.AppParamsUtils;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RebateAllListPresenter extends BasePresenter<RebateAllListContract, RebateAllListView> {

    
    
    public RebateAllListPresenter(RebateAllListContract model, RebateAllListView view) {
        super(model, view);
    }

    /**
     * 加载全部列表
     */
    public final void loadAllRebates(final int page) {
        HashMap<String, Object> params = new HashMap<>();
        // status 0 selects this list, and the page size is fixed at 10, so callers choose only the
        // page.
        params.put("status", 0);
        params.put("pageNo", page);
        params.put("pageSize", 10);
        // appUserId is read from AppParamsUtils at call time rather than passed in.
        params.put("appUserId", AppParamsUtils.getAppUserId());

        BasePresenter.addCommonParams(params);
        // The request goes through requestRebate, runs on the io scheduler and delivers to the
        // consumers on the main thread.
        android.support.v4.media.a_2.o(2, 0, model.requestRebate(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new RebateAllListConsumer(this, page), new RebateAllListErrorConsumer(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        
    }
}
