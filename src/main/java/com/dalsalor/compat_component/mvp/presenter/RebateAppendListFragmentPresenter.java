/*
 * Requests one page of the rebate list filtered by status 9 for the current user. The page is sent
 * to RebateAppendListPageConsumer, and errors are sent to RebateAppendErrorConsumer.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.RebateAppendListFragmentView;
import app.mvp.contract.RebateAppendListFragmentContract;

import com.dalsalor.common.utils.AppParamsUtils;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RebateAppendListFragmentPresenter extends BasePresenter<RebateAppendListFragmentContract, RebateAppendListFragmentView> {


    public RebateAppendListFragmentPresenter(RebateAppendListFragmentContract model, RebateAppendListFragmentView view) {
        super(model, view);
    }

    /**
     * 加载 status 为 9 的返利列表
     */
    public final void loadAppendRebates(final int pageNo) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("status", 9);
        params.put("pageNo", pageNo);
        // Page size is fixed at 10; only pageNo varies between calls.
        params.put("pageSize", 10);
        // The user id comes from AppParamsUtils when the call is made, so it reflects whoever is
        // signed in at that moment.
        params.put("appUserId", AppParamsUtils.getAppUserId());

        BasePresenter.addCommonParams(params);
        // The list is fetched through requestSetting on the model, on the io scheduler, and
        // handled on the main thread.
        android.support.v4.media.a_2.o(2, 0, model.requestSetting(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new RebateAppendListPageConsumer(this, pageNo), new RebateAppendErrorConsumer(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        
    }
}
