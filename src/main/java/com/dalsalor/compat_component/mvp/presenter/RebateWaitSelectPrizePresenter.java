/*
 * Requests one page of the rebate list waiting for a prize choice, status 2, for the current user.
 * The page is handled by RebateListConsumer with its page number, and failures by
 * RebateWaitSelectErrorConsumer.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.RebateWaitSelectPrizeView;
import app.mvp.contract.RebateWaitSelectPrizeContract;

import com.dalsalor.common.utils.AppParamsUtils;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RebateWaitSelectPrizePresenter extends BasePresenter<RebateWaitSelectPrizeContract, RebateWaitSelectPrizeView> {

    public RebateWaitSelectPrizePresenter(RebateWaitSelectPrizeContract model, RebateWaitSelectPrizeView view) {
        super(model, view);
    }

    /**
     * 加载待选奖品列表
     */
    public final void loadWaitSelectRebates(final int pageNo) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("status", 2);
        params.put("pageNo", pageNo);
        // Page size is fixed at 10, so the caller only picks the page.
        params.put("pageSize", 10);
        // appUserId is read from AppParamsUtils at call time.
        params.put("appUserId", AppParamsUtils.getAppUserId());

        BasePresenter.addCommonParams(params);
        // The request uses requestUserDetail on the model, runs on the io scheduler and delivers
        // on the main thread.
        android.support.v4.media.a_2.o(2, 0, model.requestUserDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new RebateListConsumer(this, pageNo), new RebateWaitSelectErrorConsumer(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        
    }
}
