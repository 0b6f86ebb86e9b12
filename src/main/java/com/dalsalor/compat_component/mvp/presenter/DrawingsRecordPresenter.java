/*
 * Loads one page of drawings records and routes the response to the view. loadDrawingsRecord
 * builds the page parameters, adds the user entry when logged in and then the common parameters.
 * It runs requestCouponB on the RxJava IO scheduler with callbacks on the Android main thread.
 * isLoadMore is passed through unchanged to showDrawingsRecords.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.DrawingsRecordContract;
import app.mvp.contract.DrawingsRecordView;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.compat_component.mvp.model.entity.DrawingsRecordResult;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class DrawingsRecordPresenter extends BasePresenter<DrawingsRecordContract, DrawingsRecordView> {

    public DrawingsRecordPresenter(DrawingsRecordContract model, DrawingsRecordView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    public final void loadDrawingsRecord(final int pageNo, final boolean isLoadMore) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("pageNo", pageNo);
        // Page size is fixed at 10, whatever pageNo the caller asks for.
        param.put("pageSize", 10);

        if (AppParamsUtils.isLogin()) {
            // The appUserId entry is prepared only for a logged-in user, and anonymous requests go
            // without it.
            android.support.v4.media.b_2.A(param, "appUserId");
        }
        addCommonParams(param);
        android.support.v4.media.a_2.o(2, 0, mModel.requestCouponB(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new Consumer<DrawingsRecordResult>() {
                    @Override
                    public void accept(DrawingsRecordResult drawingsRecordResult) throws Exception {
                        // Code 0 shows records only when the page and its result list are present
                        // and non-empty; a null page, null list or empty list just ends the
                        // loading state. Code 1001 calls showDrawingsLoading, and any other code
                        // shows the server's message.
                        if (drawingsRecordResult.getCode() == 0) {
                            if (drawingsRecordResult.getDataPage() != null) {
                                if (drawingsRecordResult.getDataPage().getResult() != null && drawingsRecordResult.getDataPage().getResult().size() > 0) {
                                    mRootView.showDrawingsRecords(drawingsRecordResult.getDataPage().getResult(), isLoadMore);
                                } else {
                                    mRootView.hideDrawingsLoading();
                                }
                            } else {
                                mRootView.hideDrawingsLoading();
                            }
                        } else if (drawingsRecordResult.getCode() == 1001) {
                            mRootView.showDrawingsLoading();
                        } else {
                            mRootView.showDrawingsError(drawingsRecordResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The stack trace is printed and the loading state ended, and the view
                        // call is skipped once the view is gone.
                        throwable.printStackTrace();
                        if (mRootView != null) {
                            mRootView.hideDrawingsLoading();
                        }
                    }
                });
    }

}
