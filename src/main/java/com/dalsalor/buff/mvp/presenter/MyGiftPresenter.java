/*
 * Loads the user's gift list a page at a time and maps replies onto MyGiftView: success goes to
 * showGifts or showMoreGifts, 1001 goes to login, and other codes or failures show a message.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.feature.contract.MyGiftContract;
import com.dalsalor.buff.feature.contract.MyGiftView;
import com.dalsalor.buff.mvp.model.entity.MyGiftListResult;
import com.dalsalor.common.utils.AppParamsUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MyGiftPresenter extends BasePresenter<MyGiftContract, MyGiftView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MyGiftPresenter(MyGiftContract model, MyGiftView rootView) {
        super(model, rootView);
    }

    /**
     * pageNo decides replace or append: pageNo 1 calls showGifts and pageNo 2 or more calls
     * showMoreGifts; the callback can read pageNo because the parameter is effectively final.
     */
    public void loadGiftList(int pageNo){
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("appUserId", AppParamsUtils.getAppUserId());

        // The map passes through addCommonParams; the call runs on io, results come back on the
        // main thread, and up to two retries with no delay come before the error consumer.
        mModel.getMyGiftList(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<MyGiftListResult>() {
                    @Override
                    public void accept(MyGiftListResult myGiftListResult) throws Exception {
                        if (myGiftListResult.getCode() == 0) {
                            if (pageNo > 1) {
                                mRootView.showMoreGifts(myGiftListResult);
                            } else {
                                mRootView.showGifts(myGiftListResult);
                            }
                        } else if (myGiftListResult.getCode() == 1001) {
                            mRootView.toLogin();
                        } else {
                            // A code other than 0 or 1001 shows the message from the server.
                            mRootView.showErrorMessage(myGiftListResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure is not logged here; after all retries fail the view shows a
                        // fixed message, and only if it is still set.
                        if (mRootView != null) {
                            mRootView.showErrorMessage("网络异常");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
