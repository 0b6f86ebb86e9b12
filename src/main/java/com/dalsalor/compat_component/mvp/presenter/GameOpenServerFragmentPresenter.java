/*
 * Loads paged open-server lists. loadOpenServers builds the paging, time-type and open-server-type
 * parameters, then defines the success and error consumers and adds the common parameters. It
 * subscribes to queryDetail on the RxJava IO scheduler with callbacks on the Android main thread,
 * and retries failed attempts before the error consumer sees them. The subscription is registered
 * through addDispose.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.GameOpenServerFragmentContract;
import app.mvp.contract.GameOpenServerFragmentView;
import com.dalsalor.buff.mvp.model.entity.GameOpenServerResult;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import io.reactivex.schedulers.Schedulers;

public class GameOpenServerFragmentPresenter extends BasePresenter<GameOpenServerFragmentContract, GameOpenServerFragmentView> {

    public GameOpenServerFragmentPresenter(GameOpenServerFragmentContract model, GameOpenServerFragmentView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    public final void loadOpenServers(int type, final int page, int pageSize, int openserverType, final boolean isLoaderMore) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("pageNo", page);
        param.put("pageSize", pageSize);
        // timeType is one more than the caller's type, so type 0 is sent as 1 and type 2 as 3.
        param.put("timeType", type + 1);
        param.put("openServerType", openserverType);

        Consumer consumer = new Consumer<GameOpenServerResult>() {
            @Override
            public void accept(GameOpenServerResult result) throws Exception {
                if (result.getCode() == 0) {
                    // A load-more reply shows the page even when its list is empty, while a first
                    // load needs a non-empty list. Either case without a page shows the empty
                    // state. Codes other than 0 reach no view method.
                    if (isLoaderMore) {
                        if (result.getDataPage() != null) {
                            mRootView.showServers(result.getDataPage().getResult(), isLoaderMore);
                        } else {
                            mRootView.showEmpty();
                        }
                    } else {
                        if (result.getDataPage() != null && result.getDataPage().getResult().size() > 0) {
                            mRootView.showServers(result.getDataPage().getResult(), isLoaderMore);
                        } else {
                            mRootView.showEmpty();
                        }
                    }
                }
            }
        };

        Consumer throwable = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mRootView != null) {
                    mRootView.showError("网络异常");
                }
            }
        };
        addCommonParams(param);
        // RetryWithDelay(2, 0) resubscribes up to two more times with no wait, so one call can
        // send the request three times before the error consumer runs.
        addDispose(mModel.queryDetail(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(consumer, throwable));
    }

}
