/*
 * Loads one page of rebate records and routes the reply to callbacks on c. The request carries
 * pageNo, the user id from AppParamsUtils and the common parameters. It is subscribed on the io
 * scheduler and observed on the main thread. Both callbacks check that c is not null first, so a
 * reply that arrives while c is null is dropped without error.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.compat_component.mvp.model.entity.UserRebateResult;

import java.util.HashMap;

import app.mvp.contract.UserRebateContract;
import app.mvp.contract.UserRebateView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserRebatePresenter extends BasePresenter<UserRebateContract, UserRebateView> {
    public UserRebatePresenter(UserRebateContract model, UserRebateView rootView) {
        super(model, rootView);
    }

    /**
     * A pageNo above 1 is appended (showUserRebate). A pageNo of 1 or less, including 0 or negative,
     * replaces the list (showMoreUserRebate, which the screen uses for its first page).
     */
    public final void loadRebateList(final int pageNo){
        HashMap<String,Object> param = new HashMap<>();
        param.put("pageNo",pageNo);
        param.put("appUserId", AppParamsUtils.getAppUserId());
        BasePresenter.addCommonParams(param);
            Observable<UserRebateResult> observable = b.requestSearch(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            android.support.v4.media.a_2.o(2, 0, observable).subscribe(result -> {
                if  (c != null ) {
                    if ( result.getCode() == 0) {
                        // Code 0 still counts as an error when dataPage or its result list is
                        // null. In that case the server message goes to showUserRebateError.
                        if ( result.getDataPage() != null && result.getDataPage().getResult() != null ) {
                            if (pageNo > 1) {
                                c.showUserRebate(result);
                            } else {
                                c.showMoreUserRebate(result);
                            }
                        } else {
                            c.showUserRebateError(result.getMessage());
                        }
                    } else if (result.getCode() == 1001) {
                        // Code 1001 goes to showUserRebateLoading, not to any list or error
                        // callback.
                        c.showUserRebateLoading();
                    } else {
                        c.showUserRebateError(result.getMessage());
                    }
                }
            }, error -> {
                // The throwable's own message is discarded, and the fixed network-error text is
                // shown instead.
                if (c != null) {
                    c.showUserRebateError("网络异常");
                }
            });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
