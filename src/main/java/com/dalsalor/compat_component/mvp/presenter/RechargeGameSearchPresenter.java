/*
 * Runs two game searches for the recharge screen. The first is a paged keyword search through
 * queryTradeList. The second is a lookup through queryTradeStatus with the current appUserId and
 * isOne set to 2. Both put the imei and keyword into a parameter map, add the shared parameters,
 * call the model on the io scheduler and deliver on the main thread. The paged search splits
 * results between first-page and later-page view callbacks. The second search only logs its
 * failures through PayErrorLogger.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.RechargeGameSearchView;
import app.mvp.contract.RechargeGameSearchContract;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.compat_component.mvp.model.entity.GetLateDownResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeSearchResult;

import java.util.HashMap;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RechargeGameSearchPresenter extends BasePresenter<RechargeGameSearchContract, RechargeGameSearchView> {

    public RechargeGameSearchPresenter(RechargeGameSearchContract model, RechargeGameSearchView rootView) {
        super(model, rootView);
    }

    /**
     * 按关键字分页搜索游戏
     */
    public final void searchGames(String imei, String keyword, int pageNo) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("imei", imei);
        // No pageSize is sent here, unlike the order and rebate lists; only pageNo picks the page.
        params.put("pageNo", pageNo);
        params.put("keyword", keyword);
        BasePresenter.addCommonParams(params);
        android.support.v4.media.a_2.o(2, 0, model.queryTradeList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe((Consumer) o -> {
                    RechargeSearchResult searchResult = (RechargeSearchResult) o;
                    // Only code 1001 is singled out; any other code, not just 0, is passed to the
                    // view as a result.
                    if (searchResult.getCode() == 1001) {
                        view.onRequestComplete();
                    } else {
                        // pageNo above 1 appends through showMoreSearchResult, while pageNo 1 or
                        // lower replaces through showSearchResult; e.g. pageNo 3 calls
                        // showMoreSearchResult.
                        if (pageNo > 1) {
                            view.showMoreSearchResult(searchResult);
                        } else {
                            view.showSearchResult(searchResult);
                        }
                    }
                }, throwable -> {
                    // A failure shows a fixed network-error text only while a view is attached.
                    if (view != null)
                        view.showError("网络异常");
                });
    }

    /**
     * 按 imei 和关键字查询列表
     */
    public final void searchLateDownGames(String imei, String keyword) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appUserId", AppParamsUtils.getAppUserId());
        // isOne is always sent as 2, and appUserId comes from AppParamsUtils at call time.
        params.put("isOne", 2);
        params.put("imei", imei);
        params.put("keyword", keyword);

        BasePresenter.addCommonParams(params);
        android.support.v4.media.a_2.o(2, 0, model.queryTradeStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe((Consumer) o -> {
                    GetLateDownResult lateDownResult = (GetLateDownResult) o;
                    // Code 1001 ends with onRequestComplete; every other code hands the result to
                    // showLateDownList.
                    if (lateDownResult.getCode() == 1001) {
                        view.onRequestComplete();
                    } else {
                        // Failures of this request are only logged through PayErrorLogger under
                        // the orderPay tag, so the view is not told.
                        view.showLateDownList(lateDownResult);
                    }
                }, new PayErrorLogger());
    }
}
