/*
 * Loads pages of a user's amount details for a logged-in user and sends each response to the view
 * according to its result code. loadUserList builds the parameter map and appends the common
 * params. It runs model.getUserAmountDetail on the io scheduler and delivers on the main thread.
 * The result then goes to showUserList, onLoadFinished, onRequestComplete or showError.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.AppParamsUtils;
import app.mvp.contract.MyUserContract;
import app.mvp.contract.MyUserView;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MyUserPresenter extends BasePresenter<MyUserContract, MyUserView> {
    public MyUserPresenter(MyUserContract model, MyUserView rootView) {
        super(model, rootView);
    }

    public final void loadUserList(final int pageNo, final boolean isMore) {
        // When not logged in, nothing is requested and the view receives no callback at all.
        if (!AppParamsUtils.isLogin()) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        // Page size is fixed at 10; pageNo is sent exactly as the caller passed it.
        params.put("pageSize", 10);
        params.put("appUserId", AppParamsUtils.getAppUserId());
        addCommonParams(params);

        android.support.v4.media.a_2.o(2, 0, model.getUserAmountDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        // A null page and an empty result list both end in onLoadFinished, the
                        // same callback the error path uses.
                        if (result.getDataPage() != null) {
                            if (result.getDataPage().getResult() != null && result.getDataPage().getResult().size() > 0) {
                                view.showUserList(result.getDataPage().getResult(), isMore);
                            } else {
                                view.onLoadFinished();
                            }

                        } else {
                            view.onLoadFinished();
                        }
                    } else if (result.getCode() == 1001) {
                        view.onRequestComplete();
                    } else {
                        view.showError(result.getMessage());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (view != null) {
                        view.onLoadFinished();
                    }
                });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
