/*
 * Loads the user's gift list page by page and tells the view whether to replace or extend what it
 * shows. The parameters are built here and passed through prepareParams, and the request runs on
 * the io scheduler with results delivered on the main thread.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.compat_component.mvp.model.entity.MyGiftListResult;

import java.util.HashMap;

import contract.MyGiftModelContract;
import contract.MyGiftViewContract;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MyGiftPresenter extends BasePresenter<MyGiftModelContract, MyGiftViewContract> {
    public MyGiftPresenter(MyGiftModelContract model, MyGiftViewContract rootView) {
        super(model, rootView);
    }


    /**
     * 礼包列表获取数据
     */
    public final void loadMyGifts(int pageNo) {
        HashMap paramsMap = new HashMap();
        paramsMap.put("pageNo", pageNo);
        paramsMap.put("appUserId", AppParamsUtils.getAppUserId());
        // prepareParams is called after pageNo and appUserId are set, so both are in the map it
        // receives.
        BasePresenter.prepareParams(paramsMap);
        android.support.v4.media.c_2.l(2, 0, mModel.getMyGift(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new Consumer<MyGiftListResult>() {
                    @Override
                    public void accept(MyGiftListResult result) throws Exception {
                        if (result.getCode() == 0) {
                            // Page 1, or any value below 2, replaces the list through showMyGifts;
                            // page 2 and later pages append, so a fresh load must use pageNo 1.
                            if (pageNo > 1) {
                                mRootView.appendMyGifts(result);
                            } else {
                                mRootView.showMyGifts(result);
                            }
                        } else if (result.getCode() == 1001) {
                            // Code 1001 sends the view to its not-logged-in handling; any other
                            // non-zero code shows the server's message.
                            mRootView.onNotLogin();
                        } else {
                            mRootView.showError(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are not logged here; the view, if attached, gets a fixed
                        // network-error message.
                        if (mRootView != null) {
                            mRootView.showError("网络异常");
                        }
                    }
                });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
